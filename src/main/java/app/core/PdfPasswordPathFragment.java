/*
 * File-picker screen for choosing a PDF to protect with a password. Each change of the current
 * path asks the view model to load the PDFs in that path. Tapping a folder descends into it, and
 * tapping a file passes its path in a Bundle under keyPath to a new PdfPasswordSetFragment, which
 * is added on top. Both kinds of tap are logged to analytics under the screen name. The title text
 * is hidden before the base class initialises, and hideKeyboard pops the back stack here.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.io.File;

public final class PdfPasswordPathFragment extends FileChooserFragment {
    @Override
    public final String getScreenTitle() {
        return "PDFPasswordPathFm";
    }

    @Override
    public final String getAdPlacement() {
        return "pdf_password_path";
    }

    @Override
    public final boolean canNavigateUp() {
        return false;
    }

    @Override
    public final void onCurrentPathChanged(String str) {
        Context context = getContext();
        if (context != null) {
            // With no context the load is skipped, and the list keeps its previous contents.
            getViewModel().loadPdfInPath(context, str);
        }
    }

    @Override
    public final void initAdapter() {
        // Taps on list rows go through ItemClickHandler, which chooses between folder navigation
        // and file selection.
        adapter = new FolderListAdapter(new ItemClickHandler(), true);
    }

    @Override
    public final void onFileClicked(DocumentInfo documentInfo) {
        Intrinsics.checkNotNullParameter(documentInfo, "myDocument");
        AnalyticsLogger.logEvent(getContext(), "PDFPasswordPathFm", "click_select_file");
        String str = documentInfo.path;
        Intrinsics.checkNotNullParameter(str, "filePath");
        Bundle bundle = new Bundle();
        bundle.putString("keyPath", str);
        PdfPasswordSetFragment pdfPasswordSetFragment = new PdfPasswordSetFragment();
        pdfPasswordSetFragment.setArguments(bundle);
        pdfPasswordSetFragment.instanceRef = null;
        addFragment(pdfPasswordSetFragment);
    }

    @Override
    public final void initData() {
        FragmentChooseFileBinding binding = this.binding;
        // The binding or its title view may be null, so the hide runs only when both exist.
        if (!(binding == null || binding.titleText == null)) {
            ViewUtils.hide(binding.titleText);
        }
        super.initData();
    }

    @Override
    public final View getAdContainerView() {
        FragmentChooseFileBinding binding = this.binding;
        // Returns null when the view binding isn't available, so callers must cope with a missing
        // ad container.
        return binding != null ? binding.adContainer : null;
    }

    @Override
    public final void hideKeyboard() {
        popBackStack();
    }

    final class ItemClickHandler extends Lambda implements UnaryFunction {

        ItemClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            DocumentInfo myDocument = (DocumentInfo) obj;
            Intrinsics.checkNotNullParameter(myDocument, "myDocument");
            // isDirectory is also false for a path that no longer exists, so such an entry is
            // handled as a file.
            if (new File(myDocument.path).isDirectory()) {
                FileChooserFragment fileChooserFragment = PdfPasswordPathFragment.this;
                AnalyticsLogger.logEvent(fileChooserFragment.getContext(), "PDFPasswordPathFm", "click_select_folder");
                fileChooserFragment.openFolder(myDocument);
            } else {
                PdfPasswordPathFragment.this.onFileClicked(myDocument);
            }
            return Unit.INSTANCE;
        }
    }
}
