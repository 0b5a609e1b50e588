/*
 * Drives the cloud-storage screens against LocalDriveServer, which serves a cache folder as the
 * drive at the address given in the drive.rootUrl system property. openCloudScreen builds
 * MainActivity, opens Storage and then the cloud entry. It keeps the CloudLoginFragment and its
 * CloudViewModel in fields that every later step shares. Sign-in either finds the account named by
 * the google.account property silently, or launches the sign-in screen, whose answer the test
 * supplies itself. Each test then acts through the drive screen's rows, menus and dialogs,
 * checking both the model's live data and the files in the served folder, and tearDown closes the
 * server and clears both properties.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.core.CloudScreens.await;
import static app.core.CloudScreens.find;
import static app.core.CloudScreens.notesOnTheDevice;
import static app.core.CloudScreens.row;
import static app.core.CloudScreens.uploadNotes;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.model.CloudDriveType;
import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.fendatec.wordoffice.viewmodel.AccountLoginCallback;
import com.fendatec.wordoffice.viewmodel.CloudViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.services.drive.local.LocalDriveServer;
import com.office.word.editer.document.pdf.reader.FreshAppStores;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Google Drive from the main screen: Storage, the cloud entry; sign in (silent or through the sign-in screen), list, download, rename, delete, upload, sign out. */
@RunWith(RobolectricTestRunner.class)
public class GoogleDriveFromMainTest {
    /**
     * The account every test signs in with and then looks for in the account list.
     */
    private static final String EMAIL = "kim@example.com";
    private LocalDriveServer server;
    private File drive;
    private MainActivity activity;
    private CloudLoginFragment login;
    private CloudViewModel model;

    @After
    public void tearDown() {
        if (server != null) server.close();
        System.clearProperty("drive.rootUrl");
        System.clearProperty("google.account");
    }




    /** The cloud screen, with the Google sign-in client made, and the drive's folder served. */
    private void openCloudScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        FreshAppStores.clear();
        // The served folder holds a subfolder Reports and plan.txt, whose text quarter plan is 12
        // bytes (7 + 1 + 4 characters).
        drive = new File(app.getCacheDir(), "gdrive");
        new File(drive, "Reports").mkdirs();
        Files.write(new File(drive, "plan.txt").toPath(), "quarter plan".getBytes(StandardCharsets.UTF_8));
        server = new LocalDriveServer(drive);
        // Set before the activity is built, since every drive request in the test comes after this
        // point.
        System.setProperty("drive.rootUrl", server.rootUrl());

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.ln_storage).performClick();
        StorageFragment storage = activity.contentFragment.storageFragment;
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentStorageBinding) storage.binding).cloudLoginLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login = find(activity, CloudLoginFragment.class);
        assertNotNull(login);
        // All later sign-in, listing and editing go through this one view model, so its live data
        // reflects each action.
        model = login.getViewModel();
        GoogleDriveManager google = GoogleDriveManager.Companion.getInstance();

        // The sign-in client is made, then the silent sign-in hands the account to the screen, which stores it.
        login.driveType = CloudDriveType.GOOGLE_DRIVE;
        // refreshToken takes a Continuation, so Java calls the suspend function directly; both
        // callbacks and the result are ignored, because only the side effect described above is
        // needed.
        google.refreshToken(app, new AccountLoginCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String s) {
            }
        }, new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    /** The silent sign-in finds the device's account; it lands in the account list, whose row opens the drive. */
    private void signInToDrive() throws Exception {
        // Set before openCloudScreen so that the silent sign-in finds this account.
        System.setProperty("google.account", EMAIL);
        openCloudScreen();
        // The sign-in live data is observed with the login fragment as its lifecycle owner.
        model.signIn(activity, GoogleDriveManager.Companion.getInstance()).observe(login, new ObserverDispatcher(login, 1));
        openDrive();
    }

    private void openDrive() throws Exception {
        RecyclerView accounts = login.binding.recyclerView;
        // The row showing the email opens the drive; the awaits then wait for the file screen and
        // its first listing.
        row(accounts, R.id.emailView, EMAIL).performClick();
        await(() -> find(activity, CloudFileFragment.class) != null);
        await(() -> model.getMListFileLiveData().getValue() != null);
    }

    /** No account signs in silently: the sign-in screen is launched, and the account it answers is stored and opens. */
    @Test
    public void googleSignInWithoutAGrantedAccountAsksTheUser() throws Exception {
        openCloudScreen();
        model.signIn(activity, GoogleDriveManager.Companion.getInstance()).observe(login, new ObserverDispatcher(login, 1));
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        // The first request found is kept, because getNextStartedActivityForResult consumes it;
        // the sign-in screen is launched only after posted work runs.
        await(() -> asked[0] != null || (asked[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        // Nothing is signed in before the user answers.
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));

        // The result carries the account under the googleSignInAccount extra, built from a plain
        // Account with the same email.
        Intent answer = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account(EMAIL, "com.google")));
        shadowOf(activity).receiveResult(asked[0].intent, Activity.RESULT_OK, answer);
        openDrive();
        // Two entries: the Reports folder and plan.txt.
        assertEquals(2, model.getMListFileLiveData().getValue().size());
    }

    /** The file row's menu entry itemId for the row at position. */
    private void menu(int position, int itemId) {
        RecyclerView list = find(activity, CloudFileFragment.class).binding.recyclerRv;
        // A fixed 1080x2000 layout makes the rows exist as view holders before one is looked up by
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        ((FileAdapter.Holder) list.findViewHolderForAdapterPosition(position)).binding.menuButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is not tapped on screen; its listener is called directly with the chosen menu
        // item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    @Test
    public void googleDriveAccountBrowsesAndEditsItsFiles() throws Exception {
        signInToDrive();
        List<CloudFileItem> files = model.getMListFileLiveData().getValue();
        assertEquals(2, files.size());
        // The folder is listed before the file.
        assertTrue(files.get(0).isDir);
        assertEquals("Reports", files.get(0).name);
        assertEquals("plan.txt", files.get(1).name);
        // size is the byte count of quarter plan, 12.
        assertEquals(12, files.get(1).size);

        // Download: the row menu saves it under Download.
        menu(1, R.id.download);
        // The download reports its local path through this live data once the file is written.
        await(() -> model.getMDownloadLiveData().getValue() != null);
        File local = new File(model.getMDownloadLiveData().getValue());
        assertTrue(local.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
        assertEquals("quarter plan", new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));

        // Rename: an empty name is refused with a note and the dialog stays; a new one renames the file on the drive.
        menu(1, R.id.rename);
        SaveFileDialog dialog = (SaveFileDialog) ShadowDialog.getLatestDialog();
        DialogSaveFileBinding form = dialog.binding;
        form.dlgEdittextText.setText("");
        form.dlgEdittextConfirm.performClick();
        assertEquals(activity.getString(R.string.file_name_not_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        form.dlgEdittextText.setText("plan-2025.txt");
        form.dlgEdittextConfirm.performClick();
        // The rename reaches the served folder: the new name appears and the old one is gone.
        await(() -> new File(drive, "plan-2025.txt").exists());
        assertFalse(new File(drive, "plan.txt").exists());
        // The listing is refreshed after the rename, and position 1 now shows the new name.
        await(() -> model.getMListFileLiveData().getValue().get(1).name.equals("plan-2025.txt"));

        // Delete the folder, confirmed.
        menu(0, R.id.delete);
        // tv_confirm_yes is the confirm dialog's yes button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_yes).performClick();
        await(() -> !new File(drive, "Reports").exists());
        // Only the renamed file is left.
        await(() -> model.getMListFileLiveData().getValue().size() == 1);
    }

    /** The drive screen's upload button: pick a file of the device storage, confirm; it lands in the listed folder. */
    @Test
    public void googleDriveUploadsADocumentPickedOnTheDevice() throws Exception {
        // Runs before sign-in, so the device file exists before any screen opens.
        notesOnTheDevice();
        signInToDrive();

        // uploadNotes makes the pick and confirm taps starting from the drive screen.
        uploadNotes(activity);
        await(() -> new File(drive, "notes.txt").exists());
        assertEquals("notes to share", new String(Files.readAllBytes(new File(drive, "notes.txt").toPath()), StandardCharsets.UTF_8));
        // The upload screen goes away after the file lands.
        await(() -> find(activity, CloudUploadFragment.class) == null);
    }

    /** Back on the cloud screen, the account's logout icon and the confirm dialog sign it out: sign-in and the store forget it. */
    @Test
    public void googleDriveAccountSignsOut() throws Exception {
        signInToDrive();
        Application app = RuntimeEnvironment.getApplication();
        // Sign-in left an account behind, which the sign-out must remove.
        assertNotNull(GoogleSignIn.getLastSignedInAccount(app));
        // The toolbar's back arrow returns to the cloud login screen and its account list.
        find(activity, CloudFileFragment.class).binding.toolbarMinBinding.ivToolbarBack.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView accounts = find(activity, CloudLoginFragment.class).binding.recyclerView;
        row(accounts, R.id.emailView, EMAIL).findViewById(R.id.logoutIcon).performClick();
        LogoutConfirmDialog confirm = (LogoutConfirmDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog is titled with the account's email.
        assertEquals(EMAIL, ((DialogConfirmLogoutBinding) confirm.binding).title.getText().toString());
        ((DialogConfirmLogoutBinding) confirm.binding).action.performClick();
        await(() -> GoogleSignIn.getLastSignedInAccount(app) == null);
        // Each round asks the view model for the stored accounts again and runs the main looper so
        // the answer is posted; the wait passes once the email is absent.
        await(() -> {
            model.getAllAccount(GoogleDriveManager.Companion.getInstance());
            shadowOf(Looper.getMainLooper()).idle();
            List<CloudAccountDto> left = model.getMAccountLiveData().getValue();
            return left != null && left.stream().noneMatch(a -> EMAIL.equals(a.email));
        });
        assertNull(GoogleSignIn.getLastSignedInAccount(app));
    }
}
