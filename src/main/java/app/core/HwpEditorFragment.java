/*
 * Adapts the shared document editor to HWP files. It supplies a screen title that depends on the
 * open type, the selection and pressed-state drawables, and the toolbar colour. It also adds page
 * and find tool pages before the base toolbar setup runs.
 */
package app.core;

import android.os.Bundle;

/**
 * Editor for HWP documents: shown like the plain text editor, with the HWP toolbar colour.
 */
public final class HwpEditorFragment extends DocumentEditorFragment {

    @Override
    public final String getScreenTitle() {
        // Open type 2 reports the conversion-preview title, and every other open type reports the
        // editor title, so the two modes log under different names.
        return getOpenType() == 2 ? "ConvertHwpToPDFPreviewFm" : "HwpEditorFm";
    }

    @Override
    public final int getSelectionRes() {
        return com.office.word.editer.document.pdf.reader.R.drawable.r0_edit_selection_txt;
    }

    @Override
    public final int getToolbarColor() {
        return androidx.core.content.ContextCompat.getColor(getAppContext(), com.office.word.editer.document.pdf.reader.R.color.color_hwp_toolbar);
    }

    @Override
    public final int getPressedBgRes() {
        return com.office.word.editer.document.pdf.reader.R.drawable.r4_blue_other_press;
    }

    @Override
    public final void setupToolbarListeners() {
        // With no tool pager adapter, no pages are added, but the base setup below still runs.
        FragmentList fragmentList = this.toolPagerAdapter;
        if (fragmentList != null) {
            PageToolFragment pageFragment = new PageToolFragment();
            pageFragment.host = this;
            pageFragment.callback = null;
            pageFragment.setArguments(new Bundle());
            // The page tab is added before the find tab, so the page tab takes the lower tab
            // position.
            fragmentList.addFragmentWithTitle(pageFragment, MediaUtilsKt.getStringOrEmpty(this, com.office.word.editer.document.pdf.reader.R.string.page));
            FindToolFragment findFragment = new FindToolFragment();
            findFragment.host = this;
            findFragment.setArguments(new Bundle());
            fragmentList.addFragmentWithTitle(findFragment, MediaUtilsKt.getStringOrEmpty(this, com.artifex.sonui.editor.R.string.sodk_editor_find));
        }
        // The base setup is called last, after both extra pages are already in the list.
        super.setupToolbarListeners();
    }
}
