/*
 * Base for a holder that drives an Animator of type T through start, cancel, update, reset and
 * release once bound to a target.
 */
package app.core;

import android.animation.Animator;

import androidx.annotation.NonNull;

public abstract class AnimatorHolder<T extends Animator> {
    public final int[] indices;
    public final float[] values;
    public AnimatorStateListener listener;

    /**
     * values gets two floats per entry and indices one int, so count 3 gives six floats and three
     * ints, all starting at zero.
     */
    public AnimatorHolder(int count) {
        this.values = new float[2 * count];
        this.indices = new int[count];
    }

    public abstract void start();

    public abstract void cancel();

    public abstract void bindTarget(@NonNull TargetHolder target);

    public abstract void reset();

    public abstract void release();

    public abstract void update();
}
