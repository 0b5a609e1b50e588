package app.core;

/**
 * Progress of an upload or a download, from 0 to 1.
 */
public interface ProgressCallback<T> {
    void onProgress(T progress);
}
