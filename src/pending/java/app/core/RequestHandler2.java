package app.core;

public interface RequestHandler2 {
    /**
     * Error callback, metadata and result arrive together in one call.
     */
    void handle(ExceptionCallback errorcallback, FileMetadataValue ob_meta, RequestResult result);
}
