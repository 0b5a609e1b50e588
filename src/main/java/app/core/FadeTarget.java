package app.core;

/**
 * An end icon that fades its popup in or out on a tap (ViewTouchListener kind 0): it keeps when it was
 * last touched and whether the popup was just shown.
 */
public abstract class FadeTarget extends AlphaAnimTarget {
    public long lastTouchTime;
    public boolean enabled;

    public abstract void performFade();
}
