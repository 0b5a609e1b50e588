/*
 * Loads one Facebook native banner ad for a placement id, renders it into a caller's container
 * once it arrives, and reports each ad event to the tracking manager and to an optional listener.
 * loadAd creates the ad, stores it in bannerAd, and attaches a listener whose callbacks run later
 * on the SDK's schedule. On load, the listener binds the ad's texts, options view and clickable
 * views into an inflated layout, fires the one-time shown tracking, and then reports success. On
 * error, it reports failure and destroys the stored ad.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.office.word.editer.document.pdf.reader.R;

import java.util.ArrayList;

public final class NativeBannerAdLoader {
    /**
     * Holds the ad most recently created by loadAd; each call replaces it, and the callbacks read
     * this field rather than the ad they were created with.
     */
    public NativeBannerAd bannerAd;
    /**
     * Read when a callback fires, not when loadAd runs, so a change made before an event shows up
     * in that event's reports.
     */
    public boolean fromMultiType;

    public final void loadAd(Activity activity, ViewGroup relativeLayout, String idAds, String screen, AdsEventListener p) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(relativeLayout, "relativeLayout");
        Intrinsics.checkNotNullParameter(idAds, "");
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.bannerAd = new NativeBannerAd(activity, idAds);
        // The holder lets the anonymous listener clear the shown-tracking callback after its first
        // run, so a repeated onAdLoaded reports SHOWED at most once per loadAd call.
        final Holder<Function0<Unit>> holder = new Holder<>();
        holder.value = new ShownTrackingFunction(activity, screen, this);
        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public final void onAdClicked(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "");
                TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.CLICKED, AdsName.AD_FAN.getValue(), screen);
                AdsEventListener adsEventListener = p;
                if (adsEventListener != null) {
                    adsEventListener.onAdClicked(screen, AdsName.AD_FAN.getValue());
                }
            }

            @Override
            public final void onAdLoaded(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "");
                NativeBannerAdLoader nativeBannerAdLoader = NativeBannerAdLoader.this;
                // Renders only when the loaded ad is still the current bannerAd. If a later loadAd
                // call replaced it, rendering is skipped, but the tracking and listener steps
                // below still run.
                if (Intrinsics.areEqual(nativeBannerAdLoader.bannerAd, ad)) {
                    NativeBannerAd nativeBannerAd = nativeBannerAdLoader.bannerAd;
                    if (nativeBannerAd != null) {
                        // Unregisters any earlier view binding of this ad before the new layout is
                        // registered.
                        nativeBannerAd.unregisterView();
                    }
                    Activity activity2 = activity;
                    NativeAdLayout nativeAdLayout = new NativeAdLayout(activity2);
                    // Inflated against the NativeAdLayout only for its layout parameters, with
                    // attachToRoot false, and then added to the caller's container instead.
                    View viewGroup = LayoutInflater.from(activity2).inflate(R.layout.layout_native_banner_fb, nativeAdLayout, false);
                    ViewGroup viewGroup2 = relativeLayout;
                    if (viewGroup2 != null) {
                        viewGroup2.addView(viewGroup);
                    }
                    // The view lookups from here on search the caller's container, which now holds
                    // the inflated layout among its children.
                    ViewGroup relativeLayout = (RelativeLayout) viewGroup2.findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(activity2, nativeBannerAd, nativeAdLayout);
                    if (relativeLayout != null) {
                        // Clearing first keeps a single options view in the choices container
                        // across repeated loads.
                        relativeLayout.removeAllViews();
                    }
                    if (relativeLayout != null) {
                        relativeLayout.addView(adOptionsView, 0);
                    }
                    TextView textView = (TextView) viewGroup2.findViewById(R.id.native_ad_title);
                    TextView textView2 = (TextView) viewGroup2.findViewById(R.id.native_ad_social_context);
                    TextView textView3 = (TextView) viewGroup2.findViewById(R.id.native_ad_sponsored_label);
                    View findViewById = viewGroup2.findViewById(R.id.native_icon_view);
                    // Throws if the layout lacks the icon view, because registration below needs a
                    // non-null MediaView.
                    Intrinsics.checkNotNullExpressionValue(findViewById, "viewGroup.findViewById(R.id.native_icon_view)");
                    MediaView mediaView = (MediaView) findViewById;
                    Button button = (Button) viewGroup2.findViewById(R.id.native_ad_call_to_action);
                    NativeBannerAd nativeBannerAd2 = nativeBannerAdLoader.bannerAd;
                    button.setText(nativeBannerAd2 != null ? nativeBannerAd2.getAdCallToAction() : null);
                    NativeBannerAd nativeBannerAd3 = nativeBannerAdLoader.bannerAd;
                    // 0 and 4 are View.VISIBLE and View.INVISIBLE, so without a call to action the
                    // button is hidden but keeps its space.
                    button.setVisibility(nativeBannerAd3 != null && nativeBannerAd3.hasCallToAction() ? 0 : 4);
                    NativeBannerAd nativeBannerAd4 = nativeBannerAdLoader.bannerAd;
                    textView.setText(nativeBannerAd4 != null ? nativeBannerAd4.getAdvertiserName() : null);
                    NativeBannerAd nativeBannerAd5 = nativeBannerAdLoader.bannerAd;
                    textView2.setText(nativeBannerAd5 != null ? nativeBannerAd5.getAdSocialContext() : null);
                    NativeBannerAd nativeBannerAd6 = nativeBannerAdLoader.bannerAd;
                    textView3.setText(nativeBannerAd6 != null ? nativeBannerAd6.getSponsoredTranslation() : null);
                    ArrayList<View> arrayList = new ArrayList<>();
                    arrayList.add(textView);
                    arrayList.add(button);
                    NativeBannerAd nativeBannerAd7 = nativeBannerAdLoader.bannerAd;
                    if (nativeBannerAd7 != null) {
                        // Only the title and the button are registered as clickable; the icon is
                        // passed in as the media view.
                        nativeBannerAd7.registerViewForInteraction(viewGroup2, mediaView, arrayList);
                    }
                }
                Function0<Unit> callback6 = holder.value;
                if (callback6 != null) {
                    callback6.invoke();
                }
                holder.value = null;
                // LOADED is logged on every onAdLoaded call, including calls for an ad that was
                // not rendered.
                TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOADED, AdsName.AD_FAN.getValue(), screen);
                AdsEventListener adsEventListener = p;
                if (adsEventListener != null) {
                    adsEventListener.onAdLoadSuccess(screen, AdsName.AD_FAN.getValue(), nativeBannerAdLoader.fromMultiType);
                }
            }

            @Override
            public final void onError(Ad ad, AdError adError) {
                Intrinsics.checkNotNullParameter(ad, "");
                Intrinsics.checkNotNullParameter(adError, "adError");
                StringBuilder sb = new StringBuilder();
                sb.append("Native_FB_onError");
                sb.append(adError.getErrorMessage());
                sb.append(" ");
                sb.append(ad.getPlacementId());
                // The log line joins the fixed tag, the SDK's error message and, after a space,
                // the placement id.
                Log.e("sdk_ads_tag", sb.toString());
                TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_FAN.getValue(), screen);
                NativeBannerAdLoader nativeBannerAdLoader = NativeBannerAdLoader.this;
                AdsEventListener adsEventListener = p;
                if (adsEventListener != null) {
                    adsEventListener.onAdBannerFailed(screen, AdsName.AD_FAN.getValue(), null, nativeBannerAdLoader.fromMultiType);
                }
                NativeAdBase nativeAdBase = nativeBannerAdLoader.bannerAd;
                if (nativeAdBase != null) {
                    // Destroys whatever ad bannerAd holds at the time of the error, after the
                    // listener has been told.
                    nativeAdBase.destroy();
                }
            }

            @Override
            public final void onLoggingImpression(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "");
                TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_FAN.getValue(), screen);
                AdsEventListener adsEventListener = p;
                if (adsEventListener != null) {
                    adsEventListener.onAdImpression(screen, AdsName.AD_FAN.getValue(), NativeBannerAdLoader.this.fromMultiType);
                }
            }

            @Override
            public final void onMediaDownloaded(Ad ad) {
                // A finished media download needs no handling; only the parameter is checked.
                Intrinsics.checkNotNullParameter(ad, "");
            }
        };
        NativeBannerAd nativeBannerAd = this.bannerAd;
        if (nativeBannerAd != null) {
            NativeAdBase.NativeAdLoadConfigBuilder buildLoadAdConfig = nativeBannerAd.buildLoadAdConfig();
            NativeAdBase.NativeAdLoadConfigBuilder withListener;
            NativeAdBase.NativeLoadAdConfig loadAdConfig;
            // If the builder or withAdListener returns null, loadAd is still called, with a null
            // config.
            if (buildLoadAdConfig != null && (withListener = buildLoadAdConfig.withAdListener(adListener)) != null) {
                loadAdConfig = withListener.build();
            } else {
                loadAdConfig = null;
            }
            nativeBannerAd.loadAd(loadAdConfig);
        }
    }
}
