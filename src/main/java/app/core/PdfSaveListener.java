/*
 * Handles the save dialog for scanned page bitmaps. It gates the top quality level behind a
 * purchase and makes sure the name ends in .pdf. It then resolves a documents folder under the
 * app's external files directory and refuses names that already exist. Last, it maps the chosen
 * type to a quality factor, asks the view model to build the PDF, then closes the dialog and shows
 * loading.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;
import com.fendatec.wordoffice.viewmodel.GenerateFileViewModel;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PdfSaveListener implements ActivityListenerDialog.OnSaveListener {
  public final EditImageScannerFragment fragment;
  public final List<Bitmap> pages;

  public PdfSaveListener(
      final EditImageScannerFragment fragment, final ArrayList pages) {
    this.fragment = fragment;
    this.pages = pages;
  }

  @Override
  public final void onSave(final ActivityListenerDialog dialog, String fileName, final int type) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    EditImageScannerFragment scannerFragment = fragment;
    // Type 3 is the only premium type: without the purchase the premium screen opens and the
    // method returns, leaving the dialog open and saving nothing.
    if (type == 3) {
      if (!PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase())) {
        BaseBindingActivity activity = scannerFragment.getBaseActivity();
        if (activity != null) {
          BaseBindingActivity.startPremium(activity, "save_scan_max_quality");
        }
        return;
      }
    }
    // The check ignores case, so "Scan.PDF" stays as typed while "scan" becomes "scan.pdf".
    String lowercase = fileName.toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(lowercase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
    boolean hasExtension = kotlin.text.StringsKt.endsWith(lowercase, ".pdf", false);
    if (!hasExtension) {
      fileName = fileName.concat(".pdf");
    }

    Context context = scannerFragment.getAppContext();
    StringBuilder builder = new StringBuilder();
    // getExternalFilesDir can return null; StringBuilder then appends the text "null" in place of
    // a directory.
    File externalFilesDir = context.getExternalFilesDir(null);
    String folderPath =
        Asn1Util.joinPath(
            builder.append(externalFilesDir != null ? externalFilesDir.getPath() : null),
            File.separator,
            "documents");
    File folder = new File(folderPath);
    if (!folder.exists()) {
      folder.mkdirs();
    }
    String path = folder.getPath();
    Intrinsics.checkNotNullExpressionValue(path, "folder.path");
    File outputFile = new File(path, fileName);
    // An existing file is never overwritten: the user sees a toast and the dialog stays open for
    // another name.
    if (outputFile.exists()) {
      Toast.makeText(scannerFragment.getContext(), scannerFragment.getContext() != null ? scannerFragment.getContext().getString(R.string.file_exist_select_another_name) : null, 0).show();
      return;
    }

    float quality;
    // Maps the type to a quality factor: 0 gives 0.3, 1 gives 0.5, 3 gives 1.0, and any other
    // value, such as 2, gives 0.8.
    if (type == 0) {
      quality = 0.3F;
    } else if (type == 1) {
      quality = 0.5F;
    } else if (type == 3) {
      quality = 1.0F;
    } else {
      quality = 0.8F;
    }

    ((GenerateFileViewModel) scannerFragment.generateViewModel.getValue())
        .createFilePDF(
            pages, path, fileName, quality);

    // Dismisses the dialog only after the PDF request is queued, then shows the loading state
    // while it runs.
    dialog.dismiss();
    scannerFragment.showLoading();
  }
}
