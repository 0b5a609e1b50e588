/*
 * Logs a "rating" analytics event each time the rating dialog is shown. The event carries
 * action_type start, rating_type rate_default, and from set to the dialog's preferenceName.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class RatingDialogShowListener implements DialogInterface.OnShowListener {

    public final RatingDialog ratingDialog;

    public RatingDialogShowListener(RatingDialog ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        RatingDialog ratingDialog = this.ratingDialog;
        Intrinsics.checkNotNullParameter(ratingDialog, "this$0");
        Context context = ratingDialog.getContext();

        String from = ratingDialog.preferenceName;
        // Throws if preferenceName is null, before any event is logged.
        Intrinsics.checkNotNullParameter(from, "from");

        FirebaseAnalytics firebaseAnalytics = null;
        // Without a context, no FirebaseAnalytics instance is fetched and the event is skipped
        // without error.
        if (context != null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
        Bundle extras = BundleUtils.bundleOf("action_type", "start", "from", from);
        extras.putString("rating_type", "rate_default");
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("rating", extras);
        }
    }
}
