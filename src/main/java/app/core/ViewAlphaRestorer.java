package app.core;

import androidx.transition.TransitionListenerAdapter;
import androidx.transition.Transition;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Listener that resets the view's transition alpha to fully opaque and unregisters itself
 * when the transition ends.
 */
public final class ViewAlphaRestorer extends TransitionListenerAdapter {

  public final View view;

  public ViewAlphaRestorer(View view) {
    this.view = view;
  }

  @Override
  public void onTransitionEnd(@NonNull Transition transitionValues) {
    view.setTransitionAlpha(1.0F);
    // Unregistering here makes the alpha reset run once, not on every later transition end.
    transitionValues.removeListener(this);
  }
}
