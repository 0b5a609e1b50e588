/*
 * Abstract result holder; subclasses supply a count and a zbqd options object.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbqd;

public abstract class ResultHolder2 {
    public abstract int getCount();

    public abstract zbqd getOptions();
}
