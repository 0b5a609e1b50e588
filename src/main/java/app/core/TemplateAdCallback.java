/*
 * Runs one stored action whether the full-screen ad is dismissed or fails to show, so the
 * navigation waiting behind the ad happens in both cases.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;

public final class TemplateAdCallback extends CommonAdsListenerAdapter {

    public final Function0<Unit> action;

    public TemplateAdCallback(BackAfterAdAction action) {
        super();
        this.action = action;
    }

    @Override
    public final void onAdsDismiss() {
        this.action.invoke();
    }

    @Override
    public final void onAdsShowFail() {
        this.action.invoke();
    }
}
