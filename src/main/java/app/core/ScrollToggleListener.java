/*
 * Watches a scrolling view in the premium video dialog and hides the animated scroll hint once the
 * vertical offset passes 200 pixels. Nothing here shows it again when the user scrolls back up.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class ScrollToggleListener implements View.OnScrollChangeListener {
    public final DialogPremiumVideoBinding binding;

    public ScrollToggleListener(DialogPremiumVideoBinding purchaseVideoBinding) {
        binding = purchaseVideoBinding;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int selectedTranche = PurchaseVideoDialog.UNSELECTED;
        DialogPremiumVideoBinding purchaseVideoBinding = binding;
        // Throws NullPointerException if this listener was built with a null binding.
        Intrinsics.checkNotNullParameter(purchaseVideoBinding, "$this_apply");
        // Hide the scroll hint once the content has been scrolled far enough.
        if (scrollY > 200) {
            LottieAnimationView lottieAnimationView = purchaseVideoBinding.lottieScroll;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieScroll");
            ViewUtils.hide(lottieAnimationView);
        }
    }
}
