package app.core;

/** Progress callback for uploads whose progress nobody shows. */
public final class EmptyProgressCallback implements ProgressCallback<Double> {
    @Override
    public void onProgress(Double progress) {
    }
}
