/*
 * Receives the result of creating the multiple-account MSAL client. On success it stores the
 * client on the view model and only then reports success; on failure it reports just the
 * exception's message.
 */
package app.core;

import com.fendatec.wordoffice.viewmodel.AccountLoginCallback;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

/** Keeps the MSAL client once it is created, so OneDrive sign-in and listings can use it. */
public final class AccountLoginListener implements IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
    public final OneDriveViewModel viewModel;
    public final AccountLoginCallback callback;

    public AccountLoginListener(OneDriveViewModel viewModel, AccountLoginCallback callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onCreated(IMultipleAccountPublicClientApplication application) {
        // Stored before onSuccess so that the callback can already use the client.
        this.viewModel.mMSALApp = application;
        this.callback.onSuccess();
    }

    @Override
    public void onError(MsalException exception) {
        // Only the message goes on to the callback; the exception object itself does not.
        this.callback.onError(exception.getMessage());
    }
}
