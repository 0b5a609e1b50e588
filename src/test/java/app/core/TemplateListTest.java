/*
 * Robolectric tests of the template list behind the home screen's "create" menu. A local
 * MockWebServer stands in for the template host, and a stored template list or a remote-config
 * value stands in for the configured templates. openTemplateList taps through the create menu to
 * the list and lays it out by hand until the expected number of rows exists. runUntil then polls
 * for downloads, preview images and the editor launch, which finish on other threads. The server
 * is shut down and the remote-config values are cleared after each test.
 */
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.fendatec.editor.activity.DocumentEditorActivity;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.custom_ads.OfficeTemplateDto;
import com.fendatec.wordoffice.repository.CustomConfigRepository;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.office.word.editer.document.pdf.reader.R;
import com.office.word.editer.document.pdf.reader.FreshAppStores;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.mockwebserver.Dispatcher;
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

    /**
     * A new server for each test; each test starts it after queueing its responses or dispatcher,
     * and stopServer shuts it down.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        // The values put into the static server map are cleared and fetched again, so the next
        // test starts with no template_config.
        FirebaseRemoteConfig.SERVER_VALUES.clear();
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    /**
     * Runs up to 400 rounds of 50 ms looper time plus a 5 ms real sleep, about 20 s of looper
     * time, until the condition holds. The last check is asserted, so a condition still false
     * fails the test.
     */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A tap on a view the user can see. */
    private static void tap(View view) {
        // Failing on a hidden view keeps a test from passing by clicking something a user could
        // not reach.
        assertTrue(view + " is not shown", view.isShown());
        view.performClick();
    }

    /** From the home screen's create menu to the template list holding the one template given. */
    private static RecyclerView openTemplateList(Application app, OfficeTemplateDto template) throws Exception {
        // Storage access and the startup providers must be set up before the store is written, so
        // startFresh runs first.
        startFresh(app);
        // The template list as the remote config saved it (the store is read off the main thread).
        Thread save = new Thread(() -> CustomConfigRepository.getInstance()
                .saveTemplates(Collections.singletonList(template)));
        save.start();
        save.join();
        // The fresh main activity reads the single saved template, so the list is expected to lay
        // out exactly one row.
        return openTemplateList(Robolectric.buildActivity(MainActivity.class).setup().get(), 1);
    }

    private static void startFresh(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // Clearing the stores here also clears the values an earlier test stored, before this test
        // saves its own.
        FreshAppStores.clear();
    }

    /** From the main screen's create menu to the template list, laid out with its rows. */
    private static RecyclerView openTemplateList(MainActivity main, int rows) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ReaderFragment home = main.contentFragment;
        tap(home.binding.createFileButton);
        shadowOf(Looper.getMainLooper()).idle();
        // The create button opens a menu held in the home fragment's dialog, and this entry in it
        // starts a new Word document.
        tap(home.loadingDialog.binding.layoutCreateDoc);
        shadowOf(Looper.getMainLooper()).idle();

        // The template list replaces the main content in the activity's frame container, so this
        // is the fragment that must be showing.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(
                com.office.word.editer.document.pdf.reader.R.id.frameContainer);
        assertTrue(shown instanceof TemplateFragment);
        RecyclerView list = ((TemplateFragment) shown).binding.recyclerView;
        // Robolectric gives the list no real window, so each round measures and lays it out at 480
        // by 800 px itself. Rows appear only once the adapter has data, so the loop waits for
        // exactly the expected number of children.
        runUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return list.getChildCount() == rows;
        });
        return list;
    }

    /** Online templates are https addresses: the server holds its own certificate, which this host trusts. */
    private void serveOverHttps() throws Exception {
        // The certificate names this host's canonical name for localhost, so hostname checks on
        // the server's address pass.
        HeldCertificate certificate = new HeldCertificate.Builder()
                .addSubjectAlternativeName(InetAddress.getByName("localhost").getCanonicalHostName())
                .build();
        // The false argument tells the server it is not tunnelling a proxy, so it speaks TLS
        // directly.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build()
                .sslSocketFactory(), false);
        // The replacement default factory for HttpsURLConnection trusts only this one certificate,
        // for the rest of the JVM and not only this test.
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
    }

    @Test
    public void onlineTemplateIsDownloadedFromItsAddressAndOpens() throws Exception {
        serveOverHttps();
        // The body is plain text, not a real document; the test compares only the bytes written to
        // disk.
        byte[] body = "a template, served from loopback".getBytes("UTF-8");
        // The download asks once for the length and once for the body.
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        server.start();

        Application app = RuntimeEnvironment.getApplication();
        String address = server.url("/templates/letter.docx").toString();
        RecyclerView list = openTemplateList(app, new OfficeTemplateDto("letter", "docx", "letter.png", address));
        // Emptying the queue of started activities means the poll below fires only for an activity
        // started by the tap.
        shadowOf(app).clearNextStartedActivities();
        tap(list.getChildAt(0));

        File target = new File(app.getExternalFilesDir(null), "template/letter.docx");
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // takeRequest returns the first recorded request, the length request, so the path check
        // covers the address the app asked for.
        RecordedRequest request = server.takeRequest();
        assertEquals("/templates/letter.docx", request.getPath());
        // The template is saved under the app's template folder by its own file name, byte for
        // byte.
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals(DocumentEditorActivity.class.getName(), editor.getComponent().getClassName());
    }

    @Test
    public void templateListShowsThePreviewImageFromItsAddress() throws Exception {
        // A 64 by 32 image has a 2:1 aspect ratio, which the final assert checks to tell this
        // image apart from any placeholder.
        Bitmap image = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(png.toByteArray())));
        server.start();

        Application app = RuntimeEnvironment.getApplication();
        String preview = server.url("/previews/letter.png").toString();
        // Here the preview is served over plain HTTP; the download address is never fetched,
        // because the test does not tap the row.
        RecyclerView list = openTemplateList(app, new OfficeTemplateDto("letter", "docx", preview,
                "https://localhost/templates/letter.docx"));
        ImageView thumbnail = list.getChildAt(0).findViewById(
                com.office.word.editer.document.pdf.reader.R.id.iv_template_preview);
        runUntil(() -> thumbnail.getDrawable() != null);
        assertEquals("/previews/letter.png", server.takeRequest().getPath());
        Drawable shown = thumbnail.getDrawable();
        // Comparing the aspect ratio, 64/32 = 2.0 within 0.1, rather than the size allows for
        // scaling when the image loader decodes it.
        assertEquals(2.0, shown.getIntrinsicWidth() / (double) shown.getIntrinsicHeight(), 0.1);
    }

    /**
     * Encodes a solid-colour PNG of the given size at quality 100, which PNG treats as lossless
     * anyway.
     */
    private static byte[] png(int width, int height, int color) {
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /**
     * The template list that the remote config serves (template_config, each template's type under "type") shows
     * every template of the chosen type with its preview; a tapped one is downloaded and opens in the editor.
     */
    @Test
    public void templatesOfTheRemoteConfigShowWithTheirPreviewsAndOpen() throws Exception {
        serveOverHttps();
        byte[] invoice = "an invoice template".getBytes("UTF-8");
        // Responses are routed by path, because the app fetches the two previews and the tapped
        // template in an order the test does not set.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/previews/letter.png": return new MockResponse().setHeader("Content-Type", "image/png")
                            .setBody(new Buffer().write(png(40, 20, Color.RED)));
                    case "/previews/invoice.png": return new MockResponse().setHeader("Content-Type", "image/png")
                            .setBody(new Buffer().write(png(30, 30, Color.GREEN)));
                    case "/templates/invoice.docx": return new MockResponse().setBody(new Buffer().write(invoice));
                    // Any other path, such as the letter, budget or deck templates, gets a 404.
                    default: return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        // Four templates of three types: two docx, one xlsx and one pptx; the last two have bare
        // file names as previews, which are never fetched in a Word list.
        String config = "[{\"name\":\"letter\",\"type\":\"docx\",\"preview\":\"" + server.url("/previews/letter.png")
                + "\",\"download\":\"" + server.url("/templates/letter.docx") + "\"},"
                + "{\"name\":\"invoice\",\"type\":\"docx\",\"preview\":\"" + server.url("/previews/invoice.png")
                + "\",\"download\":\"" + server.url("/templates/invoice.docx") + "\"},"
                + "{\"name\":\"budget\",\"type\":\"xlsx\",\"preview\":\"b.png\",\"download\":\"" + server.url("/templates/budget.xlsx") + "\"},"
                + "{\"name\":\"deck\",\"type\":\"pptx\",\"preview\":\"d.png\",\"download\":\"" + server.url("/templates/deck.pptx") + "\"}]";
        // The test's remote-config map serves this string as template_config when the main screen
        // fetches.
        FirebaseRemoteConfig.SERVER_VALUES.put("template_config", config);

        Application app = RuntimeEnvironment.getApplication();
        startFresh(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen fetches the remote config and saves its templates (the store is read off the main thread).
        AtomicInteger saved = new AtomicInteger();
        // Each round reads the store on a new thread, joined before the check, until all four
        // configured templates have been saved.
        runUntil(() -> {
            Thread read = new Thread(() -> saved.set(CustomConfigRepository.getInstance().loadTemplates(app, null).size()));
            read.start();
            try { read.join(); } catch (InterruptedException e) { throw new RuntimeException(e); }
            return saved.get() == 4;
        });
        // New Word document lists the Word templates only.
        RecyclerView list = openTemplateList(main, 2);
        // The adapter holds the same two items as the laid-out rows, so the Word list has no xlsx
        // or pptx entries.
        assertEquals(2, list.getAdapter().getItemCount());
        ImageView letter = list.getChildAt(0).findViewById(R.id.iv_template_preview);
        ImageView second = list.getChildAt(1).findViewById(R.id.iv_template_preview);
        runUntil(() -> letter.getDrawable() != null && second.getDrawable() != null);
        // The 40 by 20 preview gives 2.0 and the 30 by 30 one gives 1.0, which shows each row
        // loaded its own image.
        assertEquals(2.0, letter.getDrawable().getIntrinsicWidth() / (double) letter.getDrawable().getIntrinsicHeight(), 0.1);
        assertEquals(1.0, second.getDrawable().getIntrinsicWidth() / (double) second.getDrawable().getIntrinsicHeight(), 0.1);
        assertEquals("invoice", ((TextView) list.getChildAt(1).findViewById(R.id.tv_template_name)).getText().toString());

        // The queue is emptied so that the poll below sees only the editor started by tapping the
        // invoice row.
        shadowOf(app).clearNextStartedActivities();
        tap(list.getChildAt(1));
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(DocumentEditorActivity.class.getName(), editor.getComponent().getClassName());
        File target = new File(app.getExternalFilesDir(null), "template/invoice.docx");
        // The editor is opened on the downloaded file itself, not on the remote address.
        assertEquals(target.getPath(), editor.getData().getPath());
        assertArrayEquals(invoice, Files.readAllBytes(target.toPath()));
    }
}
