package app.core;

import android.view.View;

/**
 * Click handler of views whose screen is given with a kind; kind 13 is the search icon of the
 * folder chooser's toolbar: it opens the search row in place of the title.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 13) {
            FileChooserFragment fragment = (FileChooserFragment) target;
            AnalyticsLogger.logEvent(fragment.getContext(), fragment.getScreenTitle(), "click_search");
            FragmentChooseFileBinding binding = fragment.binding;
            if (binding != null && binding.toolbar != null) {
                LayoutToolbarBinding toolbar = binding.toolbar;
                ViewUtils.show(toolbar.lnToolbarSearch);
                ViewUtils.hide(toolbar.tvToolbarTitle);
                ViewUtils.hide(toolbar.ivToolbarAction);
                toolbar.searchInput.requestFocus();
            }
        }
    }
}
