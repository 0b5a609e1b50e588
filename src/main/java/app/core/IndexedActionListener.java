package app.core;

import android.view.View;

/** Kind 22: the saved scan's edit button, which returns to the image editor it came from. */
public final class IndexedActionListener implements View.OnClickListener {
    public final ScanShareFragment fragment;
    public final int kind;

    public IndexedActionListener(ScanShareFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 22) {
            AnalyticsLogger.logEvent(fragment.getContext(), "ScanShareFragment", "click_edit");
            fragment.popBackStack();
        }
    }
}
