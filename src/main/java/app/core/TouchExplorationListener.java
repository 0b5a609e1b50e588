package app.core;

/**
 * Interface to watch for changes in the touch exploration enabled state.
 */
public interface TouchExplorationListener {

  /**
   * Called when the state of touch exploration changes.
   *
   * @param isTouchExplorationEnabled Whether touch exploration is being enabled
   *     or disabled.
   */
  void onTouchExplorationStateChanged(boolean isTouchExplorationEnabled);
}
