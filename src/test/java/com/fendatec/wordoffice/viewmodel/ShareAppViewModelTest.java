/*
 * Exercises the share screen's app list. ShareAppViewModel.queryApp fills a LiveData off the
 * calling thread, and query polls it while draining the main looper. The tests then check which
 * packages appear and in what order. install registers packages with Robolectric's package manager
 * so the query can find them. The last test drives the real share fragment inside MainActivity,
 * clicks the first row and inspects the chooser intent that the app starts.
 */
package com.fendatec.wordoffice.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import app.core.ShareAppItem;
import app.core.SharedFileInfo;

import com.fendatec.wordoffice.business.main.MainActivity;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share screen's list: the installed apps of the fixed list, in its order, then the system chooser entry. */
@RunWith(RobolectricTestRunner.class)
public class ShareAppViewModelTest {

    /**
     * Registers a package with a non-localized label. The first test expects this label back as
     * the item's label.
     */
    private static void install(Application app, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static List<ShareAppItem> query(ShareAppViewModel model, Context context) throws InterruptedException {
        model.queryApp(context);
        // Polls up to 500 times at 10 ms each, about 5 seconds. The sleep lets background work
        // run, and idle() delivers the LiveData update posted to the main thread. The
        // assertNotNull below fails the test if nothing arrived.
        for (int i = 0; i < 500 && model.getShareAppListLiveData().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<ShareAppItem> list = model.getShareAppListLiveData().getValue();
        assertNotNull(list);
        return list;
    }

    @Test
    public void listsInstalledTargetsInListOrderThenTheChooser() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.dropbox.android", "Dropbox");
        install(app, "com.whatsapp", "WhatsApp");
        // An installed package that is not on the fixed list, so it must not appear in the result.
        install(app, "com.example.notshared", "Other");

        List<ShareAppItem> list = query(new ShareAppViewModel(), app);

        // Three items in all. The package installed second comes first, because the fixed list's
        // order decides, not the install order. The chooser entry, keyed more_app, is last.
        assertEquals(3, list.size());
        assertEquals("com.whatsapp", list.get(0).key);
        assertEquals("WhatsApp", list.get(0).label);
        assertEquals("com.dropbox.android", list.get(1).key);
        assertEquals("more_app", list.get(2).key);
    }

    @Test
    public void withNoContextOnlyTheChooserIsListed() throws InterruptedException {
        // A null context still yields a list, holding only the chooser entry.
        List<ShareAppItem> list = query(new ShareAppViewModel(), null);
        assertEquals(1, list.size());
        assertEquals("more_app", list.get(0).key);
    }

    /** The share screen sends the file to the app picked in its list. */
    @Test
    public void pickedAppIsSentTheFile() throws InterruptedException, IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Starts androidx.startup by hand before MainActivity is built, since Robolectric does not
        // create manifest providers on its own.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        install(app, "com.whatsapp", "WhatsApp");
        // Writes a small file with a .docx name under the external files dir; the sent intent is
        // expected to carry application/docx as its type.
        File doc = new File(app.getExternalFilesDir(null), "report.docx");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes("US-ASCII"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedFileInfo share = SharedFileInfo.Factory.newInstance(doc.getPath());
        main.getSupportFragmentManager().beginTransaction().add(R.id.frameContainer, share).commitNow();
        RecyclerView list = share.getView().findViewById(R.id.rv_share_app);
        // Waits, as query does, until the adapter has at least two rows: the one installed listed
        // package plus the chooser.
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // Drains the activities already started during MainActivity's setup, so the next one read
        // is the one the click starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        shadowOf(Looper.getMainLooper()).idle();
        // RecyclerView creates its view holders only after measure and layout; without them,
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The click is expected to start a system chooser wrapping an ACTION_SEND aimed at the
        // picked package, with the file's URI as EXTRA_STREAM.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("application/docx", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
