/*
 * Corner size that adds a fixed offset to another CornerSize and never drops below zero. The
 * constructor flattens nested instances by summing their offsets, so an offset of 2 around an
 * offset of 3 around d stores offset 5 directly around d. equals and hashCode use only the
 * delegate and the offset.
 */
package app.core;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize delegate;
    public final float offset;

    public OffsetCornerSize(float offset, @NonNull CornerSize delegate) {
        while(delegate instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize)delegate).offset;
            delegate = ((OffsetCornerSize)delegate).delegate;
        }

        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (!(o instanceof OffsetCornerSize)) {
            result = false;
        } else {
            OffsetCornerSize other = (OffsetCornerSize)o;
            // Offsets are compared with ==, so a NaN offset never matches.
            if (this.delegate.equals(other.delegate) && this.offset == other.offset) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[]{this.delegate, this.offset};

        return Arrays.hashCode(values);
    }

    @Override
    public final float getCornerSize(@NonNull RectF bounds) {
        // For example, a delegate size of 4 with offset -6 gives max(0, -2) = 0.
        return Math.max(0.0F, this.delegate.getCornerSize(bounds) + this.offset);
    }
}
