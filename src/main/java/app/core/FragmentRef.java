/*
 * Wraps one fragment as a zero-argument Kotlin function: super(0) gives the arity, and every
 * invoke returns the same stored fragment.
 */
package app.core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Hands the image picker the fragment that launches it. */
public final class FragmentRef extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentRef(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
