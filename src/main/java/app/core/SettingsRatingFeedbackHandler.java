/*
 * A one-argument function object that takes feedback text and logs a "rating" event to Firebase
 * Analytics, using the rating given at construction. The owning fragment's context is read each
 * time it is invoked, and no event is logged while that context is null. The bundle carries the
 * action, the rating type, the rating point and the feedback text.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class SettingsRatingFeedbackHandler extends Lambda implements Function1 {
  public SettingsRatingFeedbackHandler(
                                SettingFragment owner, float testRating) {
    super(1);
    this.owner = owner;
    this.rating = testRating;
  }


  /**
   * Callback invoked with feedback content when rating is submitted.
   * @param value User-provided feedback text.
   */
  @Override
  public final Object invoke(Object value) {
    String feedbackContent = (String) value;
    // A null feedback value throws here, before anything is logged.
    Intrinsics.checkNotNullParameter(feedbackContent, "it");
    Context context = this.owner.getContext();
    // The cast truncates toward zero, so 4.7 becomes 4.
    int ratingPoint = (int) this.rating;
    FirebaseAnalytics analytics;

    if (context != null) {
      final FirebaseAnalytics obj =
        FirebaseAnalytics.getInstance(context);
      analytics = obj;
    } else {
      analytics = null;
    }

    Bundle bundle = BundleUtils.bundleOf("action_type", "action", "action_name", "send_rating");
    bundle.putString("rating_type", "rate_feedback");
    // A rating such as -1 leaves the rating_point key out of the bundle.
    if (ratingPoint >= 0) {
      bundle.putInt("rating_point", ratingPoint);
    }

    bundle.putString("feedback_content", feedbackContent);
    if (analytics != null) {
      analytics.logEvent("rating", bundle);
    }
    return Unit.INSTANCE;
  }

  public final SettingFragment owner;
  public final float rating;
}
