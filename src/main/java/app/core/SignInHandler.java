package app.core;

import android.net.Uri;

import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Told the Google account a cloud login returned: it is saved as the fragment's cloud account
 * (CloudLoginFragment.saveAccount rejects one without an email).
 */
public final class SignInHandler extends Lambda<Unit> implements UnaryFunction<GoogleSignInAccount, Unit> {
    public final CloudLoginFragment fragment;

    public SignInHandler(CloudLoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(GoogleSignInAccount account) {
        String email = account.getEmail();
        Uri photo = account.getPhotoUrl();
        fragment.saveAccount(new CloudAccountDto(email == null ? "" : email, fragment.driveType.getValue(), account.getId(),
                account.getGivenName(), account.getFamilyName(), account.getDisplayName(), account.getServerAuthCode(),
                account.getIdToken(), photo == null ? "" : photo.toString(), ""));
        return Unit.INSTANCE;
    }
}
