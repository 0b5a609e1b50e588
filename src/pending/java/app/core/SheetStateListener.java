/*
 * Carries an owner object, a state number and a mode, and acts in two roles. As a view command,
 * perform treats the owner as a SideSheetBehavior and moves it to the stored state, now or after a
 * pending layout. As a callback, invoke passes owner, state and argument to one of two static
 * methods chosen by mode. The owner type differs per role, so each instance suits only one.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SheetStateListener implements com.applovin.exoplayer2.l.p.a, ViewCommand {
    public final int mode;
    public final int state;
    public final Object owner;

    public SheetStateListener(Object owner, int state, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        int newState = state;
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.owner;
        // Throws NullPointerException here when the owner is null.
        sideSheetBehavior.getClass();
        // Rejects the transient states; e.g. state 1 fails with "STATE_DRAGGING should not be set
        // externally."
        if (newState == 1 || newState == 2) {
            throw new IllegalArgumentException(StringHelper.append(new StringBuilder("STATE_"),
                    newState == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference reference = sideSheetBehavior.a_6;
        // With no sheet view yet, or one already collected, the state is set directly.
        if (reference == null || reference.get() == null) {
            sideSheetBehavior.s(newState);
        } else {
            View sheetView = (View) sideSheetBehavior.a_6.get();
            StateChangeRunnable settleTask = new StateChangeRunnable(sideSheetBehavior, newState, 2);
            ViewParent parent = sheetView.getParent();
            boolean deferred = false;
            // Wait for a pending layout pass before applying the state
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap<View, ViewPropertyAnimation> weakHashMap = ViewAnimationHelper.animatorMap;
                if (ViewAnimationHelper.LayoutState.isLaidOut(sheetView)) {
                    deferred = true;
                }
            }
            if (deferred) {
                sheetView.post(settleTask);
            } else {
                settleTask.run();
            }
        }
        // Always reports the command as handled, including when the state was posted for later.
        return true;
    }

    @Override
    public final void invoke(Object obj) {
        int mode = this.mode;
        int state = this.state;
        Object owner = this.owner;
        // Mode 0 calls w and every other mode calls S, with the same arguments.
        switch (mode) {
            case 0:
                com.applovin.exoplayer2.a.a.w((com.applovin.exoplayer2.a.b.a) owner, state, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a.S((com.applovin.exoplayer2.a.b.a) owner, state, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
