/*
 * Choice callback for MainActivity: on a true result it starts ExitActivity, then finishes this
 * activity and the activities below it in the task that share its affinity.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.business.splash.ExitActivity;

public final class ExitOnConfirmListener implements ChoiceCallback {

    public final MainActivity activity;

    public ExitOnConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        // Unboxing makes a null result throw NullPointerException, and false does nothing.
        boolean shouldExit = (Boolean) result;
        if (shouldExit) {
            Context context = this.activity;
            Intent intent = new Intent(context, ExitActivity.class);
            this.activity.startActivity(intent);
            this.activity.finishAffinity();
        }
    }
}
