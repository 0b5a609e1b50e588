package app.core;

import com.fendatec.wordoffice.viewmodel.SignOutCallback;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

/** Reports to the sign-out callback whether MSAL removed the OneDrive account. */
public final class RemoveAccountListener implements IMultipleAccountPublicClientApplication.RemoveAccountCallback {
    public final SignOutCallback callback;

    public RemoveAccountListener(SignOutCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRemoved() {
        this.callback.onSuccess(null);
    }

    @Override
    public void onError(MsalException exception) {
        this.callback.onError(exception.getMessage());
    }
}
