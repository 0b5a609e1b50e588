package app.core;

import android.content.Context;
import android.view.View;

import com.artifex.sonui.editor.placementtool.selector.DefaultLinkSelector;
import com.fendatec.wordoffice.business.camera.CameraActivity;

/**
 * A button of the link selector's first dialog (index 0 moves on to the web address step), or, as
 * kind 18, the saved scan's close button, which ends the camera screen that holds it.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final DefaultLinkSelector selector;
    public final Context context;
    public final ScanShareFragment fragment;

    public IndexedClickListener(int index, DefaultLinkSelector selector, Context context) {
        this.index = index;
        this.selector = selector;
        this.context = context;
        this.fragment = null;
    }

    public IndexedClickListener(ScanShareFragment fragment, int index) {
        this.index = index;
        this.selector = null;
        this.context = null;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment != null) {
            AnalyticsLogger.logEvent(fragment.getContext(), "ScanShareFragment", "click_close");
            if (fragment.getActivity() instanceof CameraActivity) {
                fragment.getActivity().finish();
            } else {
                fragment.popBackStack();
            }
            return;
        }
        DefaultLinkSelector.reopenWebInput(selector, context, view);
    }
}
