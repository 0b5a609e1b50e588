/*
 * A vision pipeline subclass that passes the given zbir configuration to its superclass and keeps
 * a name string alongside it.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbir;

public final class NamedVisionPipeline extends com.google.android.libraries.vision.visionkit.pipeline.alt.a {
    public final String name;

    public NamedVisionPipeline(zbir zbirVar, String str) {
        super(zbirVar);
        this.name = str;
    }
}
