/*
 * Loads Ad Manager native ads and fills a native ad view from a loaded ad. loadNativeAd checks the
 * ads gate and the unit id, shows the mini or full shimmer placeholder by layout type, then builds
 * an AdLoader that hands the loaded ad to NativeAdLoadedListener and load events to
 * GoogleNativeAdListener before sending an Ad Manager request. Both listeners get the same view
 * holder, so the failure path destroys whatever view the loaded path stored there. populateAdView
 * binds ad assets to views, and showExitNativeAd inflates the exit layout, populates it and puts
 * it into the parent's ad frame.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.office.word.editer.document.pdf.reader.R;

public final class NativeAdHelper {
    /**
     * Read by GoogleNativeAdListener as the reported placement, by the failure callbacks below and
     * by NativeAdShowCallback as the tracked unit id; it starts empty, and loadNativeAd's adsID
     * argument is never stored here.
     */
    public String adUnitId = "";
    /**
     * Forwarded with each listener callback and written into SHOWED tracking as the text "true" or
     * "false".
     */
    public boolean fromMultiType;

    /**
     * Registers the paid-event listener first, then wires five asset views by id. Body, call to
     * action and icon are each hidden when the ad lacks that asset and made visible otherwise, so
     * a view never keeps a visibility left from earlier content.
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView nativeAdView, String adId) {
        nativeAd.setOnPaidEventListener(new PaidAdListener2(adId, 3, nativeAdView, nativeAd));
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.admobNative_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.admobNative_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.admobNative_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.admobNative_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.admobNative_app_icon));
        // The text is set only when the view exists and is a TextView; a missing or differently
        // typed view is skipped without error.
        View headlineView = nativeAdView.getHeadlineView();
        TextView textView = headlineView instanceof TextView ? (TextView) headlineView : null;
        if (textView != null) {
            textView.setText(nativeAd.getHeadline());
        }
        // Only null hides the body; an empty string still counts as present and is shown.
        if (nativeAd.getBody() == null) {
            View bodyView = nativeAdView.getBodyView();
            if (bodyView != null) {
                bodyView.setVisibility(View.GONE);
            }
        } else {
            View bodyView = nativeAdView.getBodyView();
            if (bodyView != null) {
                bodyView.setVisibility(View.VISIBLE);
            }
            View bodyTextView = nativeAdView.getBodyView();
            TextView bodyText = bodyTextView instanceof TextView ? (TextView) bodyTextView : null;
            if (bodyText != null) {
                bodyText.setText(nativeAd.getBody());
            }
        }
        if (nativeAd.getCallToAction() == null) {
            View callToActionView = nativeAdView.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setVisibility(View.GONE);
            }
        } else {
            View callToActionView = nativeAdView.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setVisibility(View.VISIBLE);
            }
            View callToActionTextView = nativeAdView.getCallToActionView();
            TextView callToActionText = callToActionTextView instanceof TextView ? (TextView) callToActionTextView : null;
            if (callToActionText != null) {
                callToActionText.setText(nativeAd.getCallToAction());
            }
        }
        if (nativeAd.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
        } else {
            // The drawable is set before the view is made visible, and a null icon image yields a
            // null drawable instead of a crash.
            View iconView = nativeAdView.getIconView();
            ImageView imageView = iconView instanceof ImageView ? (ImageView) iconView : null;
            if (imageView != null) {
                NativeAd.Image icon = nativeAd.getIcon();
                imageView.setImageDrawable(icon != null ? icon.getDrawable() : null);
            }
            View shownIconView = nativeAdView.getIconView();
            if (shownIconView != null) {
                shownIconView.setVisibility(View.VISIBLE);
            }
        }
        // Called after every asset view is registered and filled, as the Google SDK expects, so
        // clicks and impressions are tracked on those views.
        nativeAdView.setNativeAd(nativeAd);
        if ((nativeAdView.getCallToActionView() != null)) {
            nativeAdView.setClickConfirmingView(nativeAdView.getCallToActionView());
        }
        // A null media content or controller makes hasVideoContent false, so callbacks are
        // attached only to real video ads.
        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController vc = mediaContent != null ? mediaContent.getVideoController() : null;
        boolean hasVideoContent = vc != null && vc.hasVideoContent();
        if (hasVideoContent) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {

            });
        }
    }

    /**
     * The callback runs only when nothing is shown: a null ad or a failed ads gate. On success it
     * is not called, and if the inflated root is not a NativeAdView nothing is shown and the
     * callback is not called either.
     */
    public static void showExitNativeAd(Activity activity, ViewGroup parentView, NativeAd ad, Function0<Unit> callback) {
        if (ad != null) {
            if (UtilsAds.INSTANCE.checkHasLoadAds(activity)) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                int exit_id = R.layout.layout_native_admob_exit;
                // Inflated without a parent so it can be added to the ad frame below once
                // populated.
                View layout = inflater.inflate(exit_id, null, false);
                NativeAdView view = null;
                if (layout instanceof NativeAdView) {
                    view = (NativeAdView) layout;
                }
                NativeAdView adContainer = view;
                if (adContainer != null) {
                    populateAdView(ad, adContainer, "");
                    // The cast throws ClassCastException if the view with this id is not a
                    // FrameLayout; an absent id yields null and the ad is not added.
                    ViewGroup frame = (FrameLayout) parentView.findViewById(R.id.native_ads);
                    if (frame != null) {
                        // Clearing first keeps only one ad in the frame when this is called again.
                        frame.removeAllViews();
                    }
                    if (frame != null) {
                        frame.addView(adContainer);
                    }
                    View container = parentView.findViewById(R.id.nativeAdShimmer_container);
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                }
            } else if (callback != null) {
                callback.invoke();
            }
        } else if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Both early exits report through onAdBannerFailed with a null error, so adsEventListener must
     * be non-null here even though GoogleNativeAdListener accepts null. A blank adsID such as ""
     * or "   " takes the failure path.
     */
    public final void loadNativeAd(Activity activity, ViewGroup parentView, String adsID, AdsLayoutType layoutType, AdsEventListener adsEventListener) {
        if (UtilsAds.INSTANCE.checkHasLoadAds(activity)) {
            if (!StringsKt.isBlank(adsID)) {
                Holder<NativeAd> nativeRef = new Holder<>();
                Holder<NativeAdView> refAdView = new Holder<>();
                AdLoader.Builder adBuilder = new AdLoader.Builder(activity, adsID);
                // CUSTOM_MINI_LAYOUT shows only the mini shimmer; every other layout type shows
                // only the full one. A null layoutType throws NullPointerException at the switch.
                switch (layoutType) {
                    case CUSTOM_MINI_LAYOUT: {
                        View container = parentView.findViewById(R.id.nativeAdShimmer_nativeAds);
                        if (container != null) {
                            container.setVisibility(View.GONE);
                        }
                        View miniCon = parentView.findViewById(R.id.nativeAdShimmer_nativeAdsMini);
                        if (miniCon != null) {
                            miniCon.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    default: {
                        View container = parentView.findViewById(R.id.nativeAdShimmer_nativeAds);
                        if (container != null) {
                            container.setVisibility(View.VISIBLE);
                        }
                        View miniCon = parentView.findViewById(R.id.nativeAdShimmer_nativeAdsMini);
                        if (miniCon != null) {
                            miniCon.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
                // Gets the shared ad and view holders plus the parent view, so the loaded ad can
                // be placed into the same container this method prepared.
                adBuilder.forNativeAd(new NativeAdLoadedListener(nativeRef, this, refAdView, layoutType, activity, adsID, parentView));
                // Video ads start muted.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setAdChoicesPlacement(1).setVideoOptions(videoOptions).build();
                adBuilder.withNativeAdOptions(adOptions);
                // A one-shot holder. GoogleNativeAdListener runs it on the first onAdLoaded and then
                // clears it.
                Holder<Function0<Unit>> callbackHolder = new Holder<>();
                callbackHolder.value = new NativeAdShowCallback(activity, this);
                // Built with the helper constructor, so events are reported as Ad Manager with
                // this helper's adUnitId and fromMultiType.
                GoogleNativeAdListener nativeAdListener = new GoogleNativeAdListener(parentView, activity, this, callbackHolder, adsEventListener, refAdView);
                AdLoader adLoader = adBuilder.withAdListener(nativeAdListener).build();
                AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();
                // Returns at once; results arrive later through the two listeners.
                adLoader.loadAd(requestBuilder.build());
                return;
            }
            adsEventListener.onAdBannerFailed(adUnitId, AdsName.AD_MANAGER.getValue(), null, fromMultiType);
        } else {
            adsEventListener.onAdBannerFailed(adUnitId, AdsName.AD_MANAGER.getValue(), null, fromMultiType);
        }
    }
}
