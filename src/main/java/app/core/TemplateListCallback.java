/*
 * Receives each template list from the view model's live data. It shows the empty placeholder as
 * needed, passes the list to the adapter and logs a success event for a non-empty list.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

public final class TemplateListCallback extends Lambda implements UnaryFunction {

    public final TemplateFragment fragment;

    public TemplateListCallback(TemplateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        List list = (List) p1;
        TemplateFragment fragment = this.fragment;
        FragmentTemplateBinding binding = fragment.binding;
        if (binding != null) {
            TextView emptyView = binding.titleView;
            if (emptyView != null) {
                // The placeholder is visible only when the list is empty and hidden otherwise.
                ViewUtils.setVisibleIf(emptyView, list.isEmpty());
            }
        }

        TemplateAdapter adapter = fragment.templateAdapter;
        if (adapter != null) {
            // Skipped while initData has not yet created the adapter.
            adapter.submitItems(list);
        }

        Collection collection = (Collection) list;
        // An empty list shows the placeholder but logs no success event.
        if (collection != null && !collection.isEmpty()) {
            AnalyticsLogger.logEvent(fragment.getContext(), fragment.getScreenTitle(), "load_config_template_success");
        }

        return Unit.INSTANCE;
    }

}
