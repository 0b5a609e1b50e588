package app.core;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.office.word.editer.document.pdf.reader.R;

/**
 * Told when a task fails; kind picks the caller. Kind 16: a cloud login whose account could not be
 * read from the sign-in result, logged with the drive type and shown as the login error.
 */
public final class FailureListenerDispatcher implements OnFailureListener {
    public final Object target;
    public final int kind;

    public FailureListenerDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception error) {
        CloudLoginFragment fragment = (CloudLoginFragment) this.target;
        AnalyticsLogger.logEvent(fragment.getContext(), "CloudLoginFragment", "login_error_" + fragment.driveType.getValue());
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.login_error), Toast.LENGTH_SHORT).show();
        }
    }
}
