/*
 * Runs the spreadsheet editing toolbar. setupClickListeners applies the parent editor's selection
 * background to the controls, then wires each control to log an analytics event and forward the
 * tap to one of two listener fields or to a button on the editor's shortcut bar.
 * updateToolbarState works the other way: it reads the current DocumentView selection to enable,
 * dim, activate or relabel controls, and hands the alignment grid to updateAlignmentButtons. The
 * only state kept between calls is the last column width and row height read from a selection that
 * had text, and those values are the starting values of the two size dialogs.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.artifex.sonui.editor.DocumentView;
import com.artifex.sonui.editor.DocumentViewOffice;
import com.artifex.sonui.editor.DocumentViewXls;
import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;
import com.fendatec.wordoffice.business.customview.VerticalEditCustomButton;

import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom toolbar for spreadsheet editing. Taps go to editActionListener or cellFormatListener (Cell
 * color, Font color and Font size to the editor's shortcut bar), and updateToolbarState mirrors the
 * current selection. Every view is reached through the nullable binding, so any call made while no
 * view is bound does nothing.
 */
public final class BottomEditExcelFragment extends BaseBindingFragment<LayoutReadTabEditExcelBinding> {
    /**
     * Assigned in the static initializer instead of at its declaration, so it is not a
     * compile-time constant and other classes read the 0 at run time instead of inlining it.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Receives the cell-format taps: preset alignments, the alignment panel, merge, number format,
     * and the column width and row height steps. It is null until something outside this class
     * assigns it. Each handler that uses it checks for null and, when it is null, only logs its
     * event.
     */
    public CellAlignListener cellFormatListener;
    /**
     * Column width from the last spreadsheet selection whose text was non-null, cached by
     * updateToolbarState and used as the starting value of the width dialog. It stays 0.0f until
     * the first such update, so a width dialog opened before then starts at 0.
     */
    public float selectedColumnWidth;
    /**
     * Receives cut, copy, paste and delete, and the bold, italic, underline and strike toggles.
     * When it is null those taps are logged and then dropped.
     */
    public TextEditorActions editActionListener;
    /**
     * Row height counterpart of selectedColumnWidth. It has the same caching rule and the same
     * 0.0f starting value, and it seeds the height dialog.
     */
    public float selectedRowHeight;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Hands the layout resource to BaseBindingFragment and does nothing else, so both listener
     * fields start null and both cached sizes start at 0.0f.
     */
    public BottomEditExcelFragment() {
        super(com.office.word.editer.document.pdf.reader.R.layout.layout_read_tab_edit_excel);
    }

    /**
     * Gives eighteen controls one shared selection background taken from the parent
     * DocumentEditorFragment: the four horizontal buttons, the four clipboard buttons, the four
     * style icons and the six alignment icons. The size-step icons, the size texts and the font
     * fields are not included. When no view is bound, or when the parent is anything other than a
     * DocumentEditorFragment, nothing changes and the controls keep the backgrounds from their
     * layout.
     */
    @Override
    public final void applyButtonBackgrounds() {
        LayoutReadTabEditExcelBinding bottomEditExcelBinding = this.binding;
        if (bottomEditExcelBinding != null) {
            Fragment parentFragment = getParentFragment();
            // The guarded cast turns any other parent type, or no parent at all, into null instead
            // of throwing a ClassCastException.
            DocumentEditorFragment documentEditorFragment = parentFragment instanceof DocumentEditorFragment ? (DocumentEditorFragment) parentFragment : null;
            if (documentEditorFragment != null) {
                int selectionRes = documentEditorFragment.getSelectionRes();
                // The horizontal custom buttons take the resource id through their own
                // setBackground(int) overload, because the platform View only has
                // setBackground(Drawable). The vertical buttons and the icons below use the
                // platform setBackgroundResource.
                bottomEditExcelBinding.fontColorButton.setBackground(selectionRes);
                bottomEditExcelBinding.cellColorButton.setBackground(selectionRes);
                bottomEditExcelBinding.mergeButton.setBackground(selectionRes);
                bottomEditExcelBinding.numberFormatButton.setBackground(selectionRes);
                bottomEditExcelBinding.copyButton.setBackgroundResource(selectionRes);
                bottomEditExcelBinding.pasteButton.setBackgroundResource(selectionRes);
                bottomEditExcelBinding.cutButton.setBackgroundResource(selectionRes);
                bottomEditExcelBinding.deleteButton.setBackgroundResource(selectionRes);
                bottomEditExcelBinding.boldIcon.setBackgroundResource(selectionRes);
                bottomEditExcelBinding.italicIcon.setBackgroundResource(selectionRes);
                bottomEditExcelBinding.underlineIcon.setBackgroundResource(selectionRes);
                bottomEditExcelBinding.strikeIcon.setBackgroundResource(selectionRes);
                bottomEditExcelBinding.alignMidCenterIcon.setBackgroundResource(selectionRes);
                bottomEditExcelBinding.alignMidLeftIcon.setBackgroundResource(selectionRes);
                bottomEditExcelBinding.alignMidRightIcon.setBackgroundResource(selectionRes);
                bottomEditExcelBinding.alignTopCenterIcon.setBackgroundResource(selectionRes);
                bottomEditExcelBinding.alignTopLeftIcon.setBackgroundResource(selectionRes);
                bottomEditExcelBinding.alignMoreIcon.setBackgroundResource(selectionRes);
            }
        }
    }

    /**
     * Brings the toolbar in line with the selection of documentView. A spreadsheet view gets a
     * full pass in a fixed order: clipboard buttons, font name and size, colour buttons, merge,
     * the alignment grid, and then the style toggles and cell sizes, split on whether the
     * selection has text. Any other view type disables the style, paste and colour controls and
     * resets the font fields. In that case copy, cut, delete, merge, alignment and number format
     * keep the state an earlier call left.
     */
    @Override
    public final void updateToolbarState(DocumentView documentView) {
        // instanceof is false for null, so a null documentView takes the non-spreadsheet branch
        // and no cast is attempted.
        boolean z = documentView instanceof DocumentViewXls;
        // Placeholder for an unknown font name or size. It is also the default text for the size
        // field, which is replaced only by a positive size.
        String str = "--";
        if (z) {
            // Each block rereads this.binding and null-checks its own view, so a missing view, or
            // a binding that is null, skips just that block and the rest still run.
            LayoutReadTabEditExcelBinding bottomEditExcelBinding2 = this.binding;
            VerticalEditCustomButton verticalEditCustomButton = bottomEditExcelBinding2 != null ? bottomEditExcelBinding2.copyButton : null;
            if (verticalEditCustomButton != null) {
                // Copy and cut are both gated on canCopySelection, so they are always enabled or
                // disabled together.
                ViewUtils.setEnabledWithAlpha(verticalEditCustomButton, ((DocumentViewXls) documentView).canCopySelection());
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding3 = this.binding;
            VerticalEditCustomButton verticalEditCustomButton2 = bottomEditExcelBinding3 != null ? bottomEditExcelBinding3.cutButton : null;
            if (verticalEditCustomButton2 != null) {
                ViewUtils.setEnabledWithAlpha(verticalEditCustomButton2, ((DocumentViewXls) documentView).canCopySelection());
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding4 = this.binding;
            VerticalEditCustomButton verticalEditCustomButton3 = bottomEditExcelBinding4 != null ? bottomEditExcelBinding4.pasteButton : null;
            if (verticalEditCustomButton3 != null) {
                // This paste result is not final: the paste button is set again further down with
                // a stricter test, and the later call decides its state.
                ViewUtils.setEnabledWithAlpha(verticalEditCustomButton3, ((DocumentViewXls) documentView).clipboardHasData());
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding5 = this.binding;
            VerticalEditCustomButton verticalEditCustomButton4 = bottomEditExcelBinding5 != null ? bottomEditExcelBinding5.deleteButton : null;
            if (verticalEditCustomButton4 != null) {
                // Delete is gated on the base DocumentView check, not on a spreadsheet-specific
                // one.
                ViewUtils.setEnabledWithAlpha(verticalEditCustomButton4, documentView.canDeleteSelection());
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding6 = this.binding;
            TextView textView = bottomEditExcelBinding6 != null ? bottomEditExcelBinding6.fontNameText : null;
            if (textView != null) {
                // A null font name is shown as the placeholder, so the label never shows the text
                // "null".
                String selectionFontName = ((DocumentViewXls) documentView).getSelectionFontName();
                if (selectionFontName == null) {
                    selectionFontName = "--";
                }
                textView.setText(selectionFontName);
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding7 = this.binding;
            TextView textView2 = bottomEditExcelBinding7 != null ? bottomEditExcelBinding7.fontSizeText : null;
            if (textView2 != null) {
                // The size is read through the DocumentViewOffice supertype, and it is read twice:
                // once for the test and once for the text.
                DocumentViewOffice documentViewOffice = (DocumentViewXls) documentView;
                // Positive sizes are truncated to an int for display, so 10.5 shows as "10" and
                // 11.0 as "11". A size of zero or below leaves the placeholder "--".
                if (documentViewOffice.getSelectionFontSize() > 0.0d) {
                    str = String.valueOf((int) documentViewOffice.getSelectionFontSize());
                }
                textView2.setText(str);
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding8 = this.binding;
            HorizontalEditCustomButton horizontalEditCustomButton = bottomEditExcelBinding8 != null ? bottomEditExcelBinding8.fontColorButton : null;
            if (horizontalEditCustomButton != null) {
                // Font colour and cell colour only need the selection text to be non-null. A blank
                // string still enables them, unlike paste and the style toggles further down.
                ViewUtils.setEnabledWithAlpha(horizontalEditCustomButton, ((DocumentViewXls) documentView).getSelectionAsText() != null);
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding9 = this.binding;
            HorizontalEditCustomButton horizontalEditCustomButton2 = bottomEditExcelBinding9 != null ? bottomEditExcelBinding9.cellColorButton : null;
            if (horizontalEditCustomButton2 != null) {
                ViewUtils.setEnabledWithAlpha(horizontalEditCustomButton2, ((DocumentViewXls) documentView).getSelectionAsText() != null);
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding10 = this.binding;
            VerticalEditCustomButton verticalEditCustomButton5 = bottomEditExcelBinding10 != null ? bottomEditExcelBinding10.pasteButton : null;
            if (verticalEditCustomButton5 != null) {
                String selectionAsText = ((DocumentViewXls) documentView).getSelectionAsText();
                // z2 ends up true when the selection text is null or blank; a string of spaces
                // counts as blank. Paste is therefore enabled only when the selection has visible
                // text and the clipboard holds data. Because this runs after the first paste
                // check, this result replaces that one.
                boolean z2 = true;
                if (selectionAsText != null && !kotlin.text.StringsKt.isBlank(selectionAsText)) {
                    z2 = false;
                }
                ViewUtils.setEnabledWithAlpha(verticalEditCustomButton5, !z2 && ((DocumentViewXls) documentView).clipboardHasData());
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding11 = this.binding;
            HorizontalEditCustomButton horizontalEditCustomButton3 = bottomEditExcelBinding11 != null ? bottomEditExcelBinding11.mergeButton : null;
            if (horizontalEditCustomButton3 != null) {
                // Merge needs more than one selected cell to be enabled.
                ViewUtils.setEnabledWithAlpha(horizontalEditCustomButton3, ((DocumentViewXls) documentView).isMultipleCellsSelected());
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding12 = this.binding;
            View obj = bottomEditExcelBinding12 != null ? bottomEditExcelBinding12.mergeButton : null;
            if (obj != null) {
                // The activated flag is set from isMergedCellSelected, whatever the enabled state
                // is, so a dimmed merge button can still be drawn activated.
                obj.setActivated(((DocumentViewXls) documentView).isMergedCellSelected());
            }
            // The alignment controls are handled in their own method, which reapplies the
            // null-text test on its own read of the selection.
            updateAlignmentButtons(documentView);
            // The selection text is fetched again here, and again in each style check below. A
            // null value takes the branch that disables everything.
            String selectionAsText2 = ((DocumentViewXls) documentView).getSelectionAsText();
            DocumentViewXls documentViewXls = (DocumentViewXls) documentView;
            // With no selection text, the four style icons, five alignment icons, both extra
            // layouts, extraButtonOne and the number format button are all disabled. The width and
            // height texts and the cached sizes are left alone, so they keep the values from the
            // last selection that had text.
            if (selectionAsText2 == null) {
                LayoutReadTabEditExcelBinding bottomEditExcelBinding13 = this.binding;
                ImageView imageView2 = bottomEditExcelBinding13 != null ? bottomEditExcelBinding13.boldIcon : null;
                if (imageView2 != null) {
                    ViewUtils.setEnabledWithAlpha(imageView2, false);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding14 = this.binding;
                ImageView imageView3 = bottomEditExcelBinding14 != null ? bottomEditExcelBinding14.italicIcon : null;
                if (imageView3 != null) {
                    ViewUtils.setEnabledWithAlpha(imageView3, false);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding15 = this.binding;
                ImageView imageView4 = bottomEditExcelBinding15 != null ? bottomEditExcelBinding15.underlineIcon : null;
                if (imageView4 != null) {
                    ViewUtils.setEnabledWithAlpha(imageView4, false);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding16 = this.binding;
                ImageView imageView5 = bottomEditExcelBinding16 != null ? bottomEditExcelBinding16.strikeIcon : null;
                if (imageView5 != null) {
                    ViewUtils.setEnabledWithAlpha(imageView5, false);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding17 = this.binding;
                ImageView imageView6 = bottomEditExcelBinding17 != null ? bottomEditExcelBinding17.alignMidLeftIcon : null;
                if (imageView6 != null) {
                    ViewUtils.setEnabledWithAlpha(imageView6, false);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding18 = this.binding;
                ImageView imageView7 = bottomEditExcelBinding18 != null ? bottomEditExcelBinding18.alignMidRightIcon : null;
                if (imageView7 != null) {
                    ViewUtils.setEnabledWithAlpha(imageView7, false);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding19 = this.binding;
                ImageView imageView8 = bottomEditExcelBinding19 != null ? bottomEditExcelBinding19.alignMidCenterIcon : null;
                if (imageView8 != null) {
                    ViewUtils.setEnabledWithAlpha(imageView8, false);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding20 = this.binding;
                ImageView imageView9 = bottomEditExcelBinding20 != null ? bottomEditExcelBinding20.alignTopCenterIcon : null;
                if (imageView9 != null) {
                    ViewUtils.setEnabledWithAlpha(imageView9, false);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding21 = this.binding;
                ImageView imageView10 = bottomEditExcelBinding21 != null ? bottomEditExcelBinding21.alignTopLeftIcon : null;
                if (imageView10 != null) {
                    ViewUtils.setEnabledWithAlpha(imageView10, false);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding22 = this.binding;
                ConstraintLayout constraintLayout = bottomEditExcelBinding22 != null ? bottomEditExcelBinding22.extraLayoutOne : null;
                if (constraintLayout != null) {
                    ViewUtils.setEnabledWithAlpha(constraintLayout, false);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding23 = this.binding;
                ConstraintLayout constraintLayout2 = bottomEditExcelBinding23 != null ? bottomEditExcelBinding23.extraLayoutTwo : null;
                if (constraintLayout2 != null) {
                    ViewUtils.setEnabledWithAlpha(constraintLayout2, false);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding24 = this.binding;
                HorizontalEditCustomButton horizontalEditCustomButton4 = bottomEditExcelBinding24 != null ? bottomEditExcelBinding24.extraButtonOne : null;
                if (horizontalEditCustomButton4 != null) {
                    ViewUtils.setEnabledWithAlpha(horizontalEditCustomButton4, false);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding25 = this.binding;
                HorizontalEditCustomButton horizontalEditCustomButton5 = bottomEditExcelBinding25 != null ? bottomEditExcelBinding25.numberFormatButton : null;
                if (horizontalEditCustomButton5 != null) {
                    ViewUtils.setEnabledWithAlpha(horizontalEditCustomButton5, false);
                }
            } else {
                LayoutReadTabEditExcelBinding bottomEditExcelBinding26 = this.binding;
                ImageView imageView11 = bottomEditExcelBinding26 != null ? bottomEditExcelBinding26.boldIcon : null;
                if (imageView11 != null) {
                    String selectionAsText3 = documentViewXls.getSelectionAsText();
                    // Kotlin's checkNotNullExpressionValue throws a NullPointerException if this
                    // fresh read returns null, even though the branch test saw a non-null value a
                    // moment earlier.
                    Intrinsics.checkNotNullExpressionValue(selectionAsText3, "documentView.selectionAsText");
                    // Bold is enabled only for non-blank text. A selection whose text is "" or
                    // only spaces keeps bold disabled, while the extra layouts below are still
                    // enabled for it.
                    ViewUtils.setEnabledWithAlpha(imageView11, !kotlin.text.StringsKt.isBlank(selectionAsText3));
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding27 = this.binding;
                View obj2 = bottomEditExcelBinding27 != null ? bottomEditExcelBinding27.boldIcon : null;
                if (obj2 != null) {
                    // The activated flag reflects whether the selection is currently bold. It is
                    // set even when the icon was just disabled for blank text.
                    obj2.setActivated(documentViewXls.getSelectionIsBold());
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding28 = this.binding;
                ImageView imageView12 = bottomEditExcelBinding28 != null ? bottomEditExcelBinding28.italicIcon : null;
                if (imageView12 != null) {
                    String selectionAsText4 = documentViewXls.getSelectionAsText();
                    Intrinsics.checkNotNullExpressionValue(selectionAsText4, "documentView.selectionAsText");
                    // Italic uses the same non-blank test as bold, with its own fresh read and its
                    // own null check.
                    ViewUtils.setEnabledWithAlpha(imageView12, !kotlin.text.StringsKt.isBlank(selectionAsText4));
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding29 = this.binding;
                View obj3 = bottomEditExcelBinding29 != null ? bottomEditExcelBinding29.italicIcon : null;
                if (obj3 != null) {
                    obj3.setActivated(documentViewXls.getSelectionIsItalic());
                }
                // Underline and strike follow the same pattern as bold and italic: enabled for
                // non-blank text, and activated from the selection's current style.
                LayoutReadTabEditExcelBinding bottomEditExcelBinding30 = this.binding;
                ImageView imageView13 = bottomEditExcelBinding30 != null ? bottomEditExcelBinding30.underlineIcon : null;
                if (imageView13 != null) {
                    String selectionAsText5 = documentViewXls.getSelectionAsText();
                    Intrinsics.checkNotNullExpressionValue(selectionAsText5, "documentView.selectionAsText");
                    ViewUtils.setEnabledWithAlpha(imageView13, !kotlin.text.StringsKt.isBlank(selectionAsText5));
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding31 = this.binding;
                View obj4 = bottomEditExcelBinding31 != null ? bottomEditExcelBinding31.underlineIcon : null;
                if (obj4 != null) {
                    obj4.setActivated(documentViewXls.getSelectionIsUnderlined());
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding32 = this.binding;
                ImageView imageView14 = bottomEditExcelBinding32 != null ? bottomEditExcelBinding32.strikeIcon : null;
                if (imageView14 != null) {
                    String selectionAsText6 = documentViewXls.getSelectionAsText();
                    Intrinsics.checkNotNullExpressionValue(selectionAsText6, "documentView.selectionAsText");
                    ViewUtils.setEnabledWithAlpha(imageView14, !kotlin.text.StringsKt.isBlank(selectionAsText6));
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding33 = this.binding;
                View obj5 = bottomEditExcelBinding33 != null ? bottomEditExcelBinding33.strikeIcon : null;
                if (obj5 != null) {
                    obj5.setActivated(documentViewXls.getSelectionIsLinethrough());
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding34 = this.binding;
                ConstraintLayout constraintLayout3 = bottomEditExcelBinding34 != null ? bottomEditExcelBinding34.extraLayoutOne : null;
                // The extra layouts and extraButtonOne are enabled for any non-null selection
                // text, whether or not it is blank.
                if (constraintLayout3 != null) {
                    ViewUtils.setEnabledWithAlpha(constraintLayout3, true);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding35 = this.binding;
                ConstraintLayout constraintLayout4 = bottomEditExcelBinding35 != null ? bottomEditExcelBinding35.extraLayoutTwo : null;
                if (constraintLayout4 != null) {
                    ViewUtils.setEnabledWithAlpha(constraintLayout4, true);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding36 = this.binding;
                HorizontalEditCustomButton horizontalEditCustomButton6 = bottomEditExcelBinding36 != null ? bottomEditExcelBinding36.extraButtonOne : null;
                if (horizontalEditCustomButton6 != null) {
                    ViewUtils.setEnabledWithAlpha(horizontalEditCustomButton6, true);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding37 = this.binding;
                TextView textView3 = bottomEditExcelBinding37 != null ? bottomEditExcelBinding37.columnWidthText : null;
                if (textView3 != null) {
                    // DecimalFormat("#.##") keeps at most two decimals and drops trailing zeros. A
                    // width of 8.4305 shows as "8.43", 12.5 as "12.5" and 12.0 as "12". A new
                    // formatter is built on each call.
                    textView3.setText(new DecimalFormat("#.##").format(Float.valueOf(documentViewXls.getSelectedColumnWidth())));
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding38 = this.binding;
                TextView textView4 = bottomEditExcelBinding38 != null ? bottomEditExcelBinding38.rowHeightText : null;
                if (textView4 != null) {
                    // Row height uses the same formatting, so a height of 15.0 shows as "15" and
                    // 15.75 as "15.75".
                    textView4.setText(new DecimalFormat("#.##").format(Float.valueOf(documentViewXls.getSelectedRowHeight())));
                }
                // Both sizes are cached unrounded. The dialogs therefore open with the exact value
                // even though the texts show at most two decimals.
                this.selectedColumnWidth = documentViewXls.getSelectedColumnWidth();
                this.selectedRowHeight = documentViewXls.getSelectedRowHeight();
                LayoutReadTabEditExcelBinding bottomEditExcelBinding39 = this.binding;
                HorizontalEditCustomButton horizontalEditCustomButton7 = bottomEditExcelBinding39 != null ? bottomEditExcelBinding39.numberFormatButton : null;
                if (horizontalEditCustomButton7 != null) {
                    // Number format is enabled for any non-null selection text, including blank
                    // text.
                    ViewUtils.setEnabledWithAlpha(horizontalEditCustomButton7, true);
                }
            }
        } else {
            // Non-spreadsheet or null view: only style, paste, colour and extraButtonOne are
            // disabled here, and the two font fields go back to the placeholder. The cached sizes
            // and the width and height texts are not touched.
            LayoutReadTabEditExcelBinding bottomEditExcelBinding40 = this.binding;
            ImageView imageView15 = bottomEditExcelBinding40 != null ? bottomEditExcelBinding40.boldIcon : null;
            if (imageView15 != null) {
                ViewUtils.setEnabledWithAlpha(imageView15, false);
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding41 = this.binding;
            ImageView imageView16 = bottomEditExcelBinding41 != null ? bottomEditExcelBinding41.italicIcon : null;
            if (imageView16 != null) {
                ViewUtils.setEnabledWithAlpha(imageView16, false);
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding42 = this.binding;
            VerticalEditCustomButton verticalEditCustomButton6 = bottomEditExcelBinding42 != null ? bottomEditExcelBinding42.pasteButton : null;
            if (verticalEditCustomButton6 != null) {
                ViewUtils.setEnabledWithAlpha(verticalEditCustomButton6, false);
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding43 = this.binding;
            ImageView imageView17 = bottomEditExcelBinding43 != null ? bottomEditExcelBinding43.underlineIcon : null;
            if (imageView17 != null) {
                ViewUtils.setEnabledWithAlpha(imageView17, false);
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding44 = this.binding;
            ImageView imageView18 = bottomEditExcelBinding44 != null ? bottomEditExcelBinding44.strikeIcon : null;
            if (imageView18 != null) {
                ViewUtils.setEnabledWithAlpha(imageView18, false);
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding45 = this.binding;
            HorizontalEditCustomButton horizontalEditCustomButton8 = bottomEditExcelBinding45 != null ? bottomEditExcelBinding45.fontColorButton : null;
            if (horizontalEditCustomButton8 != null) {
                ViewUtils.setEnabledWithAlpha(horizontalEditCustomButton8, false);
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding46 = this.binding;
            HorizontalEditCustomButton horizontalEditCustomButton9 = bottomEditExcelBinding46 != null ? bottomEditExcelBinding46.cellColorButton : null;
            if (horizontalEditCustomButton9 != null) {
                ViewUtils.setEnabledWithAlpha(horizontalEditCustomButton9, false);
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding47 = this.binding;
            HorizontalEditCustomButton horizontalEditCustomButton10 = bottomEditExcelBinding47 != null ? bottomEditExcelBinding47.extraButtonOne : null;
            if (horizontalEditCustomButton10 != null) {
                ViewUtils.setEnabledWithAlpha(horizontalEditCustomButton10, false);
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding48 = this.binding;
            TextView textView5 = bottomEditExcelBinding48 != null ? bottomEditExcelBinding48.fontNameText : null;
            if (textView5 != null) {
                textView5.setText("--");
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding49 = this.binding;
            TextView textView6 = bottomEditExcelBinding49 != null ? bottomEditExcelBinding49.fontSizeText : null;
            if (textView6 != null) {
                textView6.setText("--");
            }
        }
    }

    /**
     * Syncs alignmentButton and each child of alignmentGroup with the selection. For a view of any
     * other type, or null, it returns without touching any view. A null selection text disables
     * the button and every child. Otherwise all of them are enabled, the child whose tag matches
     * the selection is activated, and every other child is deactivated.
     */
    public final void updateAlignmentButtons(DocumentView documentView) {
        // The guarded cast lets non-spreadsheet views and null fall through the check below as
        // null, so nothing is changed for them.
        DocumentViewXls documentViewXls = documentView instanceof DocumentViewXls ? (DocumentViewXls) documentView : null;
        if (documentViewXls != null) {
            if (documentViewXls.getSelectionAsText() == null) {
                LayoutReadTabEditExcelBinding bottomEditExcelBinding = this.binding;
                HorizontalEditCustomButton horizontalEditCustomButton = bottomEditExcelBinding != null ? bottomEditExcelBinding.alignmentButton : null;
                if (horizontalEditCustomButton != null) {
                    ViewUtils.setEnabledWithAlpha(horizontalEditCustomButton, false);
                }
                LayoutReadTabEditExcelBinding bottomEditExcelBinding2 = this.binding;
                ViewGroup viewGroup = bottomEditExcelBinding2 != null ? bottomEditExcelBinding2.alignmentGroup : null;
                if (viewGroup != null) {
                    // Children are walked by index, so a child added to the group in the layout is
                    // covered without any code change here.
                    int childCount = viewGroup.getChildCount();
                    // In this branch only the enabled state changes. Activated flags keep whatever
                    // the last call with text left, so a disabled child may still be drawn
                    // activated.
                    for (int i = 0; i < childCount; i++) {
                        View childAt = viewGroup.getChildAt(i);
                        Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
                        ViewUtils.setEnabledWithAlpha(childAt, false);
                    }
                    return;
                }
                return;
            }
            LayoutReadTabEditExcelBinding bottomEditExcelBinding3 = this.binding;
            HorizontalEditCustomButton horizontalEditCustomButton2 = bottomEditExcelBinding3 != null ? bottomEditExcelBinding3.alignmentButton : null;
            if (horizontalEditCustomButton2 != null) {
                // The button is enabled before the alignments are read. If reading either
                // alignment fails, the button stays enabled while the grid keeps its previous
                // state.
                ViewUtils.setEnabledWithAlpha(horizontalEditCustomButton2, true);
            }
            // Both alignments are reduced to their enum ordinals, so the expected tags depend on
            // the order of the enums. A horizontal ordinal of 1 and a vertical ordinal of 2 give
            // the key "1,2", and reordering either enum changes which child lights up.
            int alignment = documentViewXls.getSelectionHorizontalAlignment().ordinal();
            int alignment2 = documentViewXls.getSelectionVerticalAlignment().ordinal();
            LayoutReadTabEditExcelBinding bottomEditExcelBinding4 = this.binding;
            ViewGroup viewGroup2 = bottomEditExcelBinding4 != null ? bottomEditExcelBinding4.alignmentGroup : null;
            if (viewGroup2 != null) {
                int childCount2 = viewGroup2.getChildCount();
                int i2 = 0;
                while (true) {
                    if (i2 >= childCount2) {
                        break;
                    }
                    // areEqual compares the child's tag object with the built string. The tag
                    // therefore has to be a String equal to the key, and a child with no tag is
                    // never activated.
                    View childAt2 = viewGroup2.getChildAt(i2);
                    Intrinsics.checkNotNullExpressionValue(childAt2, "getChildAt(index)");
                    ViewUtils.setEnabledWithAlpha(childAt2, true);
                    // Each child is tagged "horizontal,vertical"; the one matching the selection is activated.
                    childAt2.setActivated(Intrinsics.areEqual(childAt2.getTag(), alignment + "," + alignment2));
                    i2++;
                }
            }
        }
    }

    /**
     * Returns a fixed tag. Any code that finds this fragment by tag must use the same string.
     */
    @Override
    public final String getFragmentTag() {
        return "BottomEditExcelFm";
    }

    /**
     * Nothing is freed here. The listener fields and cached sizes keep their values.
     */
    @Override
    public final void releaseResources() {
    }

    /** The editor's shortcut bar, whose choosers Cell color, Font color and Font size open; null outside an editor. */
    private LayoutReadShortExcelBinding editorShortcutBar() {
        // Reads the parent's binding only when the parent is a DocumentEditorFragment. The result
        // is also null when that binding is null, and in that case the callers below only log the
        // tap.
        Fragment parentFragment = getParentFragment();
        ActivityEditDocumentBinding editorBinding = parentFragment instanceof DocumentEditorFragment ? ((DocumentEditorFragment) parentFragment).binding : null;
        return editorBinding != null ? editorBinding.editDocumentBinding.popupViews : null;
    }

    /**
     * Wires every control, applying the backgrounds first. Controls missing from the binding are
     * skipped. Each handler logs an analytics event with this fragment's tracking screen and
     * source, then forwards to editActionListener, cellFormatListener, the editor's shortcut bar
     * or a size dialog. The decrease-width handler forwards first and logs second.
     */
    @Override
    public final void setupClickListeners() {
        applyButtonBackgrounds();
        LayoutReadTabEditExcelBinding bottomEditExcelBinding = this.binding;
        VerticalEditCustomButton verticalEditCustomButton = bottomEditExcelBinding != null ? bottomEditExcelBinding.cutButton : null;
        if (verticalEditCustomButton != null) {
            // The Function1 argument is ignored and Unit is returned on every path, so the only
            // effects are the log call and the forwarded action.
            ViewUtils.setOnClickWithCallback(verticalEditCustomButton, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_cut", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    TextEditorActions textEditorActions = BottomEditExcelFragment.this.editActionListener;
                    if (textEditorActions != null) {
                        // Cut and copy are forwarded even when updateToolbarState has dimmed them.
                        // Whether a dimmed control still fires depends on how ViewUtils disables
                        // it.
                        textEditorActions.performEdit(TextEditorActions.EditAction.CUT);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding2 = this.binding;
        VerticalEditCustomButton verticalEditCustomButton2 = bottomEditExcelBinding2 != null ? bottomEditExcelBinding2.copyButton : null;
        if (verticalEditCustomButton2 != null) {
            ViewUtils.setOnClickWithCallback(verticalEditCustomButton2, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_copy", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    TextEditorActions textEditorActions = BottomEditExcelFragment.this.editActionListener;
                    if (textEditorActions != null) {
                        // Copy is sent as EditAction.COPY. What ends up on the clipboard is
                        // decided by the listener.
                        textEditorActions.performEdit(TextEditorActions.EditAction.COPY);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding3 = this.binding;
        VerticalEditCustomButton verticalEditCustomButton3 = bottomEditExcelBinding3 != null ? bottomEditExcelBinding3.pasteButton : null;
        if (verticalEditCustomButton3 != null) {
            ViewUtils.setOnClickWithCallback(verticalEditCustomButton3, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_paste", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    TextEditorActions textEditorActions = BottomEditExcelFragment.this.editActionListener;
                    if (textEditorActions != null) {
                        // Paste is sent as EditAction.PASTE, with no check here on the clipboard
                        // or the selection.
                        textEditorActions.performEdit(TextEditorActions.EditAction.PASTE);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding4 = this.binding;
        VerticalEditCustomButton verticalEditCustomButton4 = bottomEditExcelBinding4 != null ? bottomEditExcelBinding4.deleteButton : null;
        if (verticalEditCustomButton4 != null) {
            ViewUtils.setOnClickWithCallback(verticalEditCustomButton4, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_delete", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    TextEditorActions textEditorActions = BottomEditExcelFragment.this.editActionListener;
                    if (textEditorActions != null) {
                        // Delete is sent as EditAction.DELETE to the same listener as the
                        // clipboard actions.
                        textEditorActions.performEdit(TextEditorActions.EditAction.DELETE);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding5 = this.binding;
        ImageView imageView = bottomEditExcelBinding5 != null ? bottomEditExcelBinding5.boldIcon : null;
        if (imageView != null) {
            ViewUtils.setOnClickWithCallback(imageView, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_bold", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    TextEditorActions textEditorActions = BottomEditExcelFragment.this.editActionListener;
                    if (textEditorActions != null) {
                        // Style taps call toggleStyle, so the listener decides the new state. The
                        // icon's activated flag changes only the next time updateToolbarState
                        // runs.
                        textEditorActions.toggleStyle(TextEditorActions.FontStyle.BOLD);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding6 = this.binding;
        ImageView imageView2 = bottomEditExcelBinding6 != null ? bottomEditExcelBinding6.italicIcon : null;
        if (imageView2 != null) {
            ViewUtils.setOnClickWithCallback(imageView2, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_italic", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    TextEditorActions textEditorActions = BottomEditExcelFragment.this.editActionListener;
                    if (textEditorActions != null) {
                        // Italic is sent as FontStyle.ITALIC through the same toggle path as bold.
                        textEditorActions.toggleStyle(TextEditorActions.FontStyle.ITALIC);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding7 = this.binding;
        ImageView imageView3 = bottomEditExcelBinding7 != null ? bottomEditExcelBinding7.underlineIcon : null;
        if (imageView3 != null) {
            ViewUtils.setOnClickWithCallback(imageView3, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_underline", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    TextEditorActions textEditorActions = BottomEditExcelFragment.this.editActionListener;
                    if (textEditorActions != null) {
                        // Underline is sent as FontStyle.UNDERLINE.
                        textEditorActions.toggleStyle(TextEditorActions.FontStyle.UNDERLINE);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding8 = this.binding;
        ImageView imageView4 = bottomEditExcelBinding8 != null ? bottomEditExcelBinding8.strikeIcon : null;
        if (imageView4 != null) {
            ViewUtils.setOnClickWithCallback(imageView4, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_strike_through", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    TextEditorActions textEditorActions = BottomEditExcelFragment.this.editActionListener;
                    if (textEditorActions != null) {
                        // The strike icon is sent as FontStyle.STRIKE.
                        textEditorActions.toggleStyle(TextEditorActions.FontStyle.STRIKE);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding9 = this.binding;
        HorizontalEditCustomButton horizontalEditCustomButton = bottomEditExcelBinding9 != null ? bottomEditExcelBinding9.fontColorButton : null;
        if (horizontalEditCustomButton != null) {
            ViewUtils.setOnClickWithCallback(horizontalEditCustomButton, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_font_color", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    // Font colour reuses the shortcut bar by simulating a click on its font colour
                    // button, so that button's own listener does the work. Without a shortcut bar
                    // the tap is only logged.
                    LayoutReadShortExcelBinding shortcutBar = BottomEditExcelFragment.this.editorShortcutBar();
                    if (shortcutBar != null) {
                        shortcutBar.btnShortFontColor.performClick();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding10 = this.binding;
        ConstraintLayout constraintLayout = bottomEditExcelBinding10 != null ? bottomEditExcelBinding10.fontNameLayout : null;
        if (constraintLayout != null) {
            ViewUtils.setOnClickWithCallback(constraintLayout, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_font_name", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    TextEditorActions textEditorActions = BottomEditExcelFragment.this.editActionListener;
                    if (textEditorActions != null) {
                        textEditorActions.undo();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding11 = this.binding;
        LinearLayout linearLayout = bottomEditExcelBinding11 != null ? bottomEditExcelBinding11.fontSizeLayout : null;
        if (linearLayout != null) {
            ViewUtils.setOnClickWithCallback(linearLayout, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_font_size", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    // The font size area works by clicking the shortcut bar's text format button.
                    // It does not go through editActionListener.
                    LayoutReadShortExcelBinding shortcutBar = BottomEditExcelFragment.this.editorShortcutBar();
                    if (shortcutBar != null) {
                        shortcutBar.btnShortTextFormat.performClick();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding12 = this.binding;
        HorizontalEditCustomButton horizontalEditCustomButton2 = bottomEditExcelBinding12 != null ? bottomEditExcelBinding12.cellColorButton : null;
        if (horizontalEditCustomButton2 != null) {
            ViewUtils.setOnClickWithCallback(horizontalEditCustomButton2, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_cell_color", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    // Cell colour clicks the shortcut bar's background colour button, following
                    // the same path as font colour.
                    LayoutReadShortExcelBinding shortcutBar = BottomEditExcelFragment.this.editorShortcutBar();
                    if (shortcutBar != null) {
                        shortcutBar.btnShortFontBgColor.performClick();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding13 = this.binding;
        ImageView imageView5 = bottomEditExcelBinding13 != null ? bottomEditExcelBinding13.alignMidLeftIcon : null;
        if (imageView5 != null) {
            ViewUtils.setOnClickWithCallback(imageView5, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_cell_align_mid_left", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    // Each preset icon sends one fixed CellAlign value. Here, middle-left is sent
                    // as MID_LEFT.
                    CellAlignListener cellAlignListener = BottomEditExcelFragment.this.cellFormatListener;
                    if (cellAlignListener != null) {
                        cellAlignListener.setCellAlignment(CellAlignListener.CellAlign.MID_LEFT);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding14 = this.binding;
        ImageView imageView6 = bottomEditExcelBinding14 != null ? bottomEditExcelBinding14.alignMidRightIcon : null;
        if (imageView6 != null) {
            ViewUtils.setOnClickWithCallback(imageView6, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_cell_align_mid_right", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    CellAlignListener cellAlignListener = BottomEditExcelFragment.this.cellFormatListener;
                    if (cellAlignListener != null) {
                        // Middle-right is sent as MID_RIGHT.
                        cellAlignListener.setCellAlignment(CellAlignListener.CellAlign.MID_RIGHT);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding15 = this.binding;
        ImageView imageView7 = bottomEditExcelBinding15 != null ? bottomEditExcelBinding15.alignMidCenterIcon : null;
        if (imageView7 != null) {
            ViewUtils.setOnClickWithCallback(imageView7, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_cell_align_mid_center", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    CellAlignListener cellAlignListener = BottomEditExcelFragment.this.cellFormatListener;
                    if (cellAlignListener != null) {
                        // Middle-centre is sent as MID_CENTER.
                        cellAlignListener.setCellAlignment(CellAlignListener.CellAlign.MID_CENTER);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding16 = this.binding;
        ImageView imageView8 = bottomEditExcelBinding16 != null ? bottomEditExcelBinding16.alignTopLeftIcon : null;
        if (imageView8 != null) {
            ViewUtils.setOnClickWithCallback(imageView8, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_cell_align_top_left", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    CellAlignListener cellAlignListener = BottomEditExcelFragment.this.cellFormatListener;
                    if (cellAlignListener != null) {
                        // Top-left is sent as TOP_LEFT.
                        cellAlignListener.setCellAlignment(CellAlignListener.CellAlign.TOP_LEFT);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding17 = this.binding;
        ImageView imageView9 = bottomEditExcelBinding17 != null ? bottomEditExcelBinding17.alignTopCenterIcon : null;
        if (imageView9 != null) {
            ViewUtils.setOnClickWithCallback(imageView9, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_cell_align_top_center", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    CellAlignListener cellAlignListener = BottomEditExcelFragment.this.cellFormatListener;
                    if (cellAlignListener != null) {
                        // Top-centre is sent as TOP_CENTER.
                        cellAlignListener.setCellAlignment(CellAlignListener.CellAlign.TOP_CENTER);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding18 = this.binding;
        ImageView imageView10 = bottomEditExcelBinding18 != null ? bottomEditExcelBinding18.alignMoreIcon : null;
        if (imageView10 != null) {
            ViewUtils.setOnClickWithCallback(imageView10, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_cell_align_more", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    CellAlignListener cellAlignListener = BottomEditExcelFragment.this.cellFormatListener;
                    if (cellAlignListener != null) {
                        // This icon sends no alignment value. It asks the listener to set up the
                        // full alignment panel instead.
                        cellAlignListener.setupAlignPanel();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding19 = this.binding;
        HorizontalEditCustomButton horizontalEditCustomButton3 = bottomEditExcelBinding19 != null ? bottomEditExcelBinding19.mergeButton : null;
        if (horizontalEditCustomButton3 != null) {
            ViewUtils.setOnClickWithCallback(horizontalEditCustomButton3, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_cell_merge", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    CellAlignListener cellAlignListener = BottomEditExcelFragment.this.cellFormatListener;
                    if (cellAlignListener != null) {
                        // Merge asks the listener to toggle. Whether merging applies to the
                        // current selection is reflected only by the enabled and activated state
                        // set in updateToolbarState.
                        cellAlignListener.toggleMerge();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding20 = this.binding;
        HorizontalEditCustomButton horizontalEditCustomButton4 = bottomEditExcelBinding20 != null ? bottomEditExcelBinding20.numberFormatButton : null;
        if (horizontalEditCustomButton4 != null) {
            ViewUtils.setOnClickWithCallback(horizontalEditCustomButton4, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_number_format", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    CellAlignListener cellAlignListener = BottomEditExcelFragment.this.cellFormatListener;
                    if (cellAlignListener != null) {
                        // Number format asks the listener to set up its format panel. No value is
                        // passed from here.
                        cellAlignListener.setupFormatPanel();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding21 = this.binding;
        ImageView imageView11 = bottomEditExcelBinding21 != null ? bottomEditExcelBinding21.increaseWidthIcon : null;
        if (imageView11 != null) {
            ViewUtils.setOnClickWithCallback(imageView11, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_cell_increase_width", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    CellAlignListener cellAlignListener = BottomEditExcelFragment.this.cellFormatListener;
                    if (cellAlignListener != null) {
                        // Each tap sends a fixed step of +0.5 to changeColumnWidth, so three taps
                        // send +0.5 three times, not +1.5 once. The width text and
                        // selectedColumnWidth change only when updateToolbarState runs again.
                        cellAlignListener.changeColumnWidth(0.5f);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding22 = this.binding;
        ImageView imageView12 = bottomEditExcelBinding22 != null ? bottomEditExcelBinding22.decreaseWidthIcon : null;
        if (imageView12 != null) {
            ViewUtils.setOnClickWithCallback(imageView12, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    CellAlignListener cellAlignListener = BottomEditExcelFragment.this.cellFormatListener;
                    if (cellAlignListener != null) {
                        // Here the change is requested before the event is logged, and the log
                        // call runs whether or not the listener is null. The step is -0.5, so from
                        // a width of 8.43 two taps ask for two separate -0.5 changes.
                        cellAlignListener.changeColumnWidth(-0.5f);
                    }
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_cell_decrease_width", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding23 = this.binding;
        TextView textView2 = bottomEditExcelBinding23 != null ? bottomEditExcelBinding23.columnWidthText : null;
        if (textView2 != null) {
            // columnWidthText also answers the keyboard's editor action through
            // EditorActionListener, in addition to the tap handler wired below.
            textView2.setOnEditorActionListener(new EditorActionListener(this, 1));
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding24 = this.binding;
        ImageView imageView13 = bottomEditExcelBinding24 != null ? bottomEditExcelBinding24.increaseHeightIcon : null;
        if (imageView13 != null) {
            ViewUtils.setOnClickWithCallback(imageView13, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_cell_increase_height", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    CellAlignListener cellAlignListener = BottomEditExcelFragment.this.cellFormatListener;
                    if (cellAlignListener != null) {
                        // Row height steps mirror the width steps: +0.5 per tap sent to
                        // changeRowHeight.
                        cellAlignListener.changeRowHeight(0.5f);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding25 = this.binding;
        ImageView imageView14 = bottomEditExcelBinding25 != null ? bottomEditExcelBinding25.decreaseHeightIcon : null;
        if (imageView14 != null) {
            ViewUtils.setOnClickWithCallback(imageView14, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_cell_decrease_height", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    CellAlignListener cellAlignListener = BottomEditExcelFragment.this.cellFormatListener;
                    if (cellAlignListener != null) {
                        // Each tap sends -0.5 to changeRowHeight. Unlike decrease width, this
                        // handler logs first.
                        cellAlignListener.changeRowHeight(-0.5f);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding26 = this.binding;
        TextView textView6 = bottomEditExcelBinding26 != null ? bottomEditExcelBinding26.rowHeightText : null;
        if (textView6 != null) {
            ViewUtils.setOnClickWithCallback(textView6, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_edit_cell_height", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    // The dialog needs an Activity. When getActivity returns null, for example
                    // while the fragment is detached, the tap is only logged.
                    FragmentActivity activity = BottomEditExcelFragment.this.getActivity();
                    if (activity != null) {
                        // The dialog opens with the cached selectedRowHeight, which is 0.0f if no
                        // selection with text has been seen yet. The entered value goes to a
                        // CellHeightInputCallback bound to this fragment.
                        new GoToPageDialog(activity, BottomEditExcelFragment.this.selectedRowHeight, new CellHeightInputCallback(BottomEditExcelFragment.this)).show();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        LayoutReadTabEditExcelBinding bottomEditExcelBinding27 = this.binding;
        TextView textView = bottomEditExcelBinding27 != null ? bottomEditExcelBinding27.columnWidthText : null;
        if (textView != null) {
            ViewUtils.setOnClickWithCallback(textView, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(BottomEditExcelFragment.this.getContext(), "click_edit_cell_width", BottomEditExcelFragment.this.getTrackingScreen(), BottomEditExcelFragment.this.getTrackingSource());
                    // As with height, a null Activity means no dialog and only the log entry.
                    FragmentActivity activity = BottomEditExcelFragment.this.getActivity();
                    if (activity != null) {
                        // The width dialog opens with the cached selectedColumnWidth and passes
                        // the entry to a CellWidthInputCallback bound to this fragment.
                        new GoToPageDialog(activity, BottomEditExcelFragment.this.selectedColumnWidth, new CellWidthInputCallback(BottomEditExcelFragment.this)).show();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
