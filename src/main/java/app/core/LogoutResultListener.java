/*
 * Receives the outcome of the logout confirmation for one account shown in CloudLoginFragment. An
 * error only logs an analytics event tagged with the account's cloudType. Success shows the
 * fragment's loading indicator and asks CloudViewModel to sign the account out with the provider
 * for the fragment's current driveType.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.fendatec.wordoffice.model.CloudDriveType;
import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.fendatec.wordoffice.viewmodel.CloudViewModel;

public final class LogoutResultListener implements CloudSignOutListener {
    public final CloudLoginFragment fragment;
    public final CloudAccountDto account;

    public LogoutResultListener(CloudLoginFragment fragment, CloudAccountDto account) {
        this.fragment = fragment;
        this.account = account;
    }

    @Override
    public final void onError(String message) {
        AnalyticsLogger.logEvent(fragment.getContext(), "CloudLoginFragment", "click_logout_error_" + account.cloudType);
    }

    @Override
    public final void onSuccess(Object o) {
        // The payload must be a Boolean, or this cast throws.
        Boolean result = (Boolean) o;
        CloudLoginFragment loginFragment = fragment;
        loginFragment.showLoading();
        CloudViewModel model = loginFragment.getViewModel();
        Context context = loginFragment.getAppContext();
        CloudDriveType driveType = loginFragment.driveType;
        Intrinsics.checkNotNullParameter(driveType, "type");
        int ordinal = driveType.ordinal();
        GoogleDriveManager.Companion googleDriveCompanion = GoogleDriveManager.Companion;
        CloudBrowser provider;
        // The provider comes from the fragment's driveType, not from the account's cloudType:
        // ordinal 0 gives Google Drive, 1 OneDrive, and any other ordinal Google Drive.
        switch (ordinal) {
            case 0:
                provider = googleDriveCompanion.getInstance();
                break;
            case 1:
                provider = OneDriveViewModel.Companion.getInstance();
                break;
            default:
                provider = googleDriveCompanion.getInstance();
                break;
        }
        model.signOut(context, account, provider);
    }
}
