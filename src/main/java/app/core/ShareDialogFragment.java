package app.core;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.office.word.editer.document.pdf.reader.R;

/**
 * The update-app dialog that SDKAdsApplication.showUpdateApp opens. Its arguments carry
 * "BaseAds_forceUpdate" (no way to close it but updating) and "BaseAds_directLink" (the page to
 * open; empty means this app's store page).
 */
public class ShareDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        boolean forceUpdate = args != null && args.getBoolean("BaseAds_forceUpdate", false);
        String directLink = args != null ? args.getString("BaseAds_directLink", "") : "";
        setCancelable(!forceUpdate);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.sdk_update_title)
                .setMessage(R.string.sdk_update_message)
                .setPositiveButton(R.string.sdk_update_action, (dialog, which) -> openStore(directLink));
        if (!forceUpdate) {
            builder.setNegativeButton(R.string.sdk_update_later, (dialog, which) -> dismissAllowingStateLoss());
        }
        return builder.create();
    }

    private void openStore(String directLink) {
        String link = directLink == null || directLink.isEmpty()
                ? "market://details?id=" + requireContext().getPackageName() : directLink;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            // no app can open the link; the dialog stays
        }
    }
}
