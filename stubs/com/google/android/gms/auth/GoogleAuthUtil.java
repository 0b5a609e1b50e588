// Stand-in for Google auth's (play-services-auth-base) GoogleAuthUtil, which asks the Play services app for
// OAuth tokens. Tokens are not rebuilt: an account signed in through the GoogleSignIn stand-in gets a token for
// the asked scope, held for this process until cleared; any other account needs the grant (sign-in intent).
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class GoogleAuthUtil {
    /** The tokens given out, by account name and scope. */
    private static final Map<String, String> tokens = new HashMap<>();

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws java.io.IOException, UserRecoverableAuthException, GoogleAuthException {
        if (accountName == null || accountName.isEmpty()) throw new GoogleAuthException("BadUsername");
        GoogleSignInAccount signedIn = GoogleSignIn.getLastSignedInAccount(context);
        if (signedIn == null || !accountName.equals(signedIn.getEmail())) {
            throw new UserRecoverableAuthException("NeedPermission",
                    new android.content.Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName()));
        }
        synchronized (tokens) {
            String key = accountName + "\n" + scope;
            String token = tokens.get(key);
            if (token == null) {
                token = "local." + UUID.randomUUID();
                tokens.put(key, token);
            }
            return token;
        }
    }

    public static void clearToken(Context context, String token) {
        synchronized (tokens) {
            tokens.values().remove(token);
        }
    }
}
