package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.fendatec.editor.activity.DocumentEditorActivity;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.custom_ads.OfficeTemplateDto;
import com.fendatec.wordoffice.repository.CustomConfigRepository;
import com.office.word.editer.document.pdf.reader.FreshAppStores;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From the home screen's create button, a new document starts from the template list; an online
 * template is downloaded from its address (here a server on loopback) and opens in the editor;
 * each template shows its preview image, loaded from its address.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateListTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** From the home screen's create menu to the template list holding the one template given. */
    private static RecyclerView openTemplateList(Application app, OfficeTemplateDto template) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        FreshAppStores.clear();
        // The template list as the remote config saved it (the store is read off the main thread).
        Thread save = new Thread(() -> CustomConfigRepository.getInstance()
                .saveTemplates(Collections.singletonList(template)));
        save.start();
        save.join();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ReaderFragment home = main.contentFragment;
        home.binding.createFileButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.loadingDialog.binding.layoutCreateDoc.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = main.getSupportFragmentManager().findFragmentById(
                com.office.word.editer.document.pdf.reader.R.id.frameContainer);
        assertTrue(shown instanceof TemplateFragment);
        RecyclerView list = ((TemplateFragment) shown).binding.recyclerView;
        runUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return list.getChildCount() == 1;
        });
        return list;
    }

    @Test
    public void onlineTemplateIsDownloadedFromItsAddressAndOpens() throws Exception {
        // Online templates are https addresses: the server holds its own certificate, which this
        // host trusts.
        HeldCertificate certificate = new HeldCertificate.Builder()
                .addSubjectAlternativeName(InetAddress.getByName("localhost").getCanonicalHostName())
                .build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build()
                .sslSocketFactory(), false);
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
        byte[] body = "a template, served from loopback".getBytes("UTF-8");
        // The download asks once for the length and once for the body.
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        server.start();

        Application app = RuntimeEnvironment.getApplication();
        String address = server.url("/templates/letter.docx").toString();
        RecyclerView list = openTemplateList(app, new OfficeTemplateDto("letter", "docx", "letter.png", address));
        shadowOf(app).clearNextStartedActivities();
        list.getChildAt(0).performClick();

        File target = new File(app.getExternalFilesDir(null), "template/letter.docx");
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        RecordedRequest request = server.takeRequest();
        assertEquals("/templates/letter.docx", request.getPath());
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals(DocumentEditorActivity.class.getName(), editor.getComponent().getClassName());
    }

    @Test
    public void templateListShowsThePreviewImageFromItsAddress() throws Exception {
        Bitmap image = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(png.toByteArray())));
        server.start();

        Application app = RuntimeEnvironment.getApplication();
        String preview = server.url("/previews/letter.png").toString();
        RecyclerView list = openTemplateList(app, new OfficeTemplateDto("letter", "docx", preview,
                "https://localhost/templates/letter.docx"));
        ImageView thumbnail = list.getChildAt(0).findViewById(
                com.office.word.editer.document.pdf.reader.R.id.iv_template_preview);
        runUntil(() -> thumbnail.getDrawable() != null);
        assertEquals("/previews/letter.png", server.takeRequest().getPath());
        Drawable shown = thumbnail.getDrawable();
        assertEquals(2.0, shown.getIntrinsicWidth() / (double) shown.getIntrinsicHeight(), 0.1);
    }
}
