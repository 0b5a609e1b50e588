/*
 * Immutable record pairing a non-empty id with an old and a new Format plus two int codes, result
 * and discardFlags; equals and hashCode cover all five fields.
 */
package app.core;

import com.google.android.exoplayer2.util.Assertions;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class ReuseEvaluation {
    public final String id;
    public final com.google.android.exoplayer2.Format oldFormat;
    public final com.google.android.exoplayer2.Format newFormat;
    public final int result;
    public final int discardFlags;

    public ReuseEvaluation(String id, com.google.android.exoplayer2.Format oldFormat, com.google.android.exoplayer2.Format newFormat, int result, int discardFlags) {
        // At most one of result and discardFlags may be non-zero; for example result 1 with
        // discardFlags 0 passes, but both set to 1 fails.
        Assertions.checkArgument(result == 0 || discardFlags == 0);
        // TextUtils.isEmpty is also true for null, so a null id is rejected here as well; the
        // getClass() calls below throw for null formats.
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException();
        }
        this.id = id;
        oldFormat.getClass();
        this.oldFormat = oldFormat;
        newFormat.getClass();
        this.newFormat = newFormat;
        this.result = result;
        this.discardFlags = discardFlags;
    }

    @Override
    public final int hashCode() {
        // The seed is 17*31 plus result; for example result 0 and discardFlags 2 give
        // (527*31+2)*31 = 506509 before the id is mixed in.
        return this.newFormat.hashCode() + ((this.oldFormat.hashCode() + ConcatHelpers.hashMix(this.id, ((this.result + 527) * 31 + this.discardFlags) * 31, 31)) * 31);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ReuseEvaluation.class != obj.getClass()) {
            return false;
        }
        ReuseEvaluation other = (ReuseEvaluation) obj;
        return this.result == other.result && this.discardFlags == other.discardFlags && this.id.equals(other.id) && this.oldFormat.equals(other.oldFormat) && this.newFormat.equals(other.newFormat);
    }

}
