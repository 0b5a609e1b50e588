package app.core;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * A bar item whose drawable fades by alpha (AnimationUpdateDispatcher kind 1).
 */
public final class ColorBarItem {
    public static ColorDrawable defaultDrawable;
    public Drawable drawable;
    public float currentAlpha;
}
