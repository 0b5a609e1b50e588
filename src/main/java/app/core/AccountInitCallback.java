/*
 * Handles the account value that CloudLoginFragment's row tap gets from CloudViewModel.initData. A
 * non-null account is logged, announced with a "cloud_login_event" broadcast and opened in a new
 * CloudFileFragment handed to the fragment's addFragment. A null value starts a fresh sign-in
 * instead, and an ObserverDispatcher observes its result. Every provider and type choice reads the
 * fragment's shared driveType field, so that field must already hold the tapped account's type.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fendatec.wordoffice.model.CloudDriveType;
import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.fendatec.wordoffice.viewmodel.CloudViewModel;

public final class AccountInitCallback extends Lambda implements Function1 {
    public final CloudLoginFragment fragment;

    @Override
    public final Object invoke(Object o) {
        // The cast accepts null, which selects the sign-in branch below; any value that is not an
        // account throws ClassCastException.
        CloudAccountDto dto = (CloudAccountDto) o;
        CloudLoginFragment loginFragment = fragment;
        if (dto != null) {
            int state = CloudLoginFragment.DEFAULT_STATE;
            AnalyticsLogger.logEvent(loginFragment.getContext(), "CloudLoginFragment",
                    "sign_in_success_" + loginFragment.driveType.getValue());
            Context activity = loginFragment.getActivity();
            if (activity != null) {
                // Sent only while the fragment is attached to an activity;
                // CloudLoginFragment.saveAccount broadcasts the same action.
                activity.sendBroadcast(new Intent("cloud_login_event"));
            }
            CloudDriveType driveType = loginFragment.driveType;
            Intrinsics.checkNotNullParameter(driveType, "driveType");
            CloudFileFragment driveFragment = new CloudFileFragment();
            Bundle bundle = new Bundle();
            // The file screen gets the account itself under "account" and the drive type's string
            // value under "account_type".
            bundle.putParcelable("account", dto);
            bundle.putString("account_type", driveType.getValue());
            driveFragment.setArguments(bundle);
            loginFragment.addFragment(driveFragment);
        } else {
            // No account restored: start a new sign-in
            CloudDriveType driveType = loginFragment.driveType;
            driveType.ordinal();
            // Loading is shown first; the sign-in call itself runs only when an activity is
            // attached.
            loginFragment.showLoading();
            FragmentActivity activity = loginFragment.getActivity();
            if (activity != null) {
                CloudViewModel model = loginFragment.getViewModel();
                CloudDriveType currentType = loginFragment.driveType;
                Intrinsics.checkNotNullParameter(currentType, "type");
                int ordinal = currentType.ordinal();
                GoogleDriveManager.Companion googleDriveCompanion = GoogleDriveManager.Companion;
                CloudBrowser provider;
                // Ordinal 0 selects the Google Drive manager, 1 the OneDrive instance, and any
                // other ordinal falls back to Google Drive.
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
                // The result is observed with the fragment as lifecycle owner, so it is delivered
                // only while the fragment is active.
                model.signIn(activity, provider).observe(loginFragment, new ObserverDispatcher(loginFragment, 1));
            }
        }
        return Unit.INSTANCE;
    }

    public AccountInitCallback(CloudLoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
