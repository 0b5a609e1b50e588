/*
 * Handles the outcome of a save-name prompt for merging PDFs from a preview fragment. On error it
 * logs a "save_cancel" analytics event. On success it shows the fragment's loading state and wraps
 * each preview bitmap in a padded ImageView. It then builds a target path in the external storage
 * Download folder and asks the fragment's view model to merge the fragment's file paths into it.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendatec.wordoffice.viewmodel.GenerateFileViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class MergePdfCallback implements ResultCallback3<String> {
    public final MergePreviewFragment fragment;

    public MergePdfCallback(MergePreviewFragment mergePreviewFragment) {
        this.fragment = mergePreviewFragment;
    }

    @Override
    public final void onError(String result) {
        AnalyticsLogger.logEvent(this.fragment.getContext(), "MergePDFPreviewFm", "save_cancel");
    }

    @Override
    public final void onSuccess(String o) {
        // The result is used as a file name under Download.
        String result = (String) o;
        MergePreviewFragment mergePreviewFragment = this.fragment;
        mergePreviewFragment.showLoading();
        ArrayList arrayList = new ArrayList<>();
        PreviewPageAdapter shareAppAdapter = mergePreviewFragment.previewAdapter;
        // Each bitmap from the preview adapter's dataList becomes a wrap-content ImageView (-2 is
        // WRAP_CONTENT) with 20 px horizontal and 12 px vertical padding.
        Iterator it = ((Iterable) shareAppAdapter.dataList).iterator();
        while (it.hasNext()) {
            Bitmap bitmap = (Bitmap) it.next();
            Context context = mergePreviewFragment.requireContext();
            new ArrayList<>();
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 0.0F));
            imageView.setImageBitmap(bitmap);
            imageView.setPadding(20, 12, 20, 12);
            arrayList.add(imageView);
        }
        String storagePath = Environment.getExternalStorageDirectory().getPath();
        String separator = File.separator;
        String downloadDir = storagePath + separator + "Download";
        // E.g. result "report.pdf" gives "<external storage>/Download/report.pdf".
        String outputPath = downloadDir + separator + result;
        // Merges the fragment's file paths, not the bitmaps, into the output path.
        mergePreviewFragment.getViewModel().mergePDF(mergePreviewFragment.getFilePaths(), outputPath);
    }
}
