/*
 * Kotlin one-argument callback that receives a feedback object and may show an intro dialog on
 * every ninth call. Its counter lives in the owner's initialVisibility field, so it is shared with
 * that fragment and kept between invocations.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.fendatec.wordoffice.custom_ads.OfficeFeedbackDto;

public final class FeedbackInvoker extends Lambda implements Function1 {
    public final ReaderFragment owner;
    public final long minDateRange;
    public final Pair<Long, Integer> dailyCount;

    public FeedbackInvoker(ReaderFragment owner, long minDateRange, Pair<Long, Integer> dailyCount) {
        super(1);
        this.owner = owner;
        this.minDateRange = minDateRange;
        this.dailyCount = dailyCount;
    }

    @Override
    public final Object invoke(Object input) {
        OfficeFeedbackDto feedback = (OfficeFeedbackDto) input;

        // Starting from 0, calls one to eight raise the counter to 8. The ninth call resets it to
        // 0 and runs the check below.
        if (owner.initialVisibility < 8) {
            owner.initialVisibility++;
        } else {
            owner.initialVisibility = 0;
            // A null feedback counts as range 0, so it passes the range test whenever minDateRange
            // is positive.
            long dateRange = feedback != null ? feedback.getDateRange() : 0L;
            if (dateRange < minDateRange) {
                int key_app_open_folder_daily_value = ((Number) dailyCount.getSecond()).intValue();
                if (key_app_open_folder_daily_value < 5) {
                    owner.introDialog = new IntroDialog(owner.requireContext(), new IntroDialogListener(owner));
                    owner.introDialog.show();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
