package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.model.CloudDriveType;
import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.fendatec.wordoffice.viewmodel.CloudViewModel;
import com.microsoft.graph.local.LocalDriveServer;
import com.office.word.editer.document.pdf.reader.FreshAppStores;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** OneDrive from the main screen: Storage, the cloud entry; sign in, list, download, rename, delete. */
@RunWith(RobolectricTestRunner.class)
public class CloudFromMainTest {
    private LocalDriveServer server;

    @After
    public void tearDown() {
        if (server != null) server.close();
        System.clearProperty("graph.serviceRoot");
        System.clearProperty("msal.account");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends Fragment> T find(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void oneDriveAccountBrowsesAndEditsItsFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        FreshAppStores.clear();
        File drive = new File(app.getCacheDir(), "drive");
        new File(drive, "Reports").mkdirs();
        Files.write(new File(drive, "plan.txt").toPath(), "quarter plan".getBytes(StandardCharsets.UTF_8));
        server = new LocalDriveServer(drive);
        System.setProperty("graph.serviceRoot", server.serviceRoot());
        System.setProperty("msal.account", "ann@example.com");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.ln_storage).performClick();
        StorageFragment storage = activity.contentFragment.storageFragment;
        shadowOf(Looper.getMainLooper()).idle();
        ((LayoutBinding) storage.binding).cloudLoginLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CloudLoginFragment login = find(activity, CloudLoginFragment.class);
        assertNotNull(login);
        CloudViewModel model = login.getViewModel();
        OneDriveViewModel oneDrive = OneDriveViewModel.Companion.getInstance();

        // Sign in: a stored OneDrive account that MSAL does not hold yet opens the drive screen for it.
        login.driveType = CloudDriveType.ONE_DRIVE;
        CloudAccountDto[] signedIn = new CloudAccountDto[1];
        oneDrive.refreshToken(app, new com.fendatec.wordoffice.viewmodel.AccountLoginCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String s) {
            }
        }, null);
        model.signIn(activity, oneDrive).observe(login, v -> signedIn[0] = (CloudAccountDto) v);
        await(() -> signedIn[0] != null);
        assertEquals("ann@example.com", signedIn[0].email);
        login.saveAccount(signedIn[0]);
        model.initData(app, oneDrive, signedIn[0]).observe(login, new LiveDataObserverWrapper(new AccountInitCallback(login)));
        await(() -> find(activity, CloudFileFragment.class) != null);
        await(() -> model.getMListFileLiveData().getValue() != null);
        List<CloudFileItem> files = model.getMListFileLiveData().getValue();
        assertEquals(2, files.size());
        CloudFileItem plan = files.get(1);
        assertEquals("plan.txt", plan.name);
        assertTrue(files.get(0).isDir);

        // Download the file.
        File local = new File(app.getCacheDir(), "plan-copy.txt");
        model.downloadFile(app, plan, local, oneDrive);
        await(() -> model.getMDownloadLiveData().getValue() != null);
        assertEquals("quarter plan", new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));

        // Rename, then delete.
        model.renameFile(app, oneDrive, plan, "plan-2025.txt");
        await(() -> new File(drive, "plan-2025.txt").exists());
        assertFalse(new File(drive, "plan.txt").exists());
        model.deleteFile(app, oneDrive, files.get(0));
        await(() -> !new File(drive, "Reports").exists());
    }
}
