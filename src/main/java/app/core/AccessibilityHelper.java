/*
 * Forwards to AccessibilityRecord.setSource, so a record names a virtual child of a view by its
 * integer id.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public final class AccessibilityHelper {

    public static void setAccessibilitySource(AccessibilityRecord recordCompat, View virtualView, int id) {
        recordCompat.setSource(virtualView, id);
    }
}
