/*
 * Transition listener that, when a transition starts, passes each non-null stored transition
 * object and its target list to the fragment transition helper's replaceTargets with null as the
 * new targets. It keeps its references from construction, acts only at start, and detaches itself
 * when the transition ends.
 */
package app.core;

import android.transition.Transition;

import androidx.fragment.app.FragmentTransitionImpl;

import java.util.ArrayList;

/** Replaces the targets of the given transitions when the transition starts. */
public final class SharedElementTransitionListener implements Transition.TransitionListener {
  public final Object exitTargets;
  public final ArrayList exitTargetList;
  public final Object enterTargets;
  public final ArrayList enterTargetList;
  public final Object sharedTargets;
  public final ArrayList sharedTargetList;
  public final FragmentTransitionImpl transitionManager;

  public SharedElementTransitionListener(
      FragmentTransitionImpl transitionManager,
      Object leavingTransitionTargets,
      ArrayList leavingTransitionTargetList,
      Object sharedTransitionTargets,
      ArrayList sharedTransitionTargetList) {
    this.transitionManager = transitionManager;
    exitTargets = leavingTransitionTargets;
    exitTargetList = leavingTransitionTargetList;
    // This constructor never supplies enter targets, so for instances built here the enter fields
    // stay null and the enter branch in onTransitionStart does nothing.
    enterTargets = null;
    enterTargetList = null;
    sharedTargets = sharedTransitionTargets;
    sharedTargetList = sharedTransitionTargetList;
  }

  @Override
  public void onTransitionStart(Transition transition) {
    // A null transition object is skipped, so an exit or shared transition that was not given is
    // left alone.
    if (exitTargets != null) {
      transitionManager.replaceTargets(exitTargets, exitTargetList, null);
    }
    if (enterTargets != null) {
      transitionManager.replaceTargets(enterTargets, enterTargetList, null);
    }
    if (sharedTargets != null) {
      transitionManager.replaceTargets(sharedTargets, sharedTargetList, null);
    }
  }

  @Override
  public void onTransitionEnd(Transition transition) {
    // Removing the listener here keeps it from acting again if the same transition runs later.
    transition.removeListener(this);
  }

  @Override
  public void onTransitionPause(Transition transition) {}

  @Override
  public void onTransitionResume(Transition transition) {}

  @Override
  public void onTransitionCancel(Transition transition) {}
}
