/*
 * Animates a point value in steps, with no interpolation between keyframes.
 */
package app.core;

import java.util.List;

public final class KeyframeAnimator extends OpacityAnimation {
    public KeyframeAnimator(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        // Only progress of exactly 1.0 with a non-null end value yields the end; anything else,
        // such as 0.99, yields the start value.
        if (progress == 1.0f) {
            PointValue pointValue = (PointValue) keyframe.endValue;
            if (pointValue != null) {
                return pointValue;
            }
        }
        return (PointValue) keyframe.startValue;
    }
}
