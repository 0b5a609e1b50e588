// Stand-in for Google sign-in (play-services-auth), which asks the Play services app. Sign-in is not rebuilt:
// a silent sign-in signs in the Google account that the system property "google.account" names (a test sets
// it; without it the user is not signed in), and the signed-in account is kept in the app's preferences, as the
// real library keeps it, until sign-out. The interactive sign-in screen is not rebuilt either: its result signs
// in the account it carries (extra "googleSignInAccount"), else "not signed in".
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignIn {
    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    private static final String PREFS = "com.google.android.gms.signin";
    /** The application of the last client made: the sign-in screen's result is signed in there. */
    private static Context appContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        appContext = context.getApplicationContext();
        return new GoogleSignInClient(appContext, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String email = prefs.getString("email", null);
        if (email == null) return null;
        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account(email, "com.google"));
        for (String scope : prefs.getStringSet("scopes", new HashSet<>())) account.requestExtraScopes(new Scope(scope));
        return account;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return account != null && account.getGrantedScopes().containsAll(Arrays.asList(scopes));
    }

    /** Asks for the scopes through the sign-in screen; its result comes back to the fragment under requestCode. */
    public static void requestPermissions(Fragment fragment, int requestCode, GoogleSignInAccount account, Scope... scopes) {
        fragment.startActivityForResult(signInIntent(fragment.requireContext()), requestCode);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : data.getParcelableExtra(EXTRA_ACCOUNT);
        if (account == null) return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        if (appContext != null) save(appContext, account);
        return Tasks.forResult(account);
    }

    static Intent signInIntent(Context context) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    static void save(Context context, GoogleSignInAccount account) {
        Set<String> scopes = new HashSet<>();
        for (Scope scope : account.getGrantedScopes()) scopes.add(scope.getScopeUri());
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("email", account.getEmail()).putStringSet("scopes", scopes).commit();
    }

    static void clear(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
