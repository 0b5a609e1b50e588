package app.core;

import android.widget.EditText;
import android.widget.ImageView;

/**
 * A search field with one icon that shows search while the field is empty and clear while it holds
 * text. Clearing empties the field and tells the listener.
 */
public class SearchBarController {
    public final EditText editText;
    public final ImageView icon;
    public Runnable onCleared;

    public SearchBarController(EditText editText, ImageView icon) {
        this.editText = editText;
        this.icon = icon;
    }

    public void onTextCleared() {
        animateIcon(false);
        if (onCleared != null) {
            onCleared.run();
        }
    }

    /** Turns the icon a quarter turn towards clear (true) or back towards search (false). */
    public void animateIcon(boolean clear) {
        if (icon != null) {
            icon.animate().rotation(clear ? 90f : 0f).setDuration(150L).start();
        }
    }
}
