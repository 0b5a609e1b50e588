/*
 * Builds the PowerPoint edit ribbon: onCreateView inflates the ribbon layout, inflates the
 * font-styling, text-styling and alignment sections into their containers, and passes each section
 * binding to the base class through its setters. onStart has the base class wire those sections
 * and the clipboard and undo buttons to the current document view. updateUI refreshes the same
 * sections from the document's state. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.artifex.sonui.phoenix.powerpoint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import kotlin.jvm.internal.Intrinsics;

import com.artifex.sonui.editor.DocumentViewOffice;
import com.artifex.sonui.phoenix.OfficeCommonEditRibbonFragment;
import com.artifex.sonui.phoenix.databinding.EditRibbonFontStylingBinding;
import com.artifex.sonui.phoenix.databinding.EditRibbonHorizontalAlignmentBinding;
import com.artifex.sonui.phoenix.databinding.EditRibbonTextStylingBinding;
import com.artifex.sonui.phoenix.databinding.FragmentFontSizeBinding;
import com.artifex.sonui.phoenix.databinding.FragmentPowerPointEditRibbonBinding;

public final class EditRibbonFragment extends OfficeCommonEditRibbonFragment {
    private FragmentPowerPointEditRibbonBinding _binding;

    private final FragmentPowerPointEditRibbonBinding getBinding() {
        FragmentPowerPointEditRibbonBinding fragmentPowerPointEditRibbonBinding = this._binding;
        Intrinsics.checkNotNull(fragmentPowerPointEditRibbonBinding);
        return fragmentPowerPointEditRibbonBinding;
    }

    @Override
    public HorizontalScrollView getScrollView() {
        // Needs the view to exist, since getBinding throws once _binding is null.
        return getBinding().horizontalScrollView;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this._binding = FragmentPowerPointEditRibbonBinding.inflate(layoutInflater, viewGroup, false);

        // Must follow the ribbon inflation above, because each section is inflated into a
        // container taken from that binding.
        set_fontStyleBinding(EditRibbonFontStylingBinding.inflate(layoutInflater, getBinding().fontStylingContainer));

        // Unlike the other sections, this one is not attached to any parent here; only its binding
        // is stored.
        set_fontSizeBinding(FragmentFontSizeBinding.inflate(layoutInflater, viewGroup, false));

        set_textStyleBinding(EditRibbonTextStylingBinding.inflate(layoutInflater, getBinding().textStylingContainer));

        set_horizontalAlignmentBinding(EditRibbonHorizontalAlignmentBinding.inflate(layoutInflater, getBinding().horizontalAlignmentContainer));

        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the ribbon views are not held after the view is destroyed; any later
        // getBinding call throws.
        this._binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        setupFontStyleUI();
        setupTextStyleUI();
        setupHorizontalAlignmentUI();
        ImageButton imageButton = getBinding().buttonDelete;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.buttonDelete");
        ImageButton imageButton2 = getBinding().buttonCut;
        Intrinsics.checkNotNullExpressionValue(imageButton2, "binding.buttonCut");
        ImageButton imageButton3 = getBinding().buttonCopy;
        Intrinsics.checkNotNullExpressionValue(imageButton3, "binding.buttonCopy");
        ImageButton imageButton4 = getBinding().buttonPaste;
        Intrinsics.checkNotNullExpressionValue(imageButton4, "binding.buttonPaste");
        ImageButton imageButton5 = getBinding().buttonUndo;
        Intrinsics.checkNotNullExpressionValue(imageButton5, "binding.buttonUndo");
        ImageButton imageButton6 = getBinding().buttonRedo;
        Intrinsics.checkNotNullExpressionValue(imageButton6, "binding.buttonRedo");
        // Buttons are passed in the order delete, cut, copy, paste, undo, redo, together with the
        // current document view.
        setupCommonButtons(imageButton, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, getMDocViewOffice());
    }

    public final void updateUI() {
        updateFontStyleUI();
        DocumentViewOffice mDocViewOffice = getMDocViewOffice();
        // Blanks the font name unless a range selection exists: with a caret, active and caret are
        // both true, so the inner test is false and the name is cleared. With no selection it is
        // cleared too. This runs after updateFontStyleUI, so it overrides the name that call set,
        // and nothing is cleared when there is no document view.
        if (mDocViewOffice != null && !(mDocViewOffice.isSelectionActive() && !mDocViewOffice.isSelectionCaret())) {
            getFontStyleBinding().fontName.setText("");
        }
        updateTextStyleUI();
        updateHorizontalAlignmentUI();
        updateCommonButtons(getMDocViewOffice());
    }
}
