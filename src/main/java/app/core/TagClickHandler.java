/*
 * Click callback that only null-checks the clicked view. It then reads the tag of the layout's
 * child at the captured index and passes its string form to the resolver. A missing child or a
 * null tag throws NullPointerException.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

public final class TagClickHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;
    public final int index;
    public final LinearLayout layout;

    public TagClickHandler(TagResolver resolver, LinearLayout layout, int index) {
        super(1);
        this.callback = resolver;
        this.layout = layout;
        this.index = index;
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        String tag = this.layout.getChildAt(this.index).getTag().toString();
        this.callback.invoke(tag);
        return Unit.INSTANCE;
    }
}
