package app.core;

import com.fendatec.wordoffice.viewmodel.LoginCallback;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;

/**
 * Ends an interactive OneDrive sign-in: the signed-in account becomes the view model's current
 * one and goes to the login callback as an account record; an error or a cancel reports cancelled.
 */
public final class LoginAuthenticationCallback implements AuthenticationCallback {
    public final LoginCallback callback;
    public final OneDriveViewModel viewModel;

    public LoginAuthenticationCallback(LoginCallback callback, OneDriveViewModel viewModel) {
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(IAuthenticationResult result) {
        IAccount account = result.getAccount();
        this.viewModel.mCurrentAccount = account;
        this.callback.onAccountReceived(CloudDataRepository.Companion.fromOneDriveAccount(account.getUsername(), account));
    }

    @Override
    public void onError(MsalException exception) {
        this.callback.onCancelled();
    }

    @Override
    public void onCancel() {
        this.callback.onCancelled();
    }
}
