/*
 * Click handler that posts a new TaskRunnable5, built from the owning HomeFragment and 20, to the
 * fragment's content view; when the binding or content view is null the click does nothing.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ViewPostClickListener extends Lambda implements UnaryFunction {
    public final HomeFragment owner;

    public ViewPostClickListener(HomeFragment homeFragment) {
        super(1);
        this.owner = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        HomeFragment fragment = this.owner;
        FragmentMainBindingBase binding = fragment.binding;
        View view = binding == null ? null : binding.contentView;
        if (view != null) {
            view.post(new TaskRunnable5(fragment, 20));
        }
        return Unit.INSTANCE;
    }
}
