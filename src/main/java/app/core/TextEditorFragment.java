/*
 * Text-file variant of the document editor fragment. It supplies its screen title, toolbar colour
 * and drawables. After the base data setup it hides the full-screen toolbar button. Before the
 * base listener setup runs, it adds page and find tool tabs to the tool pager.
 */
package app.core;

import android.os.Bundle;
import android.widget.ImageView;

public final class TextEditorFragment extends DocumentEditorFragment {
    public static final int MODE_NONE = 0;

    @Override
    public final String getScreenTitle() {
        // Open type 2 gives the convert-to-PDF preview title; every other open type gives the
        // editor title.
        return getOpenType() == 2 ? "ConvertTextToPDFPreviewFm" : "TextEditorFm";
    }

    @Override
    public final int getSelectionRes() {
        return com.office.word.editer.document.pdf.reader.R.drawable.r0_edit_selection_txt;
    }

    @Override
    public final int getToolbarColor() {
        return androidx.core.content.ContextCompat.getColor(getAppContext(), com.office.word.editer.document.pdf.reader.R.color.color_other_toolbar);
    }

    @Override
    public final void initData() {
        // Base data setup runs first. If the binding or its full-screen button is null, nothing is
        // hidden.
        super.initData();
        ActivityEditDocumentBinding contentState = this.binding;
        if (contentState != null) {
            {
                ImageView iconThird = contentState.btnToolbarFullScreen;
                if (iconThird != null) {
                    ViewUtils.hide(iconThird);
                }
            }
        }
    }

    @Override
    public final int getPressedBgRes() {
        return com.office.word.editer.document.pdf.reader.R.drawable.r4_blue_other_press;
    }

    @Override
    public final void setupToolbarListeners() {
        // Each tool tab is added only when the pager adapter exists. Each new fragment gets empty
        // arguments and this fragment as its host.
        FragmentList fragmentList = this.toolPagerAdapter;
        if (fragmentList != null) {
            Bundle bundle = new Bundle();
            PageToolFragment pageFragment = new PageToolFragment();
            pageFragment.host = this;
            // The page tool is given no callback.
            pageFragment.callback = null;
            pageFragment.setArguments(bundle);
            fragmentList.addFragmentWithTitle(pageFragment, MediaUtilsKt.getStringOrEmpty(this, com.office.word.editer.document.pdf.reader.R.string.page));
        }
        FragmentList fragmentList2 = this.toolPagerAdapter;
        if (fragmentList2 != null) {
            Bundle bundle = new Bundle();
            FindToolFragment findFragment = new FindToolFragment();
            findFragment.host = this;
            findFragment.setArguments(bundle);
            fragmentList2.addFragmentWithTitle(findFragment, MediaUtilsKt.getStringOrEmpty(this, com.artifex.sonui.editor.R.string.sodk_editor_find));
        }
        // The base setup runs only after both tool tabs have been added.
        super.setupToolbarListeners();
    }
}
