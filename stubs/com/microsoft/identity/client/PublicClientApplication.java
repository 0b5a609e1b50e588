// Stand-in for MSAL's (com.microsoft.identity.client:msal) client factory; MSAL needs common4j, which no registry
// serves. Sign-in is not rebuilt: the client reads its configuration, holds no accounts, and an interactive
// sign-in ends as cancelled (no identity service answers here).
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;

import com.microsoft.identity.client.exception.MsalException;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class PublicClientApplication implements IMultipleAccountPublicClientApplication {
    private final List<IAccount> accounts = new ArrayList<>();

    public static void createMultipleAccountPublicClientApplication(Context context, int configFileResourceId,
            IMultipleAccountApplicationCreatedListener listener) {
        String mode;
        try (InputStream in = context.getResources().openRawResource(configFileResourceId);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            mode = new JSONObject(scanner.hasNext() ? scanner.next() : "{}").optString("account_mode");
        } catch (Exception e) {
            listener.onError(new MsalException("invalid_configuration", e.getMessage()));
            return;
        }
        if (!"MULTIPLE".equals(mode)) {
            listener.onError(new MsalException("invalid_configuration", "account_mode is not MULTIPLE"));
            return;
        }
        listener.onCreated(new PublicClientApplication());
    }

    @Override
    public void acquireToken(Activity activity, String[] scopes, AuthenticationCallback callback) {
        callback.onCancel();
    }

    @Override
    public List<IAccount> getAccounts() {
        return new ArrayList<>(accounts);
    }

    @Override
    public IAuthenticationResult acquireTokenSilent(String[] scopes, IAccount account, String authority)
            throws MsalException {
        throw new MsalException("no_account_found", "No token is held for this account");
    }

    @Override
    public void removeAccount(IAccount account, RemoveAccountCallback callback) {
        if (account != null && accounts.remove(account)) {
            callback.onRemoved();
        } else {
            callback.onError(new MsalException("no_account_found", "The account is not signed in"));
        }
    }
}
