// Stand-in for an internal function type of ML Kit's text recognition library (not served): maps one
// value to another.
package com.google.android.gms.internal.mlkit_vision_text_common;

public interface zzu {
    Object zza(Object value);
}
