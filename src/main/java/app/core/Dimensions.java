/*
 * Value pair of a count and a scale, both zero from the only constructor, with equality and
 * hashing over both fields.
 */
package app.core;

import androidx.annotation.Nullable;

public final class Dimensions {
    public final int count;
    public final float scale;

    public Dimensions() {
        this.count = 0;
        this.scale = 0.0f;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, so a null argument or any other type is never equal.
        if (obj != null && Dimensions.class == obj.getClass()) {
            Dimensions dimensions = (Dimensions) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==.
            if (this.count == dimensions.count && Float.compare(dimensions.scale, this.scale) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For the default values, floatToIntBits(0.0f) is 0 and (0+527)*31 is 16337, so the hash
        // is 16337.
        return Float.floatToIntBits(this.scale) + ((this.count + 527) * 31);
    }
}
