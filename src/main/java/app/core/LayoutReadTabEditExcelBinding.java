/*
 * Declares the thirty-three view fields of the spreadsheet edit panel and a constructor that
 * assigns each field once. LayoutReadTabEditExcelBindingImpl maps the panel's ids to slots 2 to 35
 * and passes the casts in this constructor's order, which is not slot order: the first parameter
 * comes from slot 17 and the last from slot 14. Slot 8 is mapped but has no field here.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;
import com.fendatec.wordoffice.business.customview.VerticalEditCustomButton;

/**
 * The binding of layout_read_tab_edit_excel, the spreadsheet's edit panel (LayoutReadTabEditExcelBindingImpl fills it): clipboard
 * buttons, font name and size, text style, colours, cell alignment, column width and row height, merge and number
 * format. It holds no variables.
 */
public abstract class LayoutReadTabEditExcelBinding extends ViewDataBinding {
    /**
     * Filled from slot 17, id btnAlign.
     */
    @NonNull
    public final HorizontalEditCustomButton alignmentButton;

    /**
     * Filled from slot 20, id btnCellMidCenter; the other alignment icons come from slots 19 and
     * 21 to 24.
     */
    @NonNull
    public final ImageView alignMidCenterIcon;

    @NonNull
    public final ImageView alignMidLeftIcon;

    @NonNull
    public final ImageView alignMidRightIcon;

    @NonNull
    public final ImageView alignMoreIcon;

    @NonNull
    public final ImageView alignTopCenterIcon;

    @NonNull
    public final ImageView alignTopLeftIcon;

    /**
     * Filled from slot 3 (btnCopy); cutButton below comes from slot 2 (btnCut).
     */
    @NonNull
    public final VerticalEditCustomButton copyButton;

    @NonNull
    public final VerticalEditCustomButton cutButton;

    /**
     * Filled from slot 31, id btnDecreaseHeight; decreaseWidthIcon comes from slot 27.
     */
    @NonNull
    public final ImageView decreaseHeightIcon;

    @NonNull
    public final ImageView decreaseWidthIcon;

    /**
     * Filled from slot 5, id btnDelete.
     */
    @NonNull
    public final VerticalEditCustomButton deleteButton;

    /**
     * Bold, italic and underline come from slots 9, 10 and 11.
     */
    @NonNull
    public final ImageView boldIcon;

    @NonNull
    public final ImageView italicIcon;

    @NonNull
    public final ImageView underlineIcon;

    /**
     * Filled from slot 16, id btnEmphasisColor.
     */
    @NonNull
    public final HorizontalEditCustomButton cellColorButton;

    /**
     * Filled from slot 12, id btnFileLineThrough.
     */
    @NonNull
    public final ImageView strikeIcon;

    /**
     * Filled from slot 15, id btnFontColor.
     */
    @NonNull
    public final HorizontalEditCustomButton fontColorButton;

    /**
     * Filled from slot 6, id btnFontName, and cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout fontNameLayout;

    /**
     * Filled from slot 13, id btnFontSize, and cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout fontSizeLayout;

    /**
     * Filled from slot 33; increaseWidthIcon comes from slot 29.
     */
    @NonNull
    public final ImageView increaseHeightIcon;

    @NonNull
    public final ImageView increaseWidthIcon;

    /**
     * Merge and number format take the last two slots, 34 and 35.
     */
    @NonNull
    public final HorizontalEditCustomButton mergeButton;

    @NonNull
    public final HorizontalEditCustomButton numberFormatButton;

    /**
     * Filled from slot 4, id btnPaste.
     */
    @NonNull
    public final VerticalEditCustomButton pasteButton;

    /**
     * Filled from slot 25, id btnResize.
     */
    @NonNull
    public final HorizontalEditCustomButton extraButtonOne;

    /**
     * Filled from slot 32, id cellHeight; columnWidthText below comes from slot 28, id cellWidth.
     */
    @NonNull
    public final TextView rowHeightText;

    @NonNull
    public final TextView columnWidthText;

    /**
     * Filled from slot 18, id layoutAlignCell.
     */
    @NonNull
    public final ConstraintLayout alignmentGroup;

    /**
     * Filled from slot 30, id layoutHeight; extraLayoutOne below comes from slot 26, id
     * layoutWidth.
     */
    @NonNull
    public final ConstraintLayout extraLayoutTwo;

    @NonNull
    public final ConstraintLayout extraLayoutOne;

    /**
     * Filled from slot 7, id textFontName; fontSizeText comes from slot 14, id textFontSize.
     */
    @NonNull
    public final TextView fontNameText;

    @NonNull
    public final TextView fontSizeText;

    /**
     * After bindingComponent and root come thirty-three parameters, one per field and in field
     * order. The subclass must keep its casts in this order, because a swap between two parameters
     * of the same type compiles and binds the wrong view.
     */
    public LayoutReadTabEditExcelBinding(Object bindingComponent, View root,
            HorizontalEditCustomButton alignmentButton,
            ImageView alignMidCenterIcon,
            ImageView alignMidLeftIcon,
            ImageView alignMidRightIcon,
            ImageView alignMoreIcon,
            ImageView alignTopCenterIcon,
            ImageView alignTopLeftIcon,
            VerticalEditCustomButton copyButton,
            VerticalEditCustomButton cutButton,
            ImageView decreaseHeightIcon,
            ImageView decreaseWidthIcon,
            VerticalEditCustomButton deleteButton,
            ImageView boldIcon,
            ImageView italicIcon,
            ImageView underlineIcon,
            HorizontalEditCustomButton cellColorButton,
            ImageView strikeIcon,
            HorizontalEditCustomButton fontColorButton,
            ConstraintLayout fontNameLayout,
            LinearLayout fontSizeLayout,
            ImageView increaseHeightIcon,
            ImageView increaseWidthIcon,
            HorizontalEditCustomButton mergeButton,
            HorizontalEditCustomButton numberFormatButton,
            VerticalEditCustomButton pasteButton,
            HorizontalEditCustomButton extraButtonOne,
            TextView rowHeightText,
            TextView columnWidthText,
            ConstraintLayout alignmentGroup,
            ConstraintLayout extraLayoutTwo,
            ConstraintLayout extraLayoutOne,
            TextView fontNameText,
            TextView fontSizeText) {
        // Passes 0 observable local fields, so the binding watches no data.
        super(bindingComponent, root, 0);
        this.alignmentButton = alignmentButton;
        this.alignMidCenterIcon = alignMidCenterIcon;
        this.alignMidLeftIcon = alignMidLeftIcon;
        this.alignMidRightIcon = alignMidRightIcon;
        this.alignMoreIcon = alignMoreIcon;
        this.alignTopCenterIcon = alignTopCenterIcon;
        this.alignTopLeftIcon = alignTopLeftIcon;
        this.copyButton = copyButton;
        this.cutButton = cutButton;
        this.decreaseHeightIcon = decreaseHeightIcon;
        this.decreaseWidthIcon = decreaseWidthIcon;
        this.deleteButton = deleteButton;
        this.boldIcon = boldIcon;
        this.italicIcon = italicIcon;
        this.underlineIcon = underlineIcon;
        this.cellColorButton = cellColorButton;
        this.strikeIcon = strikeIcon;
        this.fontColorButton = fontColorButton;
        this.fontNameLayout = fontNameLayout;
        this.fontSizeLayout = fontSizeLayout;
        this.increaseHeightIcon = increaseHeightIcon;
        this.increaseWidthIcon = increaseWidthIcon;
        this.mergeButton = mergeButton;
        this.numberFormatButton = numberFormatButton;
        this.pasteButton = pasteButton;
        this.extraButtonOne = extraButtonOne;
        this.rowHeightText = rowHeightText;
        this.columnWidthText = columnWidthText;
        this.alignmentGroup = alignmentGroup;
        this.extraLayoutTwo = extraLayoutTwo;
        this.extraLayoutOne = extraLayoutOne;
        this.fontNameText = fontNameText;
        // This is the last of the 33 final fields, and none of them change after this constructor.
        this.fontSizeText = fontSizeText;
    }
}
