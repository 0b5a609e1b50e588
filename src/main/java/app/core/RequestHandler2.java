/*
 * Declares one callback taking an error callback, file metadata and a transport context.
 */
package app.core;

import com.google.android.datatransport.runtime.TransportContext;

public interface RequestHandler2 {
    void handle(ExceptionCallback errorcallback, FileMetadataValue ob_meta, TransportContext result);
}
