package app.core;

import androidx.lifecycle.Observer;

import com.fendatec.wordoffice.model.data.CloudAccountDto;

/**
 * Observes a result for the cloud login screen; kind 1 is an interactive sign-in: a signed-in
 * account is stored (the account list observer then hides the loading), no account only hides the
 * loading.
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
                } else {
                    fragment.hideLoading();
                }
            }
        }
    }
}
