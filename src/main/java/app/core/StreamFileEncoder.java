/*
 * Copies an InputStream, passed in as Object, into a file through a 64 KiB buffer borrowed from
 * Glide's ArrayPool. It returns true only when the copy and the close finish without an
 * IOException. The buffer goes back to the pool in finally, so it is returned on success and on
 * failure alike.
 */
package app.core;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamFileEncoder implements FileValidator {

    public final ArrayPool arrayPool;

    public StreamFileEncoder(ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean write(@NonNull Object obj, @NonNull File file, @NonNull DigestOptions digestOptions) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool arrayPool = this.arrayPool;
        // A 100,000-byte stream could take one full 65536-byte read, then a read of 34464 bytes,
        // then -1 to end the loop.
        byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so a failure is logged only when debug logging is on for this
            // tag, and the method then returns false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                    // ignored
                }
            }
            arrayPool.put(buffer);
        }
        return success;
    }
}
