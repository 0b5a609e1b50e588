/*
 * Wraps a list of display features with value semantics: two instances are equal only when both
 * have exactly this class and equal lists, and the hash code is the list's own.
 */
package app.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.core.lt0;
import app.core.x60;

/**
 * An implementation of [WindowLayoutInfo]
 *
 */
public final class WindowLayoutInfoData {
    public final List<lt0> displayFeatures;

    public WindowLayoutInfoData(List<? extends lt0> list) {
        // The list is kept as given, without a copy, through an unchecked cast.
        this.displayFeatures = (List<lt0>) list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Intrinsics.areEqual(WindowLayoutInfoData.class, obj.getClass())) {
            WindowLayoutInfoData windowLayoutInfoData = (WindowLayoutInfoData) obj;
            return Intrinsics.areEqual(this.displayFeatures, windowLayoutInfoData.displayFeatures);
        }
        return false;
    }

    public int hashCode() {
        return this.displayFeatures.hashCode();
    }

    public String toString() {
        // The list is passed along with a separator, a prefix and a suffix.
        return x60.G0((Iterable) this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56);
    }
}
