/*
 * Decodes a preview bitmap for the file at path and posts it to data. postValue can be called from
 * any thread. invoke builds a fresh task through create and runs its invokeSuspend at once, which
 * has no suspension points and finishes in one pass. decode gives null for a path that is not a
 * regular file. It renders the first page of a name ending in .pdf, in any case, and hands every
 * other file to BitmapFactory.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.MutableLiveData;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Decodes the preview of a saved file off the main thread and posts it to data: the first page
 * of a PDF, or the image itself. Posts null when the file cannot be read.
 */
public final class LoadBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final MutableLiveData data;

    public LoadBitmapTask(String path, MutableLiveData data, Continuation<? super LoadBitmapTask> continuation) {
        super(2, (Continuation) continuation);
        this.path = path;
        this.data = data;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The new instance made by create does the work, with path and data carried over.
        return ((LoadBitmapTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadBitmapTask(path, data, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        data.postValue(decode(path));
        return Unit.INSTANCE;
    }

    public static Bitmap decode(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        if (!path.toLowerCase().endsWith(".pdf")) {
            // BitmapFactory returns null when the file is not a decodable image, so that case also
            // posts null.
            return BitmapFactory.decodeFile(path);
        }
        // Try-with-resources closes the renderer and then the descriptor, on return and on error.
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            // A PDF with no pages gives null rather than an exception from openPage.
            if (renderer.getPageCount() == 0) {
                return null;
            }
            try (PdfRenderer.Page page = renderer.openPage(0)) {
                // The page size is in points, so an A4 page of 595 by 842 points gives a bitmap of
                // that size. Math.max keeps each side at least 1, because createBitmap rejects a
                // size of 0.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth()), Math.max(1, page.getHeight()), Bitmap.Config.ARGB_8888);
                // render draws only the page content onto the bitmap. Without this white fill,
                // unpainted areas would stay transparent.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            }
        } catch (Exception e) {
            // Any failure to open or render the file, such as a damaged PDF, is printed and turned
            // into null.
            e.printStackTrace();
            return null;
        }
    }
}
