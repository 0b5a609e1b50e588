/*
 * Exit screen that shows activity_exit and starts an ExitTimer in initViews; after 1200 ms its
 * finish step calls finishAffinity, closing this activity and those below it in the task.
 */
package com.fendatec.wordoffice.business.splash;

import app.core.ActivityExitBinding;
import app.core.BaseBindingActivity;

import com.office.word.editer.document.pdf.reader.R;

public final class ExitActivity extends BaseBindingActivity<ActivityExitBinding> {
    public ExitTimer exitTimer;
    public ExitActivity() {
        super(R.layout.activity_exit);
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final void initViews() {
        ExitTimer exitTimer = new ExitTimer(this);
        this.exitTimer = exitTimer;
        exitTimer.start();
    }

    @Override
    public final void onBackPressed() {
        ExitTimer exitTimer = this.exitTimer;
        if (exitTimer != null) {
            // Back skips the wait and runs the timer's finish step at once; before initViews runs
            // there is no timer and back does nothing.
            exitTimer.onFinish();
        }
    }

    @Override
    public final void onDestroy() {
        ExitTimer exitTimer = this.exitTimer;
        if (exitTimer != null) {
            // Cancelled so a pending countdown cannot fire after the activity is destroyed.
            exitTimer.cancel();
        }
        super.onDestroy();
    }
}
