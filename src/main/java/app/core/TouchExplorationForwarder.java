/*
 * Adapts a TouchExplorationListener to the AccessibilityManager callback and passes the enabled
 * flag through unchanged.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;

/**
 * Passes touch exploration state changes on to a {@link TouchExplorationListener}.
 */
public final class TouchExplorationForwarder
    implements AccessibilityManager.TouchExplorationStateChangeListener {

  @NonNull public final TouchExplorationListener delegate;

  /** Creates a TouchExplorationForwarder with a provided {@code delegate} */
  public TouchExplorationForwarder(@NonNull TouchExplorationListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TouchExplorationForwarder)) {
      return false;
    }
    TouchExplorationForwarder that = (TouchExplorationForwarder) obj;
    // Equality and hashCode follow the delegate, so a new forwarder around the same delegate
    // matches one registered earlier and can be used to remove that registration.
    return delegate.equals(that.delegate);
  }

  @Override
  public final int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public final void onTouchExplorationStateChanged(boolean enabled) {
    delegate.onTouchExplorationStateChanged(enabled);
  }
}
