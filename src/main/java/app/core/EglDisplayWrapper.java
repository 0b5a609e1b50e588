/*
 * Wraps an EGLDisplay so it can be compared, hashed and printed by the display it holds, including
 * a null one.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.opengl.EGLDisplay;

public final class EglDisplayWrapper {
    public final EGLDisplay display;

    public EglDisplayWrapper(EGLDisplay display) {
        this.display = display;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EglDisplayWrapper) {
                EglDisplayWrapper eglDisplayWrapper = (EglDisplayWrapper) obj;
                // Two wrappers are equal when their displays are equal or both null.
                if (!Intrinsics.areEqual(this.display, eglDisplayWrapper.display)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EGLDisplay eGLDisplay = this.display;
        int v;
        // A null display hashes to 0, consistent with two null-display wrappers being equal.
        if (eGLDisplay == null) {
            v = 0;
        } else {
            v = eGLDisplay.hashCode();
        }
        return v;
    }

    @Override
    public final String toString() {
        return "EglDisplay(native=" + this.display + ")";
    }
}
