package app.core;

import android.view.View;

/** Applies window insets to a view. */
public interface InsetsListener {
    WindowInsetsData onApplyInsets(View view, WindowInsetsData insets);
}
