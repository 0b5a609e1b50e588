/*
 * Function called with feedback text that logs a "rating" analytics event holding the captured
 * rating and that text, using the home fragment's current context.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class RatingFeedbackHandler extends Lambda implements UnaryFunction {
    public final HomeFragment owner;
    public final float rating;

    public RatingFeedbackHandler(HomeFragment homeFragment, float f) {
        super(1);
        this.owner = homeFragment;
        this.rating = f;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        Context context = owner.getContext();
        // The cast truncates toward zero: 4.7f gives 4, -0.5f gives 0 (which is kept), and -1.5f
        // gives -1 (which is left out below).
        int prepared = (int) rating;
        FirebaseAnalytics firebaseAnalytics = null;
        // Without a context, no analytics instance is obtained and no event is logged, although
        // the bundle is still built.
        if (context != null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
        Bundle bundle = BundleUtils.bundleOf("action_type", "action", "action_name", "send_rating");
        bundle.putString("rating_type", "rate_feedback");
        if (prepared >= 0) {
            bundle.putInt("rating_point", prepared);
        }
        bundle.putString("feedback_content", str);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("rating", bundle);
        }
        return Unit.INSTANCE;
    }
}
