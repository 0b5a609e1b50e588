/*
 * A tab whose layout shows a title and an icon. initData fills the title from the "name" argument,
 * colors it grey, and makes the whole fragment view call onItemClick when clicked. A container
 * switches the tab's look with applySelectedStyle and applyUnselectedStyle, which set the title
 * color and show or hide the icon.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.office.word.editer.document.pdf.reader.R;

public final class TabFragment extends BaseBindingFragment3<FragmentTabBinding> {

    /**
     * Must be assigned before the tab view is clicked; a null value makes the click throw
     * UninitializedPropertyAccessException.
     */
    public Function0<Unit> onItemClick;

    public TabFragment() {
        super(R.layout.fragment_tab);
    }

    @Override
    public final void initViews() {
        // Nothing needed
    }

    @Override
    public final void initData() {
        FragmentTabBinding b = this.binding;
        if (b != null) {
            TextView title = b.title;
            if (title != null) {
                BaseBundle args = getArguments();
                // A missing arguments bundle or a missing "name" key leaves the title text null.
                title.setText(args != null ? args.getString("name") : null);
            }
        }

        // getView() is null until the view exists, and in that case no click handler is attached.
        View fragmentRoot = getView();
        if (fragmentRoot != null) {
            final class OnRootClick extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object arg) {
                    View it = (View) arg;
                    Intrinsics.checkNotNullParameter(it, "it");
                    Function0<Unit> callback = onItemClick;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onItemClick");
                        throw null;
                    }
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                public OnRootClick() {
                    super(1);
                }
            }
            ViewUtils.setOnClickWithCallback(fragmentRoot, new OnRootClick());
        }

        // Every tab starts in the unselected grey, while the icon's visibility is left as the
        // layout sets it.
        FragmentTabBinding tb = this.binding;
        if (tb != null) {
            TextView title = tb.title;
            if (title != null) {
                title.setTextColor(ColorUtils.getColor(getResources(), R.color.text_888));
            }
        }
    }

    public final void applyUnselectedStyle() {
        FragmentTabBinding b = this.binding;
        if (b != null) {
            TextView title = b.title;
            if (title != null) {
                title.setTextColor(ColorUtils.getColor(getResources(), R.color.text_888));
            }
        }
        b = this.binding;
        if (b != null) {
            ImageView icon = b.icon;
            if (icon != null) {
                ViewUtils.hide(icon);
            }
        }
    }

    /**
     * The darker text_444 title plus a visible icon mark the selected tab; applyUnselectedStyle
     * reverses both.
     */
    public final void applySelectedStyle() {
        FragmentTabBinding b = this.binding;
        if (b != null) {
            TextView title = b.title;
            if (title != null) {
                title.setTextColor(ColorUtils.getColor(getResources(), R.color.text_444));
            }
        }
        b = this.binding;
        if (b != null) {
            ImageView icon = b.icon;
            if (icon != null) {
                ViewUtils.show(icon);
            }
        }
    }
}
