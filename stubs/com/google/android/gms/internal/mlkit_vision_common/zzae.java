// Stand-in for an internal builder of ML Kit's common vision library (not served): it makes the protobuf tag
// property that a field descriptor carries.
package com.google.android.gms.internal.mlkit_vision_common;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class zzae {
    private int tag;

    public zzae zza(int tag) {
        this.tag = tag;
        return this;
    }

    public Annotation zzb() {
        final int value = tag;
        return new Tag() {
            @Override
            public int tag() {
                return value;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return Tag.class;
            }

            @Override
            public boolean equals(Object other) {
                return other instanceof Tag && ((Tag) other).tag() == value;
            }

            @Override
            public int hashCode() {
                return (127 * "tag".hashCode()) ^ value;
            }

            @Override
            public String toString() {
                return "@Tag(tag=" + value + ")";
            }
        };
    }

    /** The protobuf field number of an encoded field. */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Tag {
        int tag();
    }
}
