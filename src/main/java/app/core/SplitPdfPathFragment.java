/*
 * Shows a file chooser for picking a PDF to split. Changing directory reloads the PDFs for that
 * path through the view model, tapping a folder opens it, and tapping a file opens
 * SplitPreviewFragment with that one path. Analytics events and the screen title use the name
 * "MergePDFPathFm", and the ad slot uses "split_pdf_path".
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public final class SplitPdfPathFragment extends FileChooserFragment {
    @Override
    public final String getAdPlacement() {
        return "split_pdf_path";
    }

    @Override
    public final void onCurrentPathChanged(String newPath) {
        Context context = getContext();
        // Skipped while the fragment is not attached, since loading needs a Context.
        if (context != null) {
            com.fendatec.wordoffice.viewmodel.MyDocumentViewModel viewModel = getViewModel();
            viewModel.loadPdfInPath(context, newPath);
        }
    }

    @Override
    public final void hideKeyboard() {
        popBackStack();
    }

    @Override
    public final View getAdContainerView() {
        FragmentChooseFileBinding currentBinding = this.binding;
        // Returns null until the binding exists, so callers get no ad container before then.
        return currentBinding != null ? currentBinding.adContainer : null;
    }

    @Override
    public final String getScreenTitle() {
        return "MergePDFPathFm";
    }

    @Override
    public final void initData() {
        TextView actionView;
        if (this.binding != null) {
            FragmentChooseFileBinding currentBinding = this.binding;
            actionView = currentBinding != null ? currentBinding.confirmButton : null;
            if (actionView != null) {
                // The confirm button is disabled before the base setup runs; a tapped file moves
                // on through onFileClicked rather than through this button.
                actionView.setEnabled(false);
            }
        }

        super.initData();
    }

    @Override
    public final void onFileClicked(DocumentInfo myDocument) {
        Intrinsics.checkNotNullParameter(myDocument, "myDocument");
        AnalyticsLogger.logEvent(this.getContext(), "MergePDFPathFm", "click_select_file");
        // The preview gets a list holding only this one path, under "keyListFile".
        ArrayList pdfList = AdsHelper2.arrayListOf(new String[]{myDocument.path});
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("keyListFile", pdfList);
        SplitPreviewFragment fragment = new SplitPreviewFragment();
        fragment.setArguments(arguments);
        this.addFragment(fragment);
    }

    @Override
    public final void initAdapter() {
        // Adapter click handler that sends each tapped entry to openFolder or onFileClicked and
        // then returns Unit.
        final class FileClickHandler extends Lambda implements UnaryFunction {

            @Override
            public final Object invoke(Object p1) {
                DocumentInfo myDocument = (DocumentInfo) p1;
                Intrinsics.checkNotNullParameter(myDocument, "myDocument");
                Object result;
                // isDirectory is false for a path that does not exist, so such entries are handled
                // as files.
                if ((new File(myDocument.path)).isDirectory()) {
                    AnalyticsLogger.logEvent(SplitPdfPathFragment.this.getContext(), "MergePDFPathFm", "click_open_folder");
                    SplitPdfPathFragment.this.openFolder(myDocument);
                } else {
                    SplitPdfPathFragment.this.onFileClicked(myDocument);
                }

                result = Unit.INSTANCE;
                return result;
            }

            public FileClickHandler() {
                // Arity 1 matches the single DocumentInfo argument.
                super(1);
            }
        }
        this.adapter = new StorageAdapter(new FileClickHandler(), true);
    }
}
