/*
 * Callbacks for a transfer's start, progress, completion and error.
 */
package app.core;

public interface DownloadListener {
    void onStart();

    void onProgress(TransferSource dataSpec, boolean flag);

    void onComplete(TransferSource dataSpec, boolean flag);

    void onError(TransferSource dataSpec, boolean flag, int value);
}
