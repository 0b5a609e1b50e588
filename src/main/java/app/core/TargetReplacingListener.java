/*
 * Listens to an AndroidX transition and, when it starts, changes the targets of up to three stored
 * transition objects through FragmentTransitionSupport.replaceTargets. It removes itself when the
 * transition ends. The constructor always sets the overlay pair to null.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

/**
 * When the transition starts, each non-null target is replaced by its list, in the order start,
 * overlay, end.
 */
public final class TargetReplacingListener extends TransitionListenerAdapter {
    /**
     * Used for every replaceTargets call made by this listener.
     */
    public final FragmentTransitionSupport transitionBridge;
    /**
     * Passed as the first argument of replaceTargets, with startTargets as the second.
     */
    public final Object startTarget;
    public final ArrayList startTargets;
    public final Object overlayTarget;
    public final ArrayList overlayTargets;
    public final Object endTarget;
    public final ArrayList endTargets;

    public TargetReplacingListener(FragmentTransitionSupport transitionBridge, Object startTarget, ArrayList startTargets,
            Object endTarget, ArrayList endTargets) {
        super();
        this.transitionBridge = transitionBridge;
        this.startTarget = startTarget;
        this.startTargets = startTargets;
        this.overlayTarget = null;
        this.overlayTargets = null;
        this.endTarget = endTarget;
        this.endTargets = endTargets;
    }

    @Override
    public final void onTransitionEnd(@NonNull Transition transition) {
        // The listener detaches on the first end, so it handles at most one such callback.
        transition.removeListener(this);
    }

    /**
     * Each non-null object gets one replaceTargets call, with its stored list as the second
     * argument and null as the third. The calls run in the fixed order start, overlay, end.
     */
    @Override
    public final void onTransitionStart(@NonNull Transition transition) {
        FragmentTransitionSupport bridge = this.transitionBridge;
        if (this.startTarget != null) {
            bridge.replaceTargets(this.startTarget, this.startTargets, null);
        }
        if (this.overlayTarget != null) {
            bridge.replaceTargets(this.overlayTarget, this.overlayTargets, null);
        }
        if (this.endTarget != null) {
            bridge.replaceTargets(this.endTarget, this.endTargets, null);
        }
    }
}
