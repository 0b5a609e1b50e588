/*
 * Passes MSAL's account removal on to the app's sign-out callback. A removed account goes out with
 * onSuccess, and an MsalException is reduced to its message for onError.
 */
package app.core;

import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.fendatec.wordoffice.viewmodel.SignOutCallback;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

/** Reports to the sign-out callback whether MSAL removed the OneDrive account, handing the account on. */
public final class RemoveAccountListener implements IMultipleAccountPublicClientApplication.RemoveAccountCallback {
    public final SignOutCallback callback;
    public final CloudAccountDto account;

    public RemoveAccountListener(SignOutCallback callback, CloudAccountDto account) {
        this.callback = callback;
        this.account = account;
    }

    @Override
    public void onRemoved() {
        this.callback.onSuccess(account);
    }

    @Override
    public void onError(MsalException exception) {
        // Only the message string is forwarded, so the exception's type and cause are dropped.
        this.callback.onError(exception.getMessage());
    }
}
