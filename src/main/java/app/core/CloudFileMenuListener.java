/*
 * Handles popup menu choices for one cloud file item in CloudFileFragment. Delete opens a
 * confirmation dialog and rename opens a name dialog, each with a callback that holds the fragment
 * and the item. Download builds a local target file in a per-account folder under the Downloads
 * directory of external storage. If that file already exists, the user is asked before it is
 * overwritten. Otherwise the file goes straight to CloudFileFragment.openOrDownload.
 */
package app.core;

import android.content.Context;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.fendatec.wordoffice.model.CloudDriveType;
import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;

public final class CloudFileMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CloudFileItem item;
    public final CloudFileFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CloudFileItem cloudFileItem = this.item;
        CloudFileFragment fragment = this.fragment;
        int id = menuItem.getItemId();
        // The checks are nested, testing delete first, then download, then rename, and any other
        // id does nothing.
        if (id != R.id.delete) {
            String title = cloudFileItem.name;
            if (id != R.id.download) {
                if (id == R.id.rename) {
                    Context context = fragment.getAppContext();
                    String dialogTitle = fragment.getString(com.artifex.sonui.editor.R.string.sodk_editor_rename);
                    SaveFileDialog saveFileDialog = new SaveFileDialog(context, title, dialogTitle, new RenameCallback(fragment, cloudFileItem));
                    saveFileDialog.show();
                }
            } else {
                Holder<File> holder = new Holder<>();
                CloudAccountDto account = fragment.account;
                // With no account or no display name, the folder suffix is built from an empty
                // string.
                String accountName = account != null ? account.displayName : null;
                String letters;
                if (accountName != null) {
                    // Only the letters of the account name are used for the folder name.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < accountName.length(); i++) {
                        char charAt = accountName.charAt(i);
                        if (Character.isLetter(charAt)) {
                            stringBuilder.append(charAt);
                        }
                    }
                    letters = stringBuilder.toString();
                } else {
                    letters = "";
                }
                String slug = MimeTypesKt.toSlug(letters);
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                // For example, the display name "Ann Lee 2" keeps the letters "AnnLee", so the
                // folder becomes DIRECTORY_DOWNLOADS/<GOOGLE_DRIVE value>_<slug of AnnLee> under
                // external storage.
                String folderName = Environment.DIRECTORY_DOWNLOADS + File.separator
                        + CloudDriveType.GOOGLE_DRIVE.getValue() + "_" + slug;
                File storageDir = new File(externalStorageDirectory, folderName);
                // Creates the folder and any missing parents, and an existing folder is simply
                // reused.
                storageDir.mkdirs();
                String path = storageDir.getPath();
                // The file name is the title, with path separators replaced by '_', followed by the
                // export extension for the item's type.
                String fileName = CommonUtils.newBuilder(title.replace(File.separatorChar, '_')).append(MimeTypesKt.getGoogleExportExtension(cloudFileItem.mimeType)).toString();
                File file = new File(path, fileName);
                // The file is stored in a Holder so that the overwrite callback receives the same
                // File.
                holder.value = file;
                // Download mode is set before the branch below, so it applies whether the user
                // overwrites the file or the download starts directly.
                fragment.isDownloadMode = true;
                if (file.exists()) {
                    // An existing file is not replaced until the user answers this dialog, whose
                    // OverwriteCallback receives the holder.
                    new FileExistsDialog(fragment.getAppContext(), holder.value, new OverwriteCallback(fragment, cloudFileItem, holder)).show();
                } else {
                    CloudFileFragment.openOrDownload(fragment, cloudFileItem, holder.value, true);
                }
            }
        } else {
            new ConfirmDialog(fragment.getAppContext(), false, new DeleteCallback(fragment, cloudFileItem)).show();
        }
        // Returning true marks the click as consumed for every id, including ids that match no
        // branch.
        return true;
    }

    public CloudFileMenuListener(CloudFileFragment cloudFileFragment, CloudFileItem cloudFileItem) {
        this.item = cloudFileItem;
        this.fragment = cloudFileFragment;
    }
}
