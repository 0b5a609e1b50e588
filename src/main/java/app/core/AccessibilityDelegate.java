package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * setScrollable(false) runs after the wrapped delegate, so whatever the delegate set is always
 * overwritten.
 */
public final class AccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, @NonNull AccessibilityNodeInfoCompat accessibilityInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityInfo);
        accessibilityInfo.setScrollable(false);
    }
}
