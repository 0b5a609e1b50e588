/*
 * Handles one value from the last-rate LiveData: a Pair whose first element is a timestamp in
 * epoch milliseconds. Unless the fragment's intro dialog is on screen, it counts whole days since
 * that timestamp. It then observes the rate-feedback LiveData with a FeedbackInvoker that gets the
 * fragment, the day count and the original pair.
 */
package app.core;

import kotlin.Pair;
import kotlin.Unit;
import android.app.Dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.Calendar;

public final class RateFeedbackHandler extends Lambda implements Function1 {
    /**
     * The fragment supplies both the intro dialog state and the CustomConfigViewModel, and it
     * serves as the lifecycle owner for the new observer.
     */
    private final ReaderFragment owner;

    public RateFeedbackHandler(ReaderFragment uh) {
        super(1);
        this.owner = uh;
    }

    @Override
    public Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        ReaderFragment uh = this.owner;
        // Set to 1 only when an intro dialog exists and is showing; in that case nothing is
        // observed and Unit is returned.
        int check = 0;
        Dialog dialog = uh.introDialog;

        if (dialog != null && dialog.isShowing()) {
            check = 1;
        }

        if (check == 0) {
            Calendar firstInstallCal = Calendar.getInstance();
            // The first element is read as a Number, so a boxed Long or Integer works; a
            // non-Number value throws ClassCastException.
            firstInstallCal.setTimeInMillis(((Number) pair.getFirst()).longValue());

            long now = Calendar.getInstance().getTimeInMillis();
            // The divisor is 86,400,000 ms per day, and integer division truncates toward zero. A
            // gap of 3 days 5 hours gives 3, and a timestamp less than a day in the future gives
            // 0.
            long daysSinceInstall = (now - firstInstallCal.getTimeInMillis()) / (1000 * 60 * 60 * 24);

            // Each call attaches a further observer to the rate-feedback LiveData, tied to the
            // fragment's lifecycle.
            uh.getCustomConfigViewModel().getRateFeedback()
                    .observe(uh, new ObserverAdapter(new FeedbackInvoker(uh, daysSinceInstall, pair)));
        }

        return Unit.INSTANCE;
    }

}
