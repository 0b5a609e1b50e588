/*
 * One consumer class serves two callbacks, chosen by type: 0 forwards a Configuration to the
 * target, and any other value treats the target as a FragmentManager and the argument as a
 * BooleanFlag.
 */
package app.core;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

public final class FragmentConsumer implements Consumer2 {
    public final Object target;
    // Selects which of the two listeners this instance acts as.
    public final int type;

    public FragmentConsumer(Object object, int obj) {
        this.type = obj;
        this.target = object;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                androidx.fragment.app.m.h((androidx.fragment.app.m) this.target, (Configuration) obj);
                return;
            default:
                // The target and argument must match the chosen type or these casts throw
                // ClassCastException; the flag's enabled value is passed on only when M() returns
                // true.
                FragmentManager fragmentManager = (FragmentManager) this.target;
                BooleanFlag multiWindowModeChangedEvent = (BooleanFlag) obj;
                if (fragmentManager.M()) {
                    fragmentManager.n(multiWindowModeChangedEvent.enabled, false);
                    return;
                }
                return;
        }
    }
}
