/*
 * Loads a native banner ad through the AdMob AdLoader and binds its assets into a NativeAdView.
 * loadNativeAd creates two holders for each request. It passes the ad holder to NativeAdLoader,
 * and passes the same ad holder plus a holder with a one-shot ShowTrackingAction to the banner
 * listener. All of these keep a reference to this instance, so fromMultiType is read only when
 * events fire. bindNativeAd is static and works on any ad and any view whose layout has the
 * admobNativeBanner ids.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.office.word.editer.document.pdf.reader.R;

public final class NativeBannerAds{

    /**
     * Never set in this class; the listener and ShowTrackingAction read it only when an event
     * fires, so its value at that moment is what gets reported.
     */
    public boolean fromMultiType;
    public NativeAd nativeAd;

    public static void bindNativeAd(final NativeAd nativeAd, final NativeAdView view, final String adUnit) {
        // The paid-event listener is attached before the view is filled, and it carries the view,
        // the ad unit id and the ad.
        nativeAd.setOnPaidEventListener(new PaidAdListener(view, 3, adUnit, nativeAd));
        // Each asset view is registered with the NativeAdView before any content is set. A layout
        // that lacks one of these ids leaves that asset null, and the matching steps below skip
        // it.
        view.setHeadlineView(view.findViewById(R.id.admobNativeBanner_headline));
        view.setBodyView(view.findViewById(R.id.admobNativeBanner_body));
        view.setCallToActionView(view.findViewById(R.id.admobNativeBanner_call_to_action));
        view.setIconView(view.findViewById(R.id.admobNativeBanner_app_icon));
        View headlineView = view.getHeadlineView();
        // A headline view that is not a TextView is left untouched; unlike body, call-to-action
        // and icon, the headline is never hidden when the ad has none.
        TextView headlineText = headlineView instanceof TextView ? (TextView) headlineView : null;
        if (headlineText != null) {
            headlineText.setText(nativeAd.getHeadline());
        }
        // Body, call-to-action and icon share one rule: hidden (GONE) when the ad lacks that
        // asset, otherwise made visible and filled. Visibility is set both ways, so a view hidden
        // for an earlier ad is shown again if the same view is bound to one that has the asset.
        if (nativeAd.getBody() == null) {
            View bodyView = view.getBodyView();
            if (bodyView != null) {
                bodyView.setVisibility(View.GONE);
            }
        } else {
            View bodyView2 = view.getBodyView();
            if (bodyView2 != null) {
                bodyView2.setVisibility(View.VISIBLE);
            }
            View bodyView3 = view.getBodyView();
            TextView textView2 = bodyView3 instanceof TextView ? (TextView) bodyView3 : null;
            if (textView2 != null) {
                textView2.setText(nativeAd.getBody());
            }
        }
        if (nativeAd.getCallToAction() == null) {
            View callToActionView = view.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setVisibility(View.GONE);
            }
        } else {
            View callToActionView2 = view.getCallToActionView();
            if (callToActionView2 != null) {
                callToActionView2.setVisibility(View.VISIBLE);
            }
            View callToActionView3 = view.getCallToActionView();
            TextView textView3 = callToActionView3 instanceof TextView ? (TextView) callToActionView3 : null;
            if (textView3 != null) {
                textView3.setText(nativeAd.getCallToAction());
            }
        }
        if (nativeAd.getIcon() == null) {
            View iconView = view.getIconView();
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
        } else {
            View iconView2 = view.getIconView();
            ImageView imageView = iconView2 instanceof ImageView ? (ImageView) iconView2 : null;
            if (imageView != null) {
                NativeAd.Image icon = nativeAd.getIcon();
                // getIcon() is called a second time here, so its result gets its own null check.
                imageView.setImageDrawable(icon != null ? icon.getDrawable() : null);
            }
            View iconView3 = view.getIconView();
            if (iconView3 != null) {
                iconView3.setVisibility(View.VISIBLE);
            }
        }
        // Attached last, after every asset view has been registered and filled, as the
        // NativeAdView expects.
        view.setNativeAd(nativeAd);
    }

    public final void loadNativeAd (
            final Activity activity,
            final ViewGroup relativeLayout,
            final String idAds,
            final String screen,
            final AdsEventListener adsEventListener,
            final AdsLayoutType layoutType
    ){
        // One holder per request, given to both NativeAdLoader and the listener; the listener
        // destroys whatever the holder contains if the load fails.
        final Holder<NativeAd> adHolder = new Holder<>();
        AdLoader.Builder builder = new AdLoader.Builder(activity, idAds);
        builder.forNativeAd(new NativeAdLoader(adHolder,this,layoutType,activity,idAds, relativeLayout));
        // Video ads are requested to start muted.
        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setAdChoicesPlacement(1)
                .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build())
                .build());

        // Show tracking runs once, on the first successful load
        final Holder<Function0<Unit>> showTrackingAction = new Holder<>();
        // Handed to the listener, which invokes it on the first onAdLoaded and then clears it.
        showTrackingAction.value = new ShowTrackingAction(activity, screen, this);

        // The listener is attached before build(), and loadAd sends a plain AdRequest with no
        // extras.
        builder.withAdListener(new NativeBannerAdListener(activity, screen, adsEventListener, this, adHolder, showTrackingAction)).build().loadAd(new AdRequest.Builder().build());
    }
}
