package app.core;

import android.graphics.drawable.Drawable;

/**
 * One app a file can be shared to: its package name (key), its label and its icon. The key
 * "more_app" stands for the system's own chooser.
 */
public final class ShareAppItem {
    public final String key;
    public final String label;
    public final Drawable icon;

    public ShareAppItem(String key, String label, Drawable icon) {
        this.key = key;
        this.label = label;
        this.icon = icon;
    }
}
