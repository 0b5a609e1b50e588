package com.fendatec.wordoffice.business.splash;

import android.os.CountDownTimer;

// Closes the whole task once the exit screen has been shown for a short moment.
final class ExitTimer extends CountDownTimer {
    private final ExitActivity activity;

    ExitTimer(ExitActivity activity) {
        // A single 1.2 second countdown; onTick stays empty and only onFinish does work.
        super(1200L, 1200L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.finishAffinity();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
