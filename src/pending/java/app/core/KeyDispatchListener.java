/*
 * Forwards each dispatched key event to the owner's handleKeyEvent and returns its result as the
 * handled flag.
 */
package app.core;

import android.view.KeyEvent;

public final class KeyDispatchListener implements KeyEventCompat.KeyEventListener {
    public final KeyEventHandler owner;

    public KeyDispatchListener(KeyEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return this.owner.handleKeyEvent(event);
    }
}
