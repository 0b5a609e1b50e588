/*
 * Reads the pixels of its EGL surface with glReadPixels and writes them, compressed in the given
 * format, to a byte stream. The expected context and surface must be current on the calling
 * thread. Width and height come from the base class, or from an EGL query when they are negative.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.GLES20;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class EglPixelCopier extends EglCopierBase {

    public EglPixelCopier(EglDisplayHandle eglDisplay, EglSurfaceHandle eglSurface) {
        super(eglDisplay, eglSurface);
    }

    public final void saveBitmap(ByteArrayOutputStream stream, Bitmap.CompressFormat compressFormat) {
        EglSurfaceHandle eglSurface = this.eglSurface;
        EglCore core = this.core;
        // Both the context and the surface must be the current ones before pixels are read.
        boolean isCurrent;
        // The handles are compared by wrapping the current native context and surface and using
        // equals on the wrappers.
        if (Intrinsics.areEqual(core.eglContext, new EglContextHandle(EGL14.eglGetCurrentContext()))) {
            isCurrent = Intrinsics.areEqual(eglSurface,
                    new EglSurfaceHandle(EGL14.eglGetCurrentSurface(EglConstants.CURRENT_SURFACE)));
        } else {
            isCurrent = false;
        }
        if (!isCurrent) {
            throw new RuntimeException("Expected EGL context/surface is not current");
        }

        int width = this.width;
        // A negative stored size means unknown, so the surface is queried; a non-negative size is
        // used as is.
        if (width < 0) {
            int[] values = new int[1];
            EGL14.eglQuerySurface(core.display.handle, eglSurface.handle, EglConstants.EGL_WIDTH, values, 0);
            width = values[0];
        }
        int height = this.height;
        if (height < 0) {
            int[] values = new int[1];
            EGL14.eglQuerySurface(core.display.handle, eglSurface.handle, EglConstants.EGL_HEIGHT, values, 0);
            height = values[0];
        }

        // Four bytes per pixel, matching ARGB_8888: 1080 × 1920 needs 8,294,400 bytes. A direct
        // buffer lets GL write into it.
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glReadPixels(0, 0, width, height, 6408, 5121, buffer);
        // After the error check, the buffer is rewound so that copyPixelsFromBuffer reads from the
        // first byte.
        GlUtil.checkGlError("glReadPixels");
        ((Buffer) buffer).rewind();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        // Quality 90 matters only for lossy formats. The bitmap is recycled right after
        // compressing, so it must not be used beyond this call.
        bitmap.compress(compressFormat, 90, stream);
        bitmap.recycle();
    }
}
