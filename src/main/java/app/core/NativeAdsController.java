/*
 * Requests native ads from the Google Mobile Ads SDK for three uses (an exit-app ad, an inline ad
 * and a full-screen ad) and binds a loaded ad's assets into a NativeAdView. Each load method
 * checks UtilsAds.checkHasLoadAds and a non-blank ad unit ID, builds an AdLoader with video and
 * native options, and passes results to separate handler objects. Requests are asynchronous, so
 * each method returns before any ad arrives. The same Holder instances go to both the native-ad
 * handler and the AdListener, so the two share state. placementName and fromMultiType are read
 * when a failure or show is reported.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.LoadedOnlyAdsListener;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.office.word.editer.document.pdf.reader.R;

import java.util.ArrayList;

public final class NativeAdsController {
    public final ArrayList<Pair<NativeAd, String>> loadedAds = new ArrayList<>();
    /**
     * Sent as the placement in failure callbacks and in ShowExitAdCallback's tracking. It is empty
     * until a caller assigns it, and ShowExitAdCallback reads it when it runs, not when it is
     * created.
     */
    public String placementName = "";
    /**
     * Sent as the from_multi_type value in tracking and as the last argument of failure callbacks.
     */
    public boolean fromMultiType = false;

    /**
     * Registers the asset views by ID, fills them from the ad, then attaches the ad. A missing ID
     * leaves that asset view null, and each later step skips a null or wrongly typed view instead
     * of throwing.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView, String str) {
        // The paid-event listener is set before binding and gets the view, the ad and the ad unit
        // string.
        nativeAd.setOnPaidEventListener(new AdEventHandler(nativeAdView, 4, str, nativeAd));

        // Registration must come before the reads below, because getHeadlineView and the other
        // getters return what is set here.
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.admobNative_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.admobNative_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.admobNative_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.admobNative_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.admobNative_app_icon));

        View headlineView = nativeAdView.getHeadlineView();
        // instanceof is also false for null, so a missing or non-TextView headline is skipped. The
        // headline has no hide branch, so its visibility stays as the layout sets it.
        TextView textView = headlineView instanceof TextView ? (TextView) headlineView : null;
        if (textView != null) {
            textView.setText(nativeAd.getHeadline());
        }

        // A null optional asset hides its view (GONE). A present asset sets it VISIBLE, which
        // undoes a hide left by an earlier ad with no such asset.
        if (nativeAd.getBody() == null) {
            View bodyView = nativeAdView.getBodyView();
            if (bodyView != null) {
                bodyView.setVisibility(View.GONE);
            }
        } else {
            View bodyView2 = nativeAdView.getBodyView();
            if (bodyView2 != null) {
                bodyView2.setVisibility(View.VISIBLE);
            }
            View bodyView3 = nativeAdView.getBodyView();
            TextView textView2 = bodyView3 instanceof TextView ? (TextView) bodyView3 : null;
            if (textView2 != null) {
                textView2.setText(nativeAd.getBody());
            }
        }

        if (nativeAd.getCallToAction() == null) {
            View callToActionView = nativeAdView.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setVisibility(View.GONE);
            }
        } else {
            View callToActionView2 = nativeAdView.getCallToActionView();
            if (callToActionView2 != null) {
                callToActionView2.setVisibility(View.VISIBLE);
            }
            View callToActionView3 = nativeAdView.getCallToActionView();
            TextView textView3 = callToActionView3 instanceof TextView ? (TextView) callToActionView3 : null;
            if (textView3 != null) {
                textView3.setText(nativeAd.getCallToAction());
            }
        }

        if (nativeAd.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
        } else {
            View iconView2 = nativeAdView.getIconView();
            // The drawable is set only when the icon view is an ImageView, but any non-null icon
            // view is still made visible.
            ImageView imageView = iconView2 instanceof ImageView ? (ImageView) iconView2 : null;
            if (imageView != null) {
                NativeAd.Image icon = nativeAd.getIcon();
                imageView.setImageDrawable(icon != null ? icon.getDrawable() : null);
            }
            View iconView3 = nativeAdView.getIconView();
            if (iconView3 != null) {
                iconView3.setVisibility(View.VISIBLE);
            }
        }

        // The ad is attached only after every asset view is registered and filled, so it is bound
        // to the final views.
        nativeAdView.setNativeAd(nativeAd);
        // When a call-to-action view exists, it also becomes the click-confirming view. Without
        // one, this step is skipped.
        if (nativeAdView.getCallToActionView() != null) {
            nativeAdView.setClickConfirmingView(nativeAdView.getCallToActionView());
        }

        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController videoController = null;
        if (mediaContent != null) {
            videoController = mediaContent.getVideoController();
        }
        // hasVideoContent excludes image-only ads. The callbacks object overrides nothing, so
        // video events run the default empty handlers.
        if (videoController != null && videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            });
        }
    }

    /**
     * Shows the exit-app ad view cached in the shared controller. callback runs only when
     * nothing is cached, and never after a successful show.
     */
    public static void showCachedExitAd(ViewGroup parentView, Function0 callback) {
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        BaseSdkController.Companion companion = BaseSdkController.Companion;
        // Both the loaded flag and a non-null cached view are required. A true flag with a null
        // view takes the callback path.
        if (companion.getInstance().getMAdViewExitAppLoaded() && companion.getInstance().getMAdMobViewExitApp() != null) {
            // The shimmer is hidden even when native_ads is missing. In that case no ad is added
            // and the callback does not run either.
            View shimmerContainer = parentView.findViewById(R.id.nativeAdShimmer_container);
            if (shimmerContainer != null) {
                shimmerContainer.setVisibility(View.GONE);
            }

            // The cast throws ClassCastException if native_ads exists but is not a FrameLayout.
            // removeAllViews clears any earlier ad, so the frame ends with one child.
            FrameLayout adFrameLayout = (FrameLayout) parentView.findViewById(R.id.native_ads);
            if (adFrameLayout != null) {
                adFrameLayout.removeAllViews();
            }

            if (adFrameLayout != null) {
                View exitAdView = companion.getInstance().getMAdMobViewExitApp();
                // A view can have only one parent, and addView throws IllegalStateException
                // otherwise. Detaching the view first lets the same cached view move between
                // screens.
                if (exitAdView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) exitAdView.getParent()).removeView(exitAdView);
                }
                adFrameLayout.addView(exitAdView);
            }
        } else {
            callback.invoke();
        }
    }

    /**
     * If the permission check or the ID check fails, the method returns with the flag left false
     * and calls no callback.
     */
    public final void loadExitAppAd(final Activity activity, String str) {
        final NativeAdsController controller = this;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "adsID");
        final Holder<NativeAd> nativeAdHolder = new Holder<>();

        // Until something sets the flag back to true, showCachedExitAd takes its callback path, so
        // an old cached view is not shown during a reload.
        BaseSdkController.Companion.getInstance().setMAdViewExitAppLoaded(false);
        // isBlank treats empty and whitespace-only IDs alike: both "" and "  " skip the request.
        if (UtilsAds.INSTANCE.checkHasLoadAds(activity) && !StringsKt.isBlank(str)) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, str);
            builder.forNativeAd(new NativeAdLoadHandler(nativeAdHolder, activity, controller, str));

            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            VideoOptions adVideoOptions = videoOptionsBuilder.setStartMuted(true).build();
            // This throws only if build() returned null. The message string is a label, not logic.
            Intrinsics.checkNotNullExpressionValue(adVideoOptions, "Builder()\n              \u2026                 .build()");

            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            // Requests multiple images and applies the muted video options. The AdChoices
            // placement value is passed straight to the SDK.
            NativeAdOptions adOptions = optionsBuilder
                    .setAdChoicesPlacement(1)
                    .setRequestMultipleImages(true)
                    .setVideoOptions(adVideoOptions)
                    .build();
            Intrinsics.checkNotNullExpressionValue(adOptions, "Builder()\n              \u2026                 .build()");

            AdLoader adLoader = builder
                    .withNativeAdOptions(adOptions)
                    .withAdListener(
                            new GoogleNativeAdListener(activity, controller, null, nativeAdHolder)
                    )
                    .build();
            Intrinsics.checkNotNullExpressionValue(adLoader, "fun initAdMobExitApp(act\u2026        }\n        }\n    }");

            AdRequest adRequest = new AdRequest.Builder().build();
            // loadAd returns at once. Results arrive later through the handler and the listener
            // set above.
            adLoader.loadAd(adRequest);
        }
    }

    /**
     * When checkHasLoadAds is false, nothing happens and no listener is told. A blank ID reports
     * failure through adsEventListener, which must then be non-null.
     */
    public final void loadNativeAd(final Activity activity, ViewGroup parentView, String str, AdsLayoutType layoutType, AdsEventListener adsEventListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        Intrinsics.checkNotNullParameter(str, "adsID");
        Intrinsics.checkNotNullParameter(layoutType, "layoutType");

        if (UtilsAds.INSTANCE.checkHasLoadAds(activity)) {
            if (!StringsKt.isBlank(str)) {
                final Holder nativeAdHolder = new Holder();
                // nativeAdViewHolder goes to both the native-ad listener and the ad listener,
                // while nativeAdHolder goes only to the native-ad listener.
                final Holder<NativeAdView> nativeAdViewHolder = new Holder<>();

                AdLoader.Builder builder = new AdLoader.Builder(activity, str);
                // Exactly one of three shimmer placeholders is made visible: CUSTOM_BOTTOM shows
                // the custom-bottom one, CUSTOM_MINI_LAYOUT shows the mini one, and every other
                // type shows the standard one. A placeholder missing from parentView is skipped.
                switch (layoutType) {
                    case CUSTOM_BOTTOM: {
                        View shimmerContainer = parentView.findViewById(R.id.nativeAdShimmer_nativeAds);
                        if (shimmerContainer != null) {
                            shimmerContainer.setVisibility(View.GONE);
                        }
                        View shimmerMini = parentView.findViewById(R.id.nativeAdShimmer_nativeAdsMini);
                        if (shimmerMini != null) {
                            shimmerMini.setVisibility(View.GONE);
                        }
                        View shimmerBottom = parentView.findViewById(R.id.nativeAdShimmer_nativeAdsCustomBottom);
                        if (shimmerBottom != null) {
                            shimmerBottom.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    case CUSTOM_MINI_LAYOUT: {
                        View shimmerContainer = parentView.findViewById(R.id.nativeAdShimmer_nativeAds);
                        if (shimmerContainer != null) {
                            shimmerContainer.setVisibility(View.GONE);
                        }
                        View shimmerMini = parentView.findViewById(R.id.nativeAdShimmer_nativeAdsMini);
                        if (shimmerMini != null) {
                            shimmerMini.setVisibility(View.VISIBLE);
                        }
                        View shimmerBottom = parentView.findViewById(R.id.nativeAdShimmer_nativeAdsCustomBottom);
                        if (shimmerBottom != null) {
                            shimmerBottom.setVisibility(View.GONE);
                        }
                        break;
                    }
                    default: {
                        View shimmerContainer = parentView.findViewById(R.id.nativeAdShimmer_nativeAds);
                        if (shimmerContainer != null) {
                            shimmerContainer.setVisibility(View.VISIBLE);
                        }
                        View shimmerMini = parentView.findViewById(R.id.nativeAdShimmer_nativeAdsMini);
                        if (shimmerMini != null) {
                            shimmerMini.setVisibility(View.GONE);
                        }
                        View shimmerBottom = parentView.findViewById(R.id.nativeAdShimmer_nativeAdsCustomBottom);
                        if (shimmerBottom != null) {
                            shimmerBottom.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
                builder.forNativeAd(new NativeAdLoadedListener(nativeAdHolder, nativeAdViewHolder, layoutType, activity, this, str, parentView));

                // Inline video starts muted. Only video options are set, unlike the exit-app
                // request.
                VideoOptions adVideoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                Intrinsics.checkNotNullExpressionValue(adVideoOptions, "Builder()\n              \u2026                 .build()");

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(adVideoOptions).build();
                Intrinsics.checkNotNullExpressionValue(adOptions, "Builder()\n              \u2026                 .build()");
                builder.withNativeAdOptions(adOptions);

                // show tracking that the listener runs once the ad has loaded
                final Holder<Function0<Unit>> holder = new Holder<>();
                // ShowExitAdCallback holds this controller, so it tracks the placementName and
                // fromMultiType values current when it runs.
                holder.value = new ShowExitAdCallback(activity, this);

                AdLoader adLoader = builder.withAdListener(
                        new GoogleNativeAdListener(
                                parentView, activity,
                                this, holder,
                                adsEventListener, nativeAdViewHolder
                        )
                ).build();
                Intrinsics.checkNotNullExpressionValue(adLoader, "fun initAdMob(\n        a\u2026        }\n        }\n    }");

                AdRequest adRequest = new AdRequest.Builder().build();
                adLoader.loadAd(adRequest);
            } else {
                // Failure is reported at once with a null error, using the current placementName
                // and fromMultiType.
                adsEventListener.onAdBannerFailed(this.placementName, AdsName.AD_MOB.getValue(), null, this.fromMultiType);
            }
        }
    }

    /**
     * Follows the same flow as loadNativeAd but with no shimmer or parent view, and results go to
     * loadedOnlyAdsListener, which may be null. A blank ID is reported only when the listener is
     * non-null, and nothing is reported when checkHasLoadAds is false.
     */
    public final void loadFullScreenAd(Activity activity, String str, LoadedOnlyAdsListener loadedOnlyAdsListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "adsID");

        if (UtilsAds.INSTANCE.checkHasLoadAds(activity)) {
            if (!StringsKt.isBlank(str)) {
                final Holder nativeAdHolder = new Holder();

                AdLoader.Builder builder = new AdLoader.Builder(activity, str);
                builder.forNativeAd(new PaidAdListener2(nativeAdHolder, 2, this, str));

                // Unlike the other two requests, full-screen video starts with sound.
                VideoOptions adVideoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                Intrinsics.checkNotNullExpressionValue(adVideoOptions, "Builder()\n              \u2026                 .build()");

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(adVideoOptions).build();
                Intrinsics.checkNotNullExpressionValue(adOptions, "Builder()\n              \u2026                 .build()");

                AdLoader adLoader = builder
                        .withNativeAdOptions(adOptions)
                        .withAdListener(
                                new FullScreenNativeAdListener(activity, this, loadedOnlyAdsListener)
                        )
                        .build();
                Intrinsics.checkNotNullExpressionValue(adLoader, "fun loadFullScreenNative\u2026        }\n        }\n    }");

                AdRequest adRequest = new AdRequest.Builder().build();
                adLoader.loadAd(adRequest);
            } else if (loadedOnlyAdsListener != null) {
                loadedOnlyAdsListener.onAdBannerFailed(this.placementName, AdsName.AD_MOB.getValue(), null, this.fromMultiType);
            }
        }
    }
}
