/*
 * Handles a Google sign-in result for CloudLoginFragment. The account is converted to a
 * CloudAccountDto. If the last signed-in account lacks the Drive scope, permission is requested
 * from the fragment and nothing is saved in this call. Otherwise, a converted account is logged
 * and passed to the fragment's saveAccount.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.fendatec.wordoffice.model.data.CloudAccountDto;

public final class GoogleSignInHandler extends Lambda implements Function1 {
    public final CloudLoginFragment loginFragment;

    @Override
    public final Object invoke(Object o) {
        GoogleSignInAccount account = (GoogleSignInAccount) o;
        // The shared repository is created on first use.
        if (AppSingletons.cloudRepository == null) {
            AppSingletons.cloudRepository = new CloudDataRepository();
        }
        Intrinsics.checkNotNull(AppSingletons.cloudRepository);
        CloudAccountDto accountDto = CloudDataRepository.fromGoogleAccount(account);
        CloudLoginFragment fragment = loginFragment;
        // The scope check reads the last signed-in account from the app context, not the account
        // passed in.
        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(fragment.getAppContext()),
                new Scope("https://www.googleapis.com/auth/drive"))) {
            GoogleSignIn.requestPermissions(fragment, 8989, GoogleSignIn.getLastSignedInAccount(fragment.getAppContext()),
                    new Scope("https://www.googleapis.com/auth/drive"));
        } else if (accountDto != null) {
            AnalyticsLogger.logEvent(fragment.getContext(), "CloudLoginFragment", "login_success_" + fragment.driveType.getValue());
            fragment.saveAccount(accountDto);
        }
        return Unit.INSTANCE;
    }

    public GoogleSignInHandler(CloudLoginFragment loginFragment) {
        super(1);
        this.loginFragment = loginFragment;
    }
}
