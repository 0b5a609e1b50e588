package app.core;

import android.view.View;

/**
 * An end icon's behaviour whose icon view fades by alpha (AnimationUpdateDispatcher sets it).
 */
public abstract class AlphaAnimTarget {
    public View view;
}
