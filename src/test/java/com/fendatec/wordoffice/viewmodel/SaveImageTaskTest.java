/*
 * Checks that SaveImageTask, run to completion as a coroutine body, writes the given JPEG bytes
 * into the images folder under the external files dir and publishes the file's path through a
 * LiveData. When that folder cannot be created, the test expects an empty string to be published
 * instead. capturedJpeg builds the input bytes, and save runs the task on the calling thread and
 * then reads back what it published.
 */
package com.fendatec.wordoffice.viewmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class SaveImageTaskTest {

    /**
     * Builds real JPEG bytes from a 40 by 30 solid-colour bitmap at quality 90, so the saved file
     * can be compared with them byte for byte.
     */
    private static byte[] capturedJpeg() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private static String save(Context context, byte[] bytes) throws Exception {
        MutableLiveData<String> result = new MutableLiveData<>();
        // runBlocking invokes the task as the coroutine block on this thread and returns only when
        // it ends, so getValue below already sees the published path. The raw Function2 cast is
        // what the unchecked suppression covers.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) new SaveImageTask(context, result, bytes, null));
        return result.getValue();
    }

    /** A captured picture is written, byte for byte, to the app's images folder and its path published. */
    @Test
    public void capturedPictureIsSavedAndItsPathPublished() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] bytes = capturedJpeg();

        String path = save(context, bytes);

        File saved = new File(path);
        assertTrue(saved.isFile());
        // The parent must be exactly getExternalFilesDir(null)/images, not some other folder named
        // images.
        assertEquals(new File(context.getExternalFilesDir(null), "images"), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpg"));
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
    }

    /** When the images folder cannot be made (a file stands in its place), an empty path is published. */
    @Test
    public void failedWritePublishesEmptyPath() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A plain file named images takes the folder's path, so the folder cannot be made. mkdirs
        // makes sure the external files dir exists, and createNewFile returning true confirms
        // nothing was there already.
        File blocker = new File(context.getExternalFilesDir(null), "images");
        blocker.getParentFile().mkdirs();
        assertTrue(blocker.createNewFile());

        assertEquals("", save(context, capturedJpeg()));
    }
}
