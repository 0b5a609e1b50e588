// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.DocumentViewDoc): the Word document view with review
// (tracked changes) state; text edits change the POI document that SODoc holds.
package com.artifex.sonui.editor;

import android.content.Context;
import android.util.AttributeSet;

public class DocumentViewDoc extends DocumentViewOffice {
    private boolean mTrackingChanges;
    private boolean mShowingTrackedChanges = true;

    public DocumentViewDoc(Context context) {
        super(context);
    }

    public DocumentViewDoc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns revision tracking of the Word file on or off (settings.xml trackRevisions). */
    public void setTrackingChanges(boolean on) {
        mTrackingChanges = on;
        if (mDoc != null && mDoc.getDocx() != null) {
            mDoc.getDocx().setTrackRevisions(on);
            mDoc.setModified(true);
        }
        updateUI();
    }

    public boolean getTrackingChanges() {
        return mDoc != null && mDoc.getDocx() != null ? mDoc.getDocx().isTrackRevisions() : mTrackingChanges;
    }

    public void setShowingTrackedChanges(boolean show) { mShowingTrackedChanges = show; updateUI(); }

    public boolean getShowingTrackedChanges() { return mShowingTrackedChanges; }

    public boolean checkTrackChangesFeature() { return getConfigOptions() == null || getConfigOptions().isEditingEnabled(); }

    public boolean selectionIsReviewable() { return isSelectionActive(); }

    public void nextTrackedChange() {}

    public void previousTrackedChange() {}

    public void acceptTrackedChange() { updateUI(); }

    public void rejectTrackedChange() { updateUI(); }
}
