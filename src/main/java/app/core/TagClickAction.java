/*
 * A one-argument lambda that, when called with a clicked view, reads the tag of the layout child
 * at a fixed index and passes the tag's text to the callback.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

public final class TagClickAction extends Lambda implements UnaryFunction {
    public final UnaryFunction<String, Unit> callback;
    public final LinearLayout layout;
    public final int index;

    public TagClickAction(TagResolver onTagClick, LinearLayout linearLayout, int i) {
        super(1);
        this.callback = onTagClick;
        this.layout = linearLayout;
        this.index = i;
    }

    @Override
    public final Object invoke(Object object) {
        // The view argument is only null-checked; the tag comes from the stored layout child, not
        // from it.
        Intrinsics.checkNotNullParameter((View) object, "it");
        View child = this.layout.getChildAt(this.index);
        // A child must exist at index and carry a non-null tag, otherwise a NullPointerException
        // is thrown.
        Object tag = child.getTag();
        String tagValue = tag.toString();
        this.callback.invoke(tagValue);
        return Unit.INSTANCE;
    }
}
