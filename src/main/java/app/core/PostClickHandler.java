/*
 * One-argument click function for the home fragment that posts a dispatch task to the content view
 * of the fragment's binding.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class PostClickHandler extends Lambda implements UnaryFunction {
    public final HomeFragment owner;

    public PostClickHandler(HomeFragment homeFragment) {
        // An arity of 1 matches the single clicked-view argument.
        super(1);
        this.owner = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null View; any other type fails the cast.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BaseBindingFragment3 baseBindingFragment3 = this.owner;
        FragmentMainBindingBase homeBinding = (FragmentMainBindingBase) baseBindingFragment3.binding;
        // If the binding or its content view is null, nothing is posted and Unit is still
        // returned.
        if (homeBinding != null) {
            View view = homeBinding.contentView;
            if (view != null) {
                view.post(new DispatchTask(baseBindingFragment3, 20));
            }
        }
        return Unit.INSTANCE;
    }
}
