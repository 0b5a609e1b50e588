package app.core;

import com.fendatec.wordoffice.model.CloudDriveType;

/**
 * The drive client of a drive type: Google Drive, or OneDrive; any other type falls back to
 * Google Drive.
 */
public final class CloudProviderFactory {
    private CloudProviderFactory() {
    }

    public static CloudBrowser forType(CloudDriveType type) {
        if (type == CloudDriveType.ONE_DRIVE) {
            return OneDriveViewModel.Companion.getInstance();
        }
        return GoogleDriveManager.Companion.getInstance();
    }
}
