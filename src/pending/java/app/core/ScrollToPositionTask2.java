/*
 * Runnable that stores an owner and a position. When run, it calls smoothScrollToPosition with
 * that position on the owner's b_5 field.
 */
package app.core;

public final class ScrollToPositionTask2 implements Runnable {
    public final com.google.android.material.datepicker.b owner;
    public final int position;

    public ScrollToPositionTask2(final com.google.android.material.datepicker.b owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        this.owner.b_5.smoothScrollToPosition(this.position);
    }
}
