package app.core;

import kotlin.Pair;

import java.util.Calendar;

/**
 * Takes the stars picked in the home screen's rating dialog and stores them, with the current
 * time, as the last rate. The home screen asks again only while the stored count is below 5.
 */
public final class IntroDialogListener {
    public final ReaderFragment owner;

    public IntroDialogListener(ReaderFragment owner) {
        this.owner = owner;
    }

    public void onRated(int stars) {
        owner.getCustomConfigViewModel().setLastRate(new Pair<>(Calendar.getInstance().getTimeInMillis(), stars));
    }
}
