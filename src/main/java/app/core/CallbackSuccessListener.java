/*
 * Adapts a task success callback to a UnaryFunction and passes the result on unchanged, with kind
 * deciding whether a CloudLoginFragment static field is read first.
 */
package app.core;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CallbackSuccessListener implements OnSuccessListener {

    public final int kind;
    public final UnaryFunction function;

    public CallbackSuccessListener(int i, UnaryFunction function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 0 reads the fragment's static field before invoking, and every other kind invokes
        // directly, so the function gets the same object either way.
        switch (this.kind) {
            case 0: {
                // Touches CloudLoginFragment so its static state is initialized before the callback runs
                int initGuard = CloudLoginFragment.initGuard;
                this.function.invoke(obj);
                return;
            }
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
