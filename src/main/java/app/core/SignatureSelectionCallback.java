package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * A signature picked from the saved list while the scanner editor signs a page: it goes on the
 * page as a sticker, and the signature dialog that asked for the list is done.
 */
public final class SignatureSelectionCallback {
    public final SignatureDialog dialog;
    public final EditImageScannerFragment fragment;

    public SignatureSelectionCallback(SignatureDialog dialog, EditImageScannerFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    /** Places the signature saved at path; an unreadable file places nothing. */
    public final void onSignatureSelected(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            EditImageScannerFragment.addStickerView(fragment, bitmap);
        }
        dialog.dismiss();
    }
}
