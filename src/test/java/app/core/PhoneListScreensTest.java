package app.core;

import static app.core.CloudScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.fendatec.wordoffice.business.main.MainActivity;
import com.office.word.editer.document.pdf.reader.FreshAppStores;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main screen's lists on a phone-sized window (360x640 dp). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PhoneListScreensTest {

    /** The window laid out at its own size, as the phone shows it. */
    private static void layOut(View decor) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 360, 640);
    }

    /** List comes to show one row on the window, and the row lies wholly on it. */
    private static void rowOnTheWindow(View window, RecyclerView list) throws InterruptedException {
        Rect shown = new Rect();
        await(() -> {
            layOut(window);
            return list.getChildCount() == 1 && list.getChildAt(0).getGlobalVisibleRect(shown);
        });
        View row = list.getChildAt(0);
        assertTrue(row.getHeight() > 0);
        assertEquals(row.getHeight(), shown.height());
        assertTrue(shown.toString(), shown.bottom <= 640);
    }

    /** A document starred and opened from the Documents list shows as a row of the Recent and Favourite pages, on the window. */
    @Test
    public void recentPageShowsItsRowOnThePhoneWindow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        FreshAppStores.clear();
        DatabaseHolder.database = null;
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "budget.xlsx"))) {
            out.write(new byte[32]);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = main.getWindow().getDecorView();
        AllFilesFragment all = null;
        for (Fragment f : main.contentFragment.documentListFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof AllFilesFragment) all = (AllFilesFragment) f;
        }
        RecyclerView documents = all.binding.recyclerView;
        rowOnTheWindow(window, documents);
        documents.getChildAt(0).findViewById(R.id.iv_favourite).performClick();
        documents.getChildAt(0).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);

        main.findViewById(R.id.ln_recent).performClick();
        RecentTabsFragment pages = main.contentFragment.recentTabsFragment;
        rowOnTheWindow(window, pages.recentFragment.binding.recyclerView);
        pages.binding.tabLayout.getTabAt(1).view.performClick();
        rowOnTheWindow(window, pages.favouriteFragment.binding.recyclerView);
    }
}
