package app.core;

/**
 * The transfer that a DownloadListener hears about: its progress, end and errors.
 */
public interface TransferSource {
}
