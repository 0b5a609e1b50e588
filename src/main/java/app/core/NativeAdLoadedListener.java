/*
 * Receives a freshly loaded native ad and releases the ad held before it in a shared holder, then
 * stores the new one. It inflates a NativeAdView layout chosen by the ads layout type and fills it
 * through the owner's static populate method. Finally it swaps the view into the native_ads frame
 * under the parent view. The two holders are shared with whoever built the listener, so the
 * current ad and its view stay reachable after the callback returns.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.office.word.editer.document.pdf.reader.R;

/**
 * Shared load callback for two owners. The variant selects the branch, and owner must be a
 * NativeAdsController for variant 0 and a NativeAdHelper for variant 1, or the cast in
 * onNativeAdLoaded fails.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    // 0: owner is a NativeAdsController, 1: owner is a NativeAdHelper
    public final int variant;

    /**
     * The owner is the second argument here but the fifth in the NativeAdsController constructor.
     */
    public NativeAdLoadedListener(Holder holder, NativeAdHelper nativeAdHelper, Holder holder2, AdsLayoutType adsLayoutType, Activity activity, String str, ViewGroup viewGroup) {
        // Variant 1 pairs this constructor with the helper branch of onNativeAdLoaded.
        this.variant = 1;
        this.adHolder = holder;
        this.owner = nativeAdHelper;
        this.adViewHolder = holder2;
        this.layoutType = adsLayoutType;
        this.activity = activity;
        this.adsId = str;
        this.parentView = viewGroup;
    }

    public NativeAdLoadedListener(Holder holder, Holder holder2, AdsLayoutType adsLayoutType, Activity activity, NativeAdsController nativeAdLoader2, String str, ViewGroup viewGroup) {
        // Variant 0 pairs this constructor with the controller branch of onNativeAdLoaded.
        this.variant = 0;
        this.adHolder = holder;
        this.adViewHolder = holder2;
        this.layoutType = adsLayoutType;
        this.activity = activity;
        this.owner = nativeAdLoader2;
        this.adsId = str;
        this.parentView = viewGroup;
    }

    /**
     * Context for inflating the ad layouts.
     */
    public final Activity activity;
    /**
     * Forwarded unchanged to the populate call.
     */
    public final String adsId;
    /**
     * Shared holder that receives the inflated NativeAdView, or null when the layout root is not
     * one; its value is what gets attached to the frame.
     */
    public final Holder adViewHolder;
    /**
     * Shared holder for the current NativeAd: its old value is destroyed and replaced on each
     * load.
     */
    public final Holder adHolder;
    /**
     * Typed Object so one field serves both variants; only the null check touches it, since both
     * populate calls are static.
     */
    public final Object owner;
    /**
     * Searched by id for the native_ads frame that hosts the ad.
     */
    public final ViewGroup parentView;
    public final AdsLayoutType layoutType;

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        View inflate_name;
        NativeAdView group;
        // Any variant value other than 0 takes the helper branch.
        switch (variant) {
            case 0:
                NativeAdsController nativeAdLoader2 = (NativeAdsController) owner;
                // These checks throw before any ad is touched if a captured value is null.
                Intrinsics.checkNotNullParameter(adHolder, "$mNativeAd");
                Intrinsics.checkNotNullParameter(adViewHolder, "$adView");
                Intrinsics.checkNotNullParameter(layoutType, "$layoutType");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(nativeAdLoader2, "this$0");
                Intrinsics.checkNotNullParameter(adsId, "$adsID");
                Intrinsics.checkNotNullParameter(parentView, "$parentView");
                Intrinsics.checkNotNullParameter(nativeAd, "unifiedNativeAd");
                // The previous ad is destroyed before the holder is overwritten; a null value, as
                // before the first load, skips the destroy.
                NativeAd nativeAd2 = (NativeAd) adHolder.value;
                if (nativeAd2 != null) {
                    nativeAd2.destroy();
                }
                adHolder.value = nativeAd;
                // Layout choice: mini, custom bottom, normal and full screen each have their own
                // resource, and any other type gets the round one.
                switch (layoutType) {
                    case CUSTOM_MINI_LAYOUT:
                        // Inflated with no parent and attachToRoot false, so the view stays
                        // detached until added to the frame; a root that is not a NativeAdView
                        // leaves group null.
                        inflate_name = LayoutInflater.from(activity).inflate(R.layout.layout_native_admob_mini, (ViewGroup) null, false);
                        if (inflate_name instanceof NativeAdView) {
                            group = (NativeAdView) inflate_name;
                        } else {
                            group = null;
                        }
                        break;
                    case CUSTOM_BOTTOM:
                        inflate_name = LayoutInflater.from(activity).inflate(R.layout.layout_native_admob_custom_bottom, (ViewGroup) null, false);
                        if (inflate_name instanceof NativeAdView) {
                            group = (NativeAdView) inflate_name;
                        } else {
                            group = null;
                        }
                        break;
                    case  NORMAL_LAYOUT:
                        inflate_name = LayoutInflater.from(activity).inflate(R.layout.layout_native_admob, (ViewGroup) null, false);
                        if (inflate_name instanceof NativeAdView) {
                            group = (NativeAdView) inflate_name;
                        } else {
                            group = null;
                        }
                        break;
                    case FULL_SCREEN:
                        inflate_name = LayoutInflater.from(activity).inflate(R.layout.ad_mob_native_full_screen, (ViewGroup) null, false);
                        if (inflate_name instanceof NativeAdView) {
                            group = (NativeAdView) inflate_name;
                        } else {
                            group = null;
                        }
                        break;
                    default:
                        inflate_name = LayoutInflater.from(activity).inflate(R.layout.layout_native_admob_round, (ViewGroup) null, false);
                        if (inflate_name instanceof NativeAdView) {
                            group = (NativeAdView) inflate_name;
                        } else {
                            group = null;
                        }
                        break;
                }
                // Stored even when null, so a failed inflate also clears the old view reference.
                adViewHolder.value = group;
                // Without a NativeAdView nothing is shown, though the new ad is already kept in
                // adHolder.
                if (group != null) {
                    NativeAdsController.populateNativeAdView(nativeAd, group, adsId);
                    // Looked up anew on each load; when the parent has no such frame the filled
                    // view stays only in the holder.
                    FrameLayout frameLayout = (FrameLayout) parentView.findViewById(R.id.native_ads);
                    if (frameLayout != null) {
                        // Removing earlier children makes the new view replace the previous ad
                        // rather than sit beside it.
                        frameLayout.removeAllViews();
                    }
                    if (frameLayout != null) {
                        frameLayout.addView((View) adViewHolder.value);
                        return;
                    }
                    return;
                }
                return;
            default:
                View inflatedView;
                // Mirrors the controller branch step for step, filling the view with
                // NativeAdHelper.populateAdView instead.
                NativeAdHelper helper = (NativeAdHelper) owner;
                Intrinsics.checkNotNullParameter(adHolder, "$mNativeAd");
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(adViewHolder, "$adView");
                Intrinsics.checkNotNullParameter(layoutType, "$layoutType");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(adsId, "$adsID");
                Intrinsics.checkNotNullParameter(parentView, "$parentView");
                Intrinsics.checkNotNullParameter(nativeAd, "unifiedNativeAd");
                // Same destroy-then-replace order as above, skipped when no ad is held.
                NativeAd nativeAd3 = (NativeAd) adHolder.value;
                if (nativeAd3 != null) {
                    nativeAd3.destroy();
                }
                adHolder.value = nativeAd;
                // This branch has no CUSTOM_BOTTOM case, so that type gets the round layout here,
                // unlike in the NativeAdsController branch.
                switch (layoutType) {
                    case CUSTOM_MINI_LAYOUT:
                        inflatedView = LayoutInflater.from(activity).inflate(R.layout.layout_native_admob_mini, (ViewGroup) null, false);
                        if (inflatedView instanceof NativeAdView) {
                            group = (NativeAdView) inflatedView;
                        } else {
                            group = null;
                        }
                        break;
                    case NORMAL_LAYOUT:
                        inflatedView = LayoutInflater.from(activity).inflate(R.layout.layout_native_admob, (ViewGroup) null, false);
                        if (inflatedView instanceof NativeAdView) {
                            group = (NativeAdView) inflatedView;
                        } else {
                            group = null;
                        }
                        break;
                    case FULL_SCREEN:
                        inflatedView = LayoutInflater.from(activity).inflate(R.layout.ad_mob_native_full_screen, (ViewGroup) null, false);
                        if (inflatedView instanceof NativeAdView) {
                            group = (NativeAdView) inflatedView;
                        } else {
                            group = null;
                        }
                        break;
                    default:
                        inflatedView = LayoutInflater.from(activity).inflate(R.layout.layout_native_admob_round, (ViewGroup) null, false);
                        if (inflatedView instanceof NativeAdView) {
                            group = (NativeAdView) inflatedView;
                        } else {
                            group = null;
                        }
                        break;
                }
                // As above, null is stored when the layout root is not a NativeAdView.
                adViewHolder.value = group;
                if (group != null) {
                    NativeAdHelper.populateAdView(nativeAd, group, adsId);
                    // Frame swap as in the controller branch; a missing frame leaves the view
                    // unattached.
                    FrameLayout frameLayout2 = (FrameLayout) parentView.findViewById(R.id.native_ads);
                    if (frameLayout2 != null) {
                        frameLayout2.removeAllViews();
                    }
                    if (frameLayout2 != null) {
                        frameLayout2.addView((View) adViewHolder.value);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
