package com.fendatec.wordoffice.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.core.ShareAppItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share screen's list: the installed apps of the fixed list, in its order, then the system chooser entry. */
@RunWith(RobolectricTestRunner.class)
public class ShareAppViewModelTest {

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
        install(app, "com.example.notshared", "Other");

        List<ShareAppItem> list = query(new ShareAppViewModel(), app);

        assertEquals(3, list.size());
        assertEquals("com.whatsapp", list.get(0).key);
        assertEquals("WhatsApp", list.get(0).label);
        assertEquals("com.dropbox.android", list.get(1).key);
        assertEquals("more_app", list.get(2).key);
    }

    @Test
    public void withNoContextOnlyTheChooserIsListed() throws InterruptedException {
        List<ShareAppItem> list = query(new ShareAppViewModel(), null);
        assertEquals(1, list.size());
        assertEquals("more_app", list.get(0).key);
    }
}
