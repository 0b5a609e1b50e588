package app.core;

import androidx.annotation.NonNull;

/**
 * Nhóm cử chỉ theo số ngón chạm.
 */
public enum GestureType {
    /**
     * Both TAP and LONG_TAP need one pointer. The others need two.
     */
    PINCH(2),
    TAP(1),
    LONG_TAP(1),
    SCROLL_HORIZONTAL(2),
    SCROLL_VERTICAL(2);

    /** Số lượng con trỏ (ngón tay) yêu cầu cho cử chỉ này. */
    public final int pointerCount;

    GestureType(@NonNull int pointerCount) { this.pointerCount = pointerCount; }
}
