/*
 * Adapts the file chooser screen for conversion: folder listings load through
 * loadFolderAndFileExceptPDF, and picking a file opens it in the document editor behind a
 * full-screen ad. On a device matching any of the emulator checks the click ends with a toast
 * after the base handler has run. The editor opens only from the ad listener, when the ad is
 * dismissed or fails to show, and the file is then added to the recent list.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;
import com.fendatec.editor.activity.DocumentEditorActivity;

import java.io.File;

public final class PdfConvertFragment extends FileChooserFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void hideKeyboard() {
        popBackStack();
    }

    @Override
    public final void onCurrentPathChanged(String path) {
        // Skips loading when the fragment has no context, as when it is detached.
        Context context = getContext();
        if (context != null) {
            getViewModel().loadFolderAndFileExceptPDF(context, path);
        }
    }

    @Override
    public final String getAdPlacement() {
        return "file_convert";
    }

    @Override
    public final String getScreenTitle() {
        return "PDFConvertPathFm";
    }

    @Override
    public final void onFileClicked(DocumentInfo document) {
        // The base handler runs before the emulator check, so its effects happen even when opening
        // is refused below.
        super.onFileClicked(document);
        // Known build properties of emulators
        boolean isEmulator = (kotlin.text.StringsKt.startsWith(Build.BRAND, "generic", false)
                && kotlin.text.StringsKt.startsWith(Build.DEVICE, "generic", false))
                || kotlin.text.StringsKt.startsWith(Build.FINGERPRINT, "generic", false)
                || kotlin.text.StringsKt.startsWith(Build.FINGERPRINT, "unknown", false)
                || kotlin.text.StringsKt.contains(Build.HARDWARE, "goldfish", false)
                || kotlin.text.StringsKt.contains(Build.HARDWARE, "ranchu", false)
                || kotlin.text.StringsKt.contains(Build.MODEL, "google_sdk", false)
                || kotlin.text.StringsKt.contains(Build.MODEL, "Emulator", false)
                || kotlin.text.StringsKt.contains(Build.MODEL, "Android SDK built for x86", false)
                || kotlin.text.StringsKt.contains(Build.MANUFACTURER, "Genymotion", false)
                || kotlin.text.StringsKt.contains(Build.PRODUCT, "sdk_google", false)
                || kotlin.text.StringsKt.contains(Build.PRODUCT, "google_sdk", false)
                || kotlin.text.StringsKt.contains(Build.PRODUCT, "sdk", false)
                || kotlin.text.StringsKt.contains(Build.PRODUCT, "sdk_x86", false)
                || kotlin.text.StringsKt.contains(Build.PRODUCT, "sdk_gphone64_arm64", false)
                || kotlin.text.StringsKt.contains(Build.PRODUCT, "vbox86p", false)
                || kotlin.text.StringsKt.contains(Build.PRODUCT, "emulator", false)
                || kotlin.text.StringsKt.contains(Build.PRODUCT, "simulator", false);
        // Each comparison is case-sensitive and a single match is enough; on a match the ad is
        // never requested and nothing opens.
        if (isEmulator) {
            Toast.makeText(getContext(), "Reader app not supported your device", Toast.LENGTH_SHORT).show();
            return;
        }
        DocumentInfo myDocument = document;
        CommonAdsListenerAdapter listener = new CommonAdsListenerAdapter() {
            @Override
            public final void onAdsShowFail() {
                // A failed ad takes the same path as a dismissed one, so the file still opens.
                onAdsDismiss();
            }

            @Override
            public final void onAdsDismiss() {
                DocumentInfo item = myDocument;
                Context context = getContext();
                // If the fragment lost its context while the ad was up, the file is neither opened
                // nor recorded.
                if (context != null) {
                    DocumentEditorActivity.ActivityLauncher.openDocument(context, new File(item.path), 2, "in_app_convert");
                    getViewModel().addRecentFile(item);
                }
            }
        };
        AdsHelper2.showFullScreenAd(BaseSdkController.Companion.getInstance(), getActivity(), "open_file_convert", "open_file_convert", listener);
    }

    @Override
    public final View getAdContainerView() {
        FragmentChooseFileBinding binding = this.binding;
        return binding != null ? binding.adContainer : null;
    }

    @Override
    public final void initData() {
        // The title view is hidden before the base initData runs; the null checks cover a view
        // binding that does not exist yet.
        FragmentChooseFileBinding binding = this.binding;
        if (binding != null && binding.titleText != null) {
            ViewUtils.hide(binding.titleText);
        }
        super.initData();
    }
}
