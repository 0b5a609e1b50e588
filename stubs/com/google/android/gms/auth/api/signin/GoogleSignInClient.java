// Stand-in for Google sign-in's client (play-services-auth), which asks the Play services app: see GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        // The options are not put into this intent, unlike the real client's sign-in intent, which
        // carries them.
        return GoogleSignIn.signInIntent(context);
    }

    /** Signs in, without asking, the account that "google.account" names, with the options' scopes. */
    public Task<GoogleSignInAccount> silentSignIn() {
        String email = System.getProperty("google.account");
        Account wanted = options.getAccount();
        if (email == null || email.isEmpty() || (wanted != null && !wanted.name.equals(email))) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account(email, "com.google"))
                .requestExtraScopes(options.getScopeArray());
        GoogleSignIn.save(context, account);
        return Tasks.forResult(account);
    }

    public Task<Void> signOut() {
        GoogleSignIn.clear(context);
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        // Only forgets the saved account here, where the real client also revokes the app's
        // granted scopes.
        GoogleSignIn.clear(context);
        return Tasks.forResult(null);
    }
}
