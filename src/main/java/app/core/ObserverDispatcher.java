package app.core;

import androidx.lifecycle.Observer;

import com.fendatec.wordoffice.model.data.CloudAccountDto;

/**
 * Observes a result for the cloud login screen; kind 1 is an interactive sign-in: a signed-in
 * account is stored (the account list observer then hides the loading), a sign-in intent is launched
 * for its result, no account only hides the loading.
 */
public final class ObserverDispatcher implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ObserverDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 1:
            default: {
                CloudLoginFragment fragment = (CloudLoginFragment) target;
                if (value instanceof CloudAccountDto) {
                    fragment.saveAccount((CloudAccountDto) value);
                } else if (value instanceof android.content.Intent && fragment.activityResultLauncher != null) {
                    // A sign-in that needs the user: its screen's result comes back through the launcher.
                    fragment.activityResultLauncher.launch((android.content.Intent) value);
                } else {
                    fragment.hideLoading();
                }
            }
        }
    }
}
