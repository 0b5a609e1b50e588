// Stand-in for MSAL's (com.microsoft.identity.client:msal) client factory; MSAL needs common4j, which no registry
// serves. Sign-in is not rebuilt: the client reads its configuration, and an interactive sign-in signs in the
// account named by the system property "msal.account" (cancelled when unset), holding it for this process.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;

import com.microsoft.identity.client.exception.MsalException;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

public class PublicClientApplication implements IMultipleAccountPublicClientApplication {
    /** The signed-in accounts, kept like MSAL's token cache for every client of this process. */
    private static final List<IAccount> accounts = new ArrayList<>();

    public static void createMultipleAccountPublicClientApplication(Context context, int configFileResourceId,
            IMultipleAccountApplicationCreatedListener listener) {
        String mode;
        // Only account_mode is read from the configuration, whereas MSAL also checks entries such
        // as client_id and redirect_uri.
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
        // The listener is called before this method returns, whereas MSAL builds the client in the
        // background and calls back later.
        listener.onCreated(new PublicClientApplication());
    }

    @Override
    public void acquireToken(Activity activity, String[] scopes, AuthenticationCallback callback) {
        String username = System.getProperty("msal.account");
        if (username == null || username.isEmpty()) {
            callback.onCancel();
            return;
        }
        IAccount account = null;
        synchronized (accounts) {
            for (IAccount held : accounts) {
                if (username.equals(held.getUsername())) account = held;
            }
            if (account == null) {
                account = new LocalAccount(username);
                accounts.add(account);
            }
        }
        callback.onSuccess(new LocalResult(account));
    }

    @Override
    public List<IAccount> getAccounts() {
        synchronized (accounts) {
            return new ArrayList<>(accounts);
        }
    }

    /**
     * Scopes and authority are ignored: any held account gets a new random token, whereas MSAL
     * returns a token for the scopes asked.
     */
    @Override
    public IAuthenticationResult acquireTokenSilent(String[] scopes, IAccount account, String authority)
            throws MsalException {
        synchronized (accounts) {
            if (account != null && accounts.contains(account)) return new LocalResult(account);
        }
        throw new MsalException("no_account_found", "No token is held for this account");
    }

    @Override
    public void removeAccount(IAccount account, RemoveAccountCallback callback) {
        boolean removed;
        synchronized (accounts) {
            removed = account != null && accounts.remove(account);
        }
        if (removed) {
            callback.onRemoved();
        } else {
            callback.onError(new MsalException("no_account_found", "The account is not signed in"));
        }
    }

    private static final class LocalAccount implements IAccount {
        private final String username;
        private final String id = UUID.randomUUID().toString();

        LocalAccount(String username) {
            this.username = username;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getUsername() {
            return username;
        }

        @Override
        public String getAuthority() {
            return "https://login.microsoftonline.com/common";
        }

        @Override
        public String getIdToken() {
            // Always null in this stub, whereas MSAL gives the account's ID token.
            return null;
        }

        @Override
        public Map<String, ?> getClaims() {
            return Collections.singletonMap("name", username);
        }
    }

    /** A fresh access token for each request. */
    private static final class LocalResult implements IAuthenticationResult {
        private final IAccount account;
        private final String token = UUID.randomUUID().toString();

        LocalResult(IAccount account) {
            this.account = account;
        }

        @Override
        public String getAccessToken() {
            return token;
        }

        @Override
        public IAccount getAccount() {
            return account;
        }
    }
}
