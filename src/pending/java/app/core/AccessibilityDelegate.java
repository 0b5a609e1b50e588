package app.core;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * setFlag(false) runs after the wrapped delegate, so whatever the delegate set is always
 * overwritten.
 */
public final class AccessibilityDelegate extends AccessibilityBase {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, @NonNull AccessibilityInfo accessibilityInfo) {
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityInfo.info);
        accessibilityInfo.setFlag(false);
    }
}
