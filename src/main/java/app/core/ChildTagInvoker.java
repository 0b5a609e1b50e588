/*
 * A Kotlin one-argument lambda that, when invoked with a view, passes the tag of a fixed child of
 * a LinearLayout to a string callback.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

public final class ChildTagInvoker extends Lambda implements UnaryFunction {
    public final UnaryFunction<String, Unit> listener;
    public final LinearLayout layout;
    public final int childIndex;

    public ChildTagInvoker(FontColorCallback FontColorCallback, LinearLayout linearLayout, int index) {
        super(1);
        this.listener = FontColorCallback;
        this.layout = linearLayout;
        this.childIndex = index;
    }

    @Override
    public final Object invoke(Object view) {
        // The view itself is only null-checked. A missing child or a null tag at childIndex throws
        // NullPointerException.
        Intrinsics.checkNotNullParameter((View) view, "it");
        listener.invoke(layout.getChildAt(childIndex).getTag().toString());
        return Unit.INSTANCE;
    }
}
