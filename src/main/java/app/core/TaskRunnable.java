package app.core;

import android.view.View;

import com.fendatec.wordoffice.business.premium.PremiumActivity;

/**
 * Runs one posted action chosen by kind on its target: 9 ends a banner load that timed out, 23 hides
 * a message view, 24 logs that the premium screen closed.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 9:
                // The load took longer than the timeout: it no longer counts as running.
                ((BaseBannerAds<?>) this.target).setAdsLoading(false);
                return;
            case 23:
                ((View) this.target).setVisibility(View.GONE);
                return;
            case 24:
                PremiumActivity activity = (PremiumActivity) this.target;
                AnalyticsLogger.logEvent(activity, activity.getClass().getSimpleName(), "close");
                return;
            default:
                throw new IllegalArgumentException("Unknown task kind " + this.kind);
        }
    }
}
