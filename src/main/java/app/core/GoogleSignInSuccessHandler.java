/*
 * Handles a successful Google sign-in as a one-argument Kotlin function. It converts the received
 * GoogleSignInAccount into a CloudAccountDto and passes that to the stored callback. The drive
 * manager and callback are fixed at construction, so every invocation reports to the same
 * callback.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.fendatec.wordoffice.viewmodel.LoginCallback;

public final class GoogleSignInSuccessHandler extends Lambda implements UnaryFunction {

    public final GoogleDriveManager owner;
    public final CloudAccountCallback callback;

    GoogleSignInSuccessHandler(GoogleDriveManager driveManager,
                          LoginCallback loginCallback) {
        // 1 is the function's arity, matching the single account argument that invoke expects.
        super(1);
        this.owner = driveManager;
        this.callback = loginCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a GoogleSignInAccount fails here with ClassCastException, before
        // the callback is reached.
        GoogleSignInAccount account = (GoogleSignInAccount) obj;
        owner.getRepository().getClass();

        // Conversion is done by the repository's companion, so this step does not depend on any
        // instance state.
        CloudAccountDto data = CloudDataRepository.Companion.fromGoogleAccount(account);
        callback.onAccountReceived(data);
        // Always returns Unit.INSTANCE. The result goes to the callback, not back to the caller.
        return Unit.INSTANCE;
    }
}
