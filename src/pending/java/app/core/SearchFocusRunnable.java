/*
 * Runnable for a Material SearchView. In mode 0 it focuses the text field and raises the soft
 * keyboard; in any other mode it calls the view's d method.
 */
package app.core;


import androidx.core.content.ContextCompat;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.search.SearchView;

public final class SearchFocusRunnable implements Runnable {
    public final int mode;
    public final SearchView searchView;

    @Override
    public final void run() {
        final int mode = this.mode;
        final SearchView view = this.searchView;
        switch (mode) {
            case 0: {
                final EditText editText = view.a_16;
                // The accessibility event is sent only when focus was actually taken.
                if (editText.requestFocus()) {
                    editText.sendAccessibilityEvent(8);
                }
                // When the view's field e is set, the keyboard is shown through the insets helper
                // if one exists; otherwise InputMethodManager is used.
                if (view.e) {
                    final WindowInsetsHelper insets = AdViewUtils.getInsetsController(editText);
                    if (insets != null) {
                        insets.impl.show();
                        return;
                    }
                }
                ContextCompat.getSystemService(editText.getContext(), InputMethodManager.class).showSoftInput(editText, 1);
                return;
            }
            default: {
                view.d();
                return;
            }
        }
    }

    public SearchFocusRunnable(final SearchView view, final int mode) {
        this.mode = mode;
        this.searchView = view;
    }
}
