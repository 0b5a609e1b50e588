package app.core;

import androidx.core.view.WindowInsetsCompat;

/** Window insets, read through impl. */
public final class WindowInsetsData {
    public final WindowInsetsCompat impl;

    public WindowInsetsData(WindowInsetsCompat impl) {
        this.impl = impl;
    }
}
