/*
 * One-argument Kotlin function used as a view callback: it hides the container of the given
 * HomeFragment's binding, then returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;

public final class ClearCloudBannerAction extends Lambda implements UnaryFunction {
    public final HomeFragment fragment;

    public ClearCloudBannerAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Throws if the view argument is null.
        Intrinsics.checkNotNullParameter(view, "it");
        // Both the binding and its container are null-checked, so a call while either is null does
        // nothing.
        FragmentMainBindingBase binding = this.fragment.binding;
        if (binding != null) {
            FrameLayout frameLayout = binding.container;
            if (frameLayout != null) {
                ViewUtils.hide(frameLayout);
            }
        }
        return Unit.INSTANCE;
    }
}
