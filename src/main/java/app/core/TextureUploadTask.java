/*
 * Kotlin Function0 that prepares a GlTexture's storage and sampling parameters when invoked. Every
 * call here is a raw GLES20 call, so it must run on a thread with a current GL context.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;
import com.otaliastudios.opengl.texture.GlTexture;

public final class TextureUploadTask extends Lambda implements Function0 {
    public final GlTexture config;
    public final Integer internalFormat;

    @Override
    public final Object invoke() {
        final GlTexture config = this.config;

        // Storage is only allocated when size, formats and type are all known
        final Integer width = config.getWidth();
        if (width != null) {
            final Integer height = config.getHeight();
            if (height != null) {
                final Integer format = config.getFormat();
                if (format != null) {
                    final Integer internalFormat = this.internalFormat;
                    if (internalFormat != null) {
                        final Integer type = config.getType();
                        if (type != null) {
                            // A null data pointer makes glTexImage2D allocate level-0 storage
                            // without uploading pixels.
                            GLES20.glTexImage2D(config.getTarget(), 0, internalFormat, width, height, 0, format, type, null);
                        }
                    }
                }
            }
        }

        // The four parameters are set on every invocation, whether or not storage was allocated
        // above.
        final int target = config.getTarget();
        GLES20.glTexParameterf(target, 10241, 9728.0f);
        GLES20.glTexParameterf(target, 10240, 9729.0f);
        GLES20.glTexParameteri(target, 10242, 33071);
        GLES20.glTexParameteri(target, 10243, 33071);

        // Reports any GL error raised by the calls above under the label glTexParameter.
        Egloo.checkGlError("glTexParameter");
        return Unit.INSTANCE;
    }

    public TextureUploadTask(final GlTexture config) {
        super(0);
        this.config = config;
        this.internalFormat = null;
    }
}
