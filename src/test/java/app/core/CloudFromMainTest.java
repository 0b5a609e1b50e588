/*
 * Runs the OneDrive part of the cloud screen under Robolectric against a LocalDriveServer that
 * serves a folder in the app cache as the drive. Every test first calls signInToDrive. It seeds
 * that folder, points the Graph service root and the MSAL account system properties at the local
 * server and a fixed address, and clicks Storage and then the cloud entry. It then signs in
 * through CloudViewModel and waits until the drive's file screen has a listing. The tests act
 * through the view model or the screens' views and check the outcome on the backing folder's
 * files. tearDown closes the server and clears both properties.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.core.CloudScreens.await;
import static app.core.CloudScreens.find;
import static app.core.CloudScreens.notesOnTheDevice;
import static app.core.CloudScreens.row;
import static app.core.CloudScreens.uploadNotes;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** OneDrive from the main screen: Storage, the cloud entry; sign in, list, download, rename, delete. */
@RunWith(RobolectricTestRunner.class)
public class CloudFromMainTest {
    /**
     * Set only inside signInToDrive, so it is still null when a test fails before that point;
     * tearDown checks for that.
     */
    private LocalDriveServer server;

    @After
    public void tearDown() {
        if (server != null) server.close();
        // Cleared so that a later test in the same JVM does not start with this test's service
        // root or account.
        System.clearProperty("graph.serviceRoot");
        System.clearProperty("msal.account");
    }



    /**
     * The folder the local server serves as the drive; renames, deletes and uploads are verified
     * by reading it directly.
     */
    private File drive;
    private MainActivity activity;
    /**
     * The login screen's view model; its LiveData carries the sign-in result, the file listing and
     * the download completion that the tests wait on.
     */
    private CloudViewModel model;
    private OneDriveViewModel oneDrive;
    private CloudAccountDto account;

    /** From the main screen's storage tab: the cloud entry, OneDrive sign-in, the drive's file screen. */
    private void signInToDrive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Creates the androidx-startup provider under the authority the manifest merger gives it,
        // so its initializers run before the activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        FreshAppStores.clear();
        drive = new File(app.getCacheDir(), "drive");
        // The drive root holds one folder and one file, so the first listing has exactly two
        // entries.
        new File(drive, "Reports").mkdirs();
        Files.write(new File(drive, "plan.txt").toPath(), "quarter plan".getBytes(StandardCharsets.UTF_8));
        server = new LocalDriveServer(drive);
        // The sign-in below is expected to return the address set here as the account's email.
        System.setProperty("graph.serviceRoot", server.serviceRoot());
        System.setProperty("msal.account", "ann@example.com");

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets two seconds of delayed main-thread work from the activity's startup run before the
        // bottom bar is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.ln_storage).performClick();
        StorageFragment storage = activity.contentFragment.storageFragment;
        // Idling lets the storage fragment create its view and binding before its cloud entry is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentStorageBinding) storage.binding).cloudLoginLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CloudLoginFragment login = find(activity, CloudLoginFragment.class);
        assertNotNull(login);
        model = login.getViewModel();
        oneDrive = OneDriveViewModel.Companion.getInstance();

        // Sign in: a stored OneDrive account that MSAL does not hold yet opens the drive screen for it.
        login.driveType = CloudDriveType.ONE_DRIVE;
        CloudAccountDto[] signedIn = new CloudAccountDto[1];
        // Both callback results are ignored; the test waits on the signIn LiveData instead.
        oneDrive.refreshToken(app, new com.fendatec.wordoffice.viewmodel.AccountLoginCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String s) {
            }
        }, null);
        // The one-element array lets the lambda hand the account out, because a captured local
        // must be effectively final.
        model.signIn(activity, oneDrive).observe(login, v -> signedIn[0] = (CloudAccountDto) v);
        // await idles the main looper 100 ms per round for up to 200 rounds, then asserts the
        // condition.
        await(() -> signedIn[0] != null);
        account = signedIn[0];
        assertEquals("ann@example.com", account.email);
        login.saveAccount(account);
        // The wait that follows expects this to open CloudFileFragment and publish the first
        // listing.
        model.initData(app, oneDrive, account).observe(login, new LiveDataObserverWrapper(new AccountInitCallback(login)));
        await(() -> find(activity, CloudFileFragment.class) != null);
        // Waiting here lets every test read the listing at once without waiting again.
        await(() -> model.getMListFileLiveData().getValue() != null);
    }

    @Test
    public void oneDriveAccountBrowsesAndEditsItsFiles() throws Exception {
        signInToDrive();
        Application app = RuntimeEnvironment.getApplication();
        List<CloudFileItem> files = model.getMListFileLiveData().getValue();
        // Two entries from the seeded root: the folder comes first, so Reports is at index 0 and
        // plan.txt is at index 1.
        assertEquals(2, files.size());
        CloudFileItem plan = files.get(1);
        assertEquals("plan.txt", plan.name);
        assertTrue(files.get(0).isDir);

        // Download the file.
        File local = new File(app.getCacheDir(), "plan-copy.txt");
        model.downloadFile(app, plan, local, oneDrive);
        // Completion is signalled only by the download LiveData becoming non-null; the file's
        // bytes are checked after that.
        await(() -> model.getMDownloadLiveData().getValue() != null);
        assertEquals("quarter plan", new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));

        // Rename, then delete.
        model.renameFile(app, oneDrive, plan, "plan-2025.txt");
        // Checked on the backing folder: the new name appears and the old one is gone.
        await(() -> new File(drive, "plan-2025.txt").exists());
        assertFalse(new File(drive, "plan.txt").exists());
        // Index 0 of the first listing is the Reports folder, so this removes a directory from the
        // drive.
        model.deleteFile(app, oneDrive, files.get(0));
        await(() -> !new File(drive, "Reports").exists());
    }


    /** The drive screen's upload button: pick a file of the device storage, confirm; it lands in the listed folder. */
    @Test
    public void oneDriveUploadsADocumentPickedOnTheDevice() throws Exception {
        // Written before sign-in so the file is already on the device storage when the upload
        // chooser lists it.
        notesOnTheDevice();
        signInToDrive();

        uploadNotes(activity);
        await(() -> new File(drive, "notes.txt").exists());
        assertEquals("notes to share", new String(Files.readAllBytes(new File(drive, "notes.txt").toPath()), StandardCharsets.UTF_8));
        // The upload screen is expected to leave the back stack once the upload is confirmed.
        await(() -> find(activity, CloudUploadFragment.class) == null);
    }

    /** Back on the cloud screen, the account's logout icon and the confirm dialog sign it out: MSAL and the store forget it. */
    @Test
    public void oneDriveAccountSignsOut() throws Exception {
        signInToDrive();
        find(activity, CloudFileFragment.class).binding.toolbarMinBinding.ivToolbarBack.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CloudLoginFragment login = find(activity, CloudLoginFragment.class);
        RecyclerView accounts = login.binding.recyclerView;
        await(() -> accounts.getAdapter().getItemCount() == 1);
        // Without a measure and layout the RecyclerView creates no child views, and getChildAt(0)
        // would be null.
        accounts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        accounts.layout(0, 0, 1080, 2000);
        accounts.getChildAt(0).findViewById(R.id.logoutIcon).performClick();
        LogoutConfirmDialog confirm = (LogoutConfirmDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog's title shows the email of the account being signed out.
        assertEquals("ann@example.com", ((DialogConfirmLogoutBinding) confirm.binding).title.getText().toString());
        ((DialogConfirmLogoutBinding) confirm.binding).action.performClick();
        await(() -> {
            try {
                // getAccounts can throw checked exceptions; wrapping them in an AssertionError
                // fails the test instead of ending the wait silently.
                return oneDrive.mMSALApp.getAccounts().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The store forgets it too: the cloud screen's account list reloads empty.
        await(() -> {
            // Asked again on every poll, because the account list reloads only on request; idling
            // then delivers the LiveData value.
            model.getAllAccount(oneDrive);
            shadowOf(Looper.getMainLooper()).idle();
            return model.getMAccountLiveData().getValue() != null && model.getMAccountLiveData().getValue().isEmpty();
        });
    }

    /** The row menu's rename: an empty name is refused with a note and the dialog stays; a taken name gets a free one from the drive. */
    @Test
    public void oneDriveRenameRefusesAnEmptyNameAndAvoidsATakenOne() throws Exception {
        signInToDrive();
        // Written straight into the backing folder after the listing has loaded. The screen still
        // shows two rows, but the drive already holds the name notes.txt.
        Files.write(new File(drive, "notes.txt").toPath(), "old notes".getBytes(StandardCharsets.UTF_8));
        RecyclerView list = find(activity, CloudFileFragment.class).binding.recyclerRv;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        ((FileAdapter.Holder) list.findViewHolderForAdapterPosition(1)).binding.menuButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Invokes the popup's listener directly with the rename item, as a click on a shadowed
        // popup item has no effect.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.rename));
        SaveFileDialog dialog = (SaveFileDialog) ShadowDialog.getLatestDialog();
        DialogSaveFileBinding form = dialog.binding;
        assertEquals("plan.txt", form.dlgEdittextText.getText().toString());

        form.dlgEdittextText.setText("");
        form.dlgEdittextConfirm.performClick();
        // An empty name is refused with a toast, and the dialog stays open for another try.
        assertEquals(activity.getString(R.string.file_name_not_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        form.dlgEdittextText.setText("notes.txt");
        form.dlgEdittextConfirm.performClick();
        // notes.txt is already taken, so the drive gives the free name "notes 1.txt"; the existing
        // notes.txt keeps its old bytes.
        await(() -> new File(drive, "notes 1.txt").exists());
        assertFalse(new File(drive, "plan.txt").exists());
        assertEquals("old notes", new String(Files.readAllBytes(new File(drive, "notes.txt").toPath()), StandardCharsets.UTF_8));
    }
}
