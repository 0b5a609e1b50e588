package app.core;

import android.os.Environment;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.office.word.editer.document.pdf.reader.R;

import java.io.File;

/**
 * The row menu of a drive file: download it into the Download folder, or delete it from the
 * drive.
 */
public final class FileMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final CloudFileFragment fragment;
    public final CloudFileItem item;

    public FileMenuClickListener(CloudFileFragment fragment, CloudFileItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.cloud_menu_download) {
            File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
            folder.mkdirs();
            String name = new File(item.name.concat(MimeTypesKt.getGoogleExportExtension(item.mimeType))).getName();
            CloudFileFragment.openOrDownload(fragment, item, new File(folder, name), true);
            return true;
        }
        if (id == R.id.cloud_menu_delete) {
            fragment.showLoading();
            fragment.getViewModel().deleteFile(fragment.getAppContext(), CloudProviderFactory.forType(fragment.driveType), item);
            return true;
        }
        return false;
    }
}
