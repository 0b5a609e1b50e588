/*
 * Keeps a pair of range values both raw and as two resolved fields whose order flips with
 * mReverse.
 */
package app.core;

public final class RangeTracker {
    public int mPrimary;
    public int mHeight;
    public int mLastMinutes;
    public int mOffset;
    public int mOffsetX;
    public boolean mReverse;
    public boolean mTimeChanged;
    public int mWidth;

    public RangeTracker() {
        this.mPrimary = 0;
        this.mHeight = 0;
        this.mLastMinutes = Integer.MIN_VALUE;
        this.mWidth = Integer.MIN_VALUE;
        this.mOffset = 0;
        this.mOffsetX = 0;
        this.mReverse = false;
        this.mTimeChanged = false;
    }

    /**
     * Stores n and n2 raw and sets mTimeChanged. It then puts n into mPrimary and n2 into mHeight,
     * swapped when mReverse is set, and Integer.MIN_VALUE leaves its target field unchanged; for
     * example, a reversed setRange(3, MIN_VALUE) sets only mHeight, to 3.
     */
    public final void setRange(int n, int n2) {
        this.mLastMinutes = n;
        this.mWidth = n2;
        this.mTimeChanged = true;
        if (this.mReverse) {
            if (n2 != Integer.MIN_VALUE) {
                this.mPrimary = n2;
            }
            if (n != Integer.MIN_VALUE) {
                this.mHeight = n;
            }
            return;
        }
        if (n != Integer.MIN_VALUE) {
            this.mPrimary = n;
        }
        if (n2 != Integer.MIN_VALUE) {
            this.mHeight = n2;
        }
    }
}
