/*
 * Loads Ad Manager native banners and fills a NativeAdView with their headline, body,
 * call-to-action and icon. loadNativeBanner configures an AdLoader whose native-ad callback and ad
 * listener share one holder for the loaded ad, and hands the ad listener a ready-made tracking
 * task for the shown event; the request is sent last. bindAdViews works from the ad and view
 * alone, hiding any view whose ad field is missing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.office.word.editer.document.pdf.reader.R;

public final class NativeAdController {
    public NativeAd nativeAd;
    /**
     * Read by ShowTrackingTask when it reports the from_multi_type flag; false until something
     * sets it.
     */
    public boolean multiType;

    /**
     * Registers a paid-event listener tagged with the screen, then looks up the four asset views
     * by layout ids; a view that is missing or of another type is skipped rather than failing.
     */
    public static void bindAdViews(NativeAd ad, NativeAdView view, String screen) {
        ad.setOnPaidEventListener(new PaidAdListener(view, 3, screen, ad));
        view.setHeadlineView(view.findViewById(R.id.admobNativeBanner_headline));
        view.setBodyView(view.findViewById(R.id.admobNativeBanner_body));
        view.setCallToActionView(view.findViewById(R.id.admobNativeBanner_call_to_action));
        view.setIconView(view.findViewById(R.id.admobNativeBanner_app_icon));

        View headlineView = view.getHeadlineView();
        Drawable drawable = null;
        TextView textView = headlineView instanceof TextView ? (TextView) headlineView : null;
        if (textView != null) {
            textView.setText(ad.getHeadline());
        }
        // Optional assets switch between View.GONE (8) when absent and View.VISIBLE (0) when
        // present, so visibility always follows the current ad.
        if (ad.getBody() == null) {
            View bodyView = view.getBodyView();
            if (bodyView != null) bodyView.setVisibility(8);
        } else {
            View bodyView2 = view.getBodyView();
            if (bodyView2 != null) bodyView2.setVisibility(0);
            View bodyView = view.getBodyView();
            TextView bodyText = bodyView instanceof TextView ? (TextView) bodyView : null;
            if (bodyText != null) {
                bodyText.setText(ad.getBody());
            }
        }
        if (ad.getCallToAction() == null) {
            View ctaView = view.getCallToActionView();
            if (ctaView != null) ctaView.setVisibility(8);
        } else {
            View ctaView = view.getCallToActionView();
            if (ctaView != null) ctaView.setVisibility(0);
            View ctaView2 = view.getCallToActionView();
            TextView ctaText = ctaView2 instanceof TextView ? (TextView) ctaView2 : null;
            if (ctaText != null) {
                ctaText.setText(ad.getCallToAction());
            }
        }
        if (ad.getIcon() == null) {
            View iconView = view.getIconView();
            if (iconView != null) iconView.setVisibility(8);
        } else {
            View iconView3 = view.getIconView();
            ImageView icon = iconView3 instanceof ImageView ? (ImageView) iconView3 : null;
            if (icon != null) {
                NativeAd.Image image = ad.getIcon();
                // getIcon is read a second time, so a null at that point clears the icon with a
                // null drawable.
                icon.setImageDrawable(image != null ? image.getDrawable() : drawable);
            }
            View iconView = view.getIconView();
            if (iconView != null) {
                iconView.setVisibility(0);
            }
        }
        // setNativeAd comes last, after every asset view is registered and filled.
        view.setNativeAd(ad);
    }

    public final void loadNativeBanner(Activity activity, final ViewGroup relativeLayout,
                              String idAds, final String screen,
                              final AdsEventListener adsEventListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(relativeLayout, "relativeLayout");
        Intrinsics.checkNotNullParameter(idAds, "idAds");
        Intrinsics.checkNotNullParameter(screen, "screen");
        // One holder goes to both the native-ad callback and the ad listener, so the ad delivered
        // to one can be read by the other.
        final Holder<NativeAd> adHolder = new Holder<>();
        
        AdLoader.Builder builder = new AdLoader.Builder(activity, idAds);
        builder.forNativeAd(new NativeBannerListener(adHolder, this, activity, idAds, relativeLayout));
        // Video ads start muted.
        builder.withNativeAdOptions(
                new NativeAdOptions.Builder()
                        .setAdChoicesPlacement(1)
                        .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build())
                        .build()
        );
        
        // The tracking task is built before loading and passed in a holder; it reads this
        // controller's multiType only when invoked.
        Holder loadCallbackHolder = new Holder<>();
        loadCallbackHolder.value = new ShowTrackingTask(activity, screen, this);

        AdLoader adLoader = builder.withAdListener(
                new NativeBannerAdListener(
                        activity, screen, adsEventListener, this,
                        adHolder, loadCallbackHolder))
                .build();
        // A plain Ad Manager request; loading starts here and results arrive through the listeners
        // above.
        AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();
        adLoader.loadAd(requestBuilder.build());
    }
}
