/*
 * Click handler for a view that logs a file-search click under the fragment's screen title, then
 * adds a new DocumentSearchFragment through the fragment.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class SearchClickHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        AnalyticsLogger.logEvent(fragment.getContext(), fragment.getScreenTitle(), "click_file_search");
        fragment.addFragment(new DocumentSearchFragment());
        return Unit.INSTANCE;
    }

    public SearchClickHandler(HomeFragment fragment) {
        // Arity 1 matches the single view argument that invoke expects; an argument that is not a
        // View fails the cast.
        super(1);
        this.fragment = fragment;
    }
}
