/*
 * Handles the three events of the signature dialog for an EditImageScannerFragment. It can open
 * the list of saved signatures, save a newly drawn signature and place it on the page, or restore
 * the editor's normal controls once signing ends. Each method reaches through the owner's view
 * model, context, binding and signMode flag, so it acts on whatever state that fragment holds at
 * the time.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.fendatec.wordoffice.viewmodel.SignatureViewModel;

import java.io.File;

public final class SignatureDialogListener implements SignatureDialog.Listener {

    public final EditImageScannerFragment owner;

    public SignatureDialogListener(EditImageScannerFragment editImageScannerFragment) {
        this.owner = editImageScannerFragment;
    }

    @Override
    public final void onSignListRequested(SignatureDialog signatureDialog) {
        // This throws at once on a null dialog, before any list fragment is built or added.
        Intrinsics.checkNotNullParameter(signatureDialog, "dialog");
        EditImageScannerFragment editImageScannerFragment = this.owner;
        // The callback keeps both the dialog and the owner, so a choice made in the list can be
        // reported back.
        SignatureSelectionCallback selectionCallback = new SignatureSelectionCallback(signatureDialog, editImageScannerFragment);
        SignatureListFragment signatureListFragment = new SignatureListFragment();
        Bundle bundle = new Bundle();
        signatureListFragment.setArguments(bundle);
        // The listener is set on the field before addFragment, so it is already in place when the
        // list fragment starts.
        signatureListFragment.listener = selectionCallback;
        editImageScannerFragment.addFragment(signatureListFragment);
        // The dialog is dismissed only after the list fragment has been added to the owner.
        signatureDialog.dismiss();
    }

    @Override
    public final void onSignatureConfirmed(Bitmap bitmap) {
        EditImageScannerFragment editImageScannerFragment = this.owner;
        // The view model comes from the owner's holder through getValue() and is cast to
        // SignatureViewModel.
        SignatureViewModel viewModel = (SignatureViewModel) editImageScannerFragment.signatureViewModel.getValue();
        Context context = editImageScannerFragment.getAppContext();
        StringBuilder builder = new StringBuilder();
        File externalFilesDir = context.getExternalFilesDir(null);
        // When getExternalFilesDir returns null, the String-typed null is appended as the literal
        // text "null". The folder then names a path that is not under the app's files dir.
        String folderPath = Asn1Util.joinPath(builder.append(externalFilesDir != null ? externalFilesDir.getPath() : null), File.separator, "signature");
        File folder = new File(folderPath);
        // The result of mkdirs is ignored, so saveSignature is still called if the folder could
        // not be created.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        viewModel.saveSignature(folder.getPath(), bitmap);
        // The same bitmap is both saved and placed as a sticker on the current page.
        EditImageScannerFragment.addStickerView(editImageScannerFragment, bitmap);
    }

    @Override
    public final void onDismiss() {
        EditImageScannerFragment editImageScannerFragment = this.owner;
        // signMode is cleared first. Each block below reads binding again and skips its view when
        // binding is null, so after the view is gone only the flag changes.
        editImageScannerFragment.signMode = false;
        FragmentEditImageBinding pagerBinding = editImageScannerFragment.binding;
        ViewPager2 viewPager = pagerBinding != null ? pagerBinding.viewPager : null;
        if (viewPager != null) {
            // This turns page swiping in the pager back on.
            viewPager.setUserInputEnabled(true);
        }
        FragmentEditImageBinding toolsBinding = editImageScannerFragment.binding;
        LinearLayout toolsLayout = toolsBinding != null ? toolsBinding.toolsLayout : null;
        if (toolsLayout != null) {
            ViewUtils.expand(toolsLayout);
        }
        FragmentEditImageBinding doneBinding = editImageScannerFragment.binding;
        ImageView doneButton = doneBinding != null ? doneBinding.doneButton : null;
        if (doneButton != null) {
            ViewUtils.hide(doneButton);
        }
        FragmentEditImageBinding closeBinding = editImageScannerFragment.binding;
        ImageView closeButton = closeBinding != null ? closeBinding.closeButton : null;
        if (closeButton != null) {
            ViewUtils.hide(closeButton);
        }
        FragmentEditImageBinding titleBinding = editImageScannerFragment.binding;
        TextView titleText = titleBinding != null ? titleBinding.titleText : null;
        if (titleText != null) {
            ViewUtils.show(titleText);
        }
        FragmentEditImageBinding backBinding = editImageScannerFragment.binding;
        ImageView backButton = backBinding != null ? backBinding.backButton : null;
        if (backButton != null) {
            ViewUtils.show(backButton);
        }
        FragmentEditImageBinding signBinding = editImageScannerFragment.binding;
        LinearLayout signLayout = signBinding != null ? signBinding.signLayout : null;
        if (signLayout != null) {
            ViewUtils.hide(signLayout);
        }
    }
}
