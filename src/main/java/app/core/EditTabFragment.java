/*
 * Drives the edit tab of a document editor's bottom toolbar and turns its clicks into editing
 * commands. applyViewState reads the selection state of a DocumentView and uses it to enable,
 * disable, activate and label the tab's controls. For a DocumentViewOffice this covers copy and
 * delete ability, selected text, font name and size, indentation, clipboard, character styles and
 * alignment; for any other view most controls are simply disabled. refreshColors takes a
 * background resource from the parent BaseEditorFragment, and bindListeners wires every control to
 * log an analytics event and then call the shared callback. Each step re-reads this.binding and
 * skips its view when the binding is null.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.artifex.solib.SODoc;
import com.artifex.sonui.editor.DocumentView;
import com.artifex.sonui.editor.DocumentViewOffice;
import com.artifex.sonui.editor.DocumentViewPpt;
import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;
import com.fendatec.wordoffice.business.customview.VerticalEditCustomButton;
import com.office.word.editer.document.pdf.reader.R;

/**
 * Fragment bound to the layout_read_tab_edit layout through BaseBindingFragment. Apart from the
 * inherited binding, its only state is the public callback, so every visible state comes from the
 * latest applyViewState or refreshColors call.
 */
public final class EditTabFragment extends BaseBindingFragment<LayoutReadTabEditBinding> {

    /**
     * Returns a fixed screen name string. It does not depend on the document or the selection.
     */
    @Override
    public final String getScreenName() {
        return "BottomEditFm";
    }

    /**
     * Receiver of every edit command. Each click handler reads this field at click time, not when
     * bindListeners runs, so setting or replacing it later still affects later clicks. While it is
     * null, a click only logs its analytics event.
     */
    public TextEditorActions callback;

    /**
     * Passes the tab's layout resource to BaseBindingFragment. That layout provides every view the
     * binding exposes.
     */
    public EditTabFragment() {
        super(R.layout.layout_read_tab_edit);
    }

    /**
     * Applies one background resource, supplied by the parent editor, to eighteen controls. The
     * font-name frame, font-size layout, footer and divider are not included. The method does
     * nothing when the binding is null or the fragment is not nested inside a BaseEditorFragment.
     */
    @Override
    public final void refreshColors() {
        LayoutReadTabEditBinding binding = this.binding;
        if (binding == null) return;

        // Get parent editor fragment
        BaseEditorFragment editor = null;
        // getParentFragment returns null when this fragment has no parent fragment. instanceof is
        // false for null, so editor stays null and the method returns at the next check.
        Fragment parent = getParentFragment();
        if (parent instanceof BaseEditorFragment) {
            editor = (BaseEditorFragment) parent;
        }

        if (editor == null) return;

        // The editor's value is used directly as a drawable resource id for every control below,
        // so all of them share the same selection background.
        int colorRes = editor.getSelectionRes();

        // The two horizontal custom buttons receive the id through their own setBackground(int).
        // The other sixteen views receive it through View.setBackgroundResource.
        binding.horizontalButtonTwo.setBackground(colorRes);
        binding.horizontalButton.setBackground(colorRes);
        binding.primaryButton.setBackgroundResource(colorRes);
        binding.verticalButtonFour.setBackgroundResource(colorRes);
        binding.secondaryButton.setBackgroundResource(colorRes);
        binding.tertiaryButton.setBackgroundResource(colorRes);
        binding.backgroundImage.setBackgroundResource(colorRes);
        binding.iconTwelve.setBackgroundResource(colorRes);
        binding.iconTen.setBackgroundResource(colorRes);
        binding.iconEleven.setBackgroundResource(colorRes);
        binding.iconSix.setBackgroundResource(colorRes);
        binding.iconSeven.setBackgroundResource(colorRes);
        binding.iconNine.setBackgroundResource(colorRes);
        binding.iconEight.setBackgroundResource(colorRes);
        binding.iconTwo.setBackgroundResource(colorRes);
        binding.iconThree.setBackgroundResource(colorRes);
        binding.iconFour.setBackgroundResource(colorRes);
        binding.iconFive.setBackgroundResource(colorRes);
    }

    /**
     * Refreshes every control from the view's current selection. It takes two paths: a full
     * per-control evaluation for DocumentViewOffice, and a blanket disable for other views. The
     * DocumentView methods are called even when the binding is null; only the view updates are
     * skipped.
     */
    @Override
    public final void applyViewState(DocumentView documentView) {
        if (documentView instanceof DocumentViewOffice) {

            // Sao chép
            VerticalEditCustomButton secondaryButton;
            // The copy button is primaryButton, even though the local variable is named
            // secondaryButton. It is enabled exactly when the office view reports
            // canCopySelection.
            LayoutReadTabEditBinding binding = this.binding;
            if (binding != null && (secondaryButton = binding.primaryButton) != null) {
                ViewUtils.setEnabledWithAlpha(secondaryButton,
                        ((DocumentViewOffice) documentView).canCopySelection());
            }

            // Cắt
            VerticalEditCustomButton primaryButton;
            LayoutReadTabEditBinding binding2 = this.binding;
            // The cut button also uses canCopySelection, so cut and copy are always enabled or
            // disabled together after this method runs.
            if (binding2 != null && (primaryButton = binding2.secondaryButton) != null) {
                ViewUtils.setEnabledWithAlpha(primaryButton,
                        ((DocumentViewOffice) documentView).canCopySelection());
            }

            // Xóa
            VerticalEditCustomButton tertiaryButton;
            LayoutReadTabEditBinding binding3 = this.binding;
            // canDeleteSelection is called on the DocumentView type itself, so no cast is needed
            // here.
            if (binding3 != null && (tertiaryButton = binding3.tertiaryButton) != null) {
                ViewUtils.setEnabledWithAlpha(tertiaryButton,
                        documentView.canDeleteSelection());
            }

            // footer layout
            LinearLayout footerLayout;
            LayoutReadTabEditBinding binding4 = this.binding;
            if (binding4 != null && (footerLayout = binding4.footerLayout) != null) {
                // The footer and the divider below are shown only when the view is not a
                // DocumentViewPpt. Both use the same test, so they appear and disappear together.
                ViewUtils.setVisibleIf(footerLayout,
                        !(documentView instanceof DocumentViewPpt));
            }

            View dividerView;
            LayoutReadTabEditBinding binding5 = this.binding;
            if (binding5 != null && (dividerView = binding5.dividerView) != null) {
                ViewUtils.setVisibleIf(dividerView,
                        !(documentView instanceof DocumentViewPpt));
            }

            // The title control is treated as empty only when the selection text is null or has
            // length zero. Whitespace counts as content here. For example, a selection of "  "
            // enables the title, while the isBlank checks further down disable the style icons for
            // the same text.
            String selText = ((DocumentViewOffice) documentView).getSelectionAsText();
            boolean empty = (selText == null || selText.length() == 0);

            if (!empty) {
                LayoutReadTabEditBinding binding6 = this.binding;
                TextView titleText;
                if (binding6 != null && (titleText = binding6.titleText) != null) {
                    ViewUtils.setEnabledWithAlpha(titleText, true);
                }

                TextView titleText2;
                LayoutReadTabEditBinding binding7 = this.binding;
                if (binding7 != null && (titleText2 = binding7.titleText) != null) {
                    // A null font name shows "--" instead of an empty label, which matches the
                    // placeholder used elsewhere in this file.
                    String fontName = ((DocumentViewOffice) documentView).getSelectionFontName();
                    titleText2.setText(fontName != null ? fontName : "--");
                }
            } else {
                LayoutReadTabEditBinding binding8 = this.binding;
                TextView titleText3;
                if (binding8 != null && (titleText3 = binding8.titleText) != null) {
                    ViewUtils.setEnabledWithAlpha(titleText3, false);
                }

                TextView titleText4;
                LayoutReadTabEditBinding binding9 = this.binding;
                if (binding9 != null && (titleText4 = binding9.titleText) != null) {
                    titleText4.setText("--");
                }
            }

            LayoutReadTabEditBinding binding10 = this.binding;
            TextView textView12 = (binding10 != null) ? binding10.subtitleText : null;
            if (textView12 != null) {
                // Only a positive size is shown, truncated by the int cast. For example, 11.5
                // shows "11", while 0.0 or any negative value shows "--". Unlike the title, this
                // runs whether or not the selection text is empty.
                double fontSize = ((DocumentViewOffice) documentView).getSelectionFontSize();
                textView12.setText(fontSize > 0.0 ? String.valueOf((int) fontSize) : "--");
            }

            HorizontalEditCustomButton horizontalButtonTwo;
            LayoutReadTabEditBinding binding11 = this.binding;
            // This button, the other horizontal button, backgroundImage and iconTwelve are enabled
            // for any non-null selection text, including "". For an empty selection they are
            // therefore enabled while the title is disabled.
            if (binding11 != null && (horizontalButtonTwo = binding11.horizontalButtonTwo) != null) {
                ViewUtils.setEnabledWithAlpha(horizontalButtonTwo,
                        ((DocumentViewOffice) documentView).getSelectionAsText() != null);
            }

            HorizontalEditCustomButton horizontalButton;
            LayoutReadTabEditBinding binding12 = this.binding;
            if (binding12 != null && (horizontalButton = binding12.horizontalButton) != null) {
                ViewUtils.setEnabledWithAlpha(horizontalButton,
                        ((DocumentViewOffice) documentView).getSelectionAsText() != null);
            }

            ImageView backgroundImage;
            LayoutReadTabEditBinding binding13 = this.binding;
            if (binding13 != null && (backgroundImage = binding13.backgroundImage) != null) {
                ViewUtils.setEnabledWithAlpha(backgroundImage,
                        ((DocumentViewOffice) documentView).getSelectionAsText() != null);
            }

            ImageView iconTwelve;
            LayoutReadTabEditBinding binding14 = this.binding;
            if (binding14 != null && (iconTwelve = binding14.iconTwelve) != null) {
                ViewUtils.setEnabledWithAlpha(iconTwelve,
                        ((DocumentViewOffice) documentView).getSelectionAsText() != null);
            }

            // The indentation array controls only iconTen and iconEleven. When it is null, neither
            // control is touched, and both keep whatever enabled state they had before.
            int[] indentLevels = ((DocumentViewOffice) documentView).getIndentationLevel();

            if (indentLevels != null) {
                ImageView iconTen;
                LayoutReadTabEditBinding binding15 = this.binding;
                if (binding15 != null && (iconTen = binding15.iconTen) != null) {
                    boolean active = ((DocumentViewOffice) documentView).isSelectionActive();
                    // iconTen needs an active selection, an array of exactly two values, and a
                    // first value above zero. For example, {2, 8} enables it and {0, 8} disables
                    // it. An array of any other length disables both indent icons.
                    boolean hasLevel = indentLevels.length == 2 && indentLevels[0] > 0;
                    ViewUtils.setEnabledWithAlpha(iconTen, active && hasLevel);
                }

                ImageView iconEleven2;
                LayoutReadTabEditBinding binding16 = this.binding;
                if (binding16 != null && (iconEleven2 = binding16.iconEleven) != null) {
                    boolean active = ((DocumentViewOffice) documentView).isSelectionActive();
                    // iconEleven needs the first value to be below the second. For example, {2, 8}
                    // enables it and {8, 8} disables it, so at most one of the two indent icons is
                    // disabled by the level values alone.
                    boolean canIndentMore = indentLevels.length == 2 && indentLevels[0] < indentLevels[1];
                    ViewUtils.setEnabledWithAlpha(iconEleven2, active && canIndentMore);
                }
            }

            //Dán
            VerticalEditCustomButton verticalButtonFour;
            LayoutReadTabEditBinding binding17 = this.binding;
            if (binding17 != null && (verticalButtonFour = binding17.verticalButtonFour) != null) {
                // Paste needs two things: the office view must currently have focus, and
                // clipboardHasData must be true. If either is false, the button is disabled.
                ViewUtils.setEnabledWithAlpha(verticalButtonFour,
                        (((DocumentViewOffice) documentView).hasFocus()) && ((DocumentViewOffice) documentView).clipboardHasData());
            }

            ImageView iconFour;
            LayoutReadTabEditBinding binding18 = this.binding;
            if (binding18 != null && (iconFour = binding18.iconFour) != null) {
                // The four alignment icons are enabled whenever a selection is active. Which one
                // is activated is decided later, from the selection's horizontal alignment.
                ViewUtils.setEnabledWithAlpha(iconFour,
                        ((DocumentViewOffice) documentView).isSelectionActive());
            }

            ImageView iconTwo;
            LayoutReadTabEditBinding binding19 = this.binding;
            if (binding19 != null && (iconTwo = binding19.iconTwo) != null) {
                ViewUtils.setEnabledWithAlpha(iconTwo,
                        ((DocumentViewOffice) documentView).isSelectionActive());
            }

            ImageView iconFive;
            LayoutReadTabEditBinding binding20 = this.binding;
            if (binding20 != null && (iconFive = binding20.iconFive) != null) {
                ViewUtils.setEnabledWithAlpha(iconFive,
                        ((DocumentViewOffice) documentView).isSelectionActive());
            }

            ImageView iconThree;
            LayoutReadTabEditBinding binding21 = this.binding;
            if (binding21 != null && (iconThree = binding21.iconThree) != null) {
                ViewUtils.setEnabledWithAlpha(iconThree,
                        ((DocumentViewOffice) documentView).isSelectionActive());
            }

            // The selection text is fetched again. When it is null, the four style icons are
            // disabled but their activated flags are not changed, so they keep the styling state
            // from the previous call.
            String selText2 = ((DocumentViewOffice) documentView).getSelectionAsText();
            if (selText2 == null) {
                ImageView iconSix, iconSeven, iconNine, iconEight;

                LayoutReadTabEditBinding binding22 = this.binding;
                // A single binding read, binding22, serves all four checks in this branch.
                if (binding22 != null && (iconSix = binding22.iconSix) != null)
                    ViewUtils.setEnabledWithAlpha(iconSix, false);

                if (binding22 != null && (iconSeven = binding22.iconSeven) != null)
                    ViewUtils.setEnabledWithAlpha(iconSeven, false);

                if (binding22 != null && (iconNine = binding22.iconNine) != null)
                    ViewUtils.setEnabledWithAlpha(iconNine, false);

                if (binding22 != null && (iconEight = binding22.iconEight) != null)
                    ViewUtils.setEnabledWithAlpha(iconEight, false);

            } else {
                ImageView iconSix;
                boolean hasText;

                LayoutReadTabEditBinding binding23 = this.binding;
                if (binding23 != null && (iconSix = binding23.iconSix) != null) {
                    String selection = ((DocumentViewOffice) documentView).getSelectionAsText();
                    // getSelectionAsText is called again here. checkNotNullExpressionValue throws
                    // if this call returns null, so the code relies on it agreeing with the
                    // non-null result read just above.
                    Intrinsics.checkNotNullExpressionValue(selection, "documentView.selectionAsText");
                    // isBlank disables the icon for whitespace-only text. For example, "   "
                    // disables bold, while "a" enables it.
                    hasText = !kotlin.text.StringsKt.isBlank(selection);
                    ViewUtils.setEnabledWithAlpha(iconSix, hasText);
                }

                View iconSix2;
                LayoutReadTabEditBinding binding24 = this.binding;
                // The activated flag follows the bold state separately from the enabled flag set
                // just above. A disabled icon can therefore still appear activated.
                if (binding24 != null && (iconSix2 = binding24.iconSix) != null)
                    iconSix2.setActivated(((DocumentViewOffice) documentView).getSelectionIsBold());


                ImageView iconSeven;
                LayoutReadTabEditBinding binding25 = this.binding;
                if (binding25 != null && (iconSeven = binding25.iconSeven) != null) {
                    String selection = ((DocumentViewOffice) documentView).getSelectionAsText();
                    Intrinsics.checkNotNullExpressionValue(selection, "documentView.selectionAsText");
                    hasText = !kotlin.text.StringsKt.isBlank(selection);
                    ViewUtils.setEnabledWithAlpha(iconSeven, hasText);
                }

                View iconSeven2;
                LayoutReadTabEditBinding binding26 = this.binding;
                if (binding26 != null && (iconSeven2 = binding26.iconSeven) != null)
                    iconSeven2.setActivated(((DocumentViewOffice) documentView).getSelectionIsItalic());


                ImageView iconNine;
                LayoutReadTabEditBinding binding27 = this.binding;
                if (binding27 != null && (iconNine = binding27.iconNine) != null) {
                    String selection = ((DocumentViewOffice) documentView).getSelectionAsText();
                    Intrinsics.checkNotNullExpressionValue(selection, "documentView.selectionAsText");
                    hasText = !kotlin.text.StringsKt.isBlank(selection);
                    ViewUtils.setEnabledWithAlpha(iconNine, hasText);
                }

                View iconNine2;
                LayoutReadTabEditBinding binding28 = this.binding;
                if (binding28 != null && (iconNine2 = binding28.iconNine) != null)
                    iconNine2.setActivated(((DocumentViewOffice) documentView).getSelectionIsUnderlined());


                ImageView iconEight;
                LayoutReadTabEditBinding binding29 = this.binding;
                if (binding29 != null && (iconEight = binding29.iconEight) != null) {
                    String selection = ((DocumentViewOffice) documentView).getSelectionAsText();
                    Intrinsics.checkNotNullExpressionValue(selection, "documentView.selectionAsText");
                    hasText = !kotlin.text.StringsKt.isBlank(selection);
                    ViewUtils.setEnabledWithAlpha(iconEight, hasText);
                }

                View iconEight2;
                LayoutReadTabEditBinding binding30 = this.binding;
                if (binding30 != null && (iconEight2 = binding30.iconEight) != null)
                    iconEight2.setActivated(((DocumentViewOffice) documentView).getSelectionIsLinethrough());
            }

            // Alignment sets the activated flag of the four alignment icons. iconFour is left,
            // iconTwo is center, iconFive is right and iconThree is justify, which are the same
            // values their click handlers send. A null alignment deactivates all four.
            SODoc.HorizontalAlignment alignment = ((DocumentViewOffice) documentView).getSelectionHorizontalAlignment();
            if (alignment == null) {
                View iconFour2;
                LayoutReadTabEditBinding binding31 = this.binding;
                if (binding31 != null && (iconFour2 = binding31.iconFour) != null)
                    iconFour2.setActivated(false);

                View iconTwo2;
                LayoutReadTabEditBinding binding32 = this.binding;
                if (binding32 != null && (iconTwo2 = binding32.iconTwo) != null)
                    iconTwo2.setActivated(false);

                View iconFive2;
                LayoutReadTabEditBinding binding33 = this.binding;
                if (binding33 != null && (iconFive2 = binding33.iconFive) != null)
                    iconFive2.setActivated(false);

                View iconThree2;
                LayoutReadTabEditBinding binding34 = this.binding;
                if (binding34 != null && (iconThree2 = binding34.iconThree) != null)
                    iconThree2.setActivated(false);

            } else {
                // A switch on a null enum throws NullPointerException in Java. That is why null is
                // handled in the branch above before this switch runs.
                switch (alignment) {
                    // LEFT activates only iconFour and deactivates the other three, so at most one
                    // icon is ever activated.
                    case HORIZONTAL_ALIGN_LEFT:
                        View iconFour3;
                        LayoutReadTabEditBinding binding35 = this.binding;
                        if (binding35 != null && (iconFour3 = binding35.iconFour) != null)
                            iconFour3.setActivated(true);
                        View iconTwo3;
                        LayoutReadTabEditBinding binding36 = this.binding;
                        if (binding36 != null && (iconTwo3 = binding36.iconTwo) != null)
                            iconTwo3.setActivated(false);
                        View iconFive3;
                        LayoutReadTabEditBinding binding37 = this.binding;
                        if (binding37 != null && (iconFive3 = binding37.iconFive) != null)
                            iconFive3.setActivated(false);
                        View iconThree3;
                        LayoutReadTabEditBinding binding38 = this.binding;
                        if (binding38 != null && (iconThree3 = binding38.iconThree) != null)
                            iconThree3.setActivated(false);
                        break;
                    // CENTER activates only iconTwo.
                    case HORIZONTAL_ALIGN_CENTER:
                        View iconFour4;
                        LayoutReadTabEditBinding binding39 = this.binding;
                        if (binding39 != null && (iconFour4 = binding39.iconFour) != null)
                            iconFour4.setActivated(false);
                        View iconTwo4;
                        LayoutReadTabEditBinding binding40 = this.binding;
                        if (binding40 != null && (iconTwo4 = binding40.iconTwo) != null)
                            iconTwo4.setActivated(true);
                        View iconFive4;
                        LayoutReadTabEditBinding binding41 = this.binding;
                        if (binding41 != null && (iconFive4 = binding41.iconFive) != null)
                            iconFive4.setActivated(false);
                        View iconThree4;
                        LayoutReadTabEditBinding binding42 = this.binding;
                        if (binding42 != null && (iconThree4 = binding42.iconThree) != null)
                            iconThree4.setActivated(false);
                        break;
                    // RIGHT activates only iconFive.
                    case HORIZONTAL_ALIGN_RIGHT:
                        View iconFour5;
                        LayoutReadTabEditBinding binding43 = this.binding;
                        if (binding43 != null && (iconFour5 = binding43.iconFour) != null)
                            iconFour5.setActivated(false);
                        View iconTwo5;
                        LayoutReadTabEditBinding binding44 = this.binding;
                        if (binding44 != null && (iconTwo5 = binding44.iconTwo) != null)
                            iconTwo5.setActivated(false);
                        View iconFive5;
                        LayoutReadTabEditBinding binding45 = this.binding;
                        if (binding45 != null && (iconFive5 = binding45.iconFive) != null)
                            iconFive5.setActivated(true);
                        View iconThree5;
                        LayoutReadTabEditBinding binding46 = this.binding;
                        if (binding46 != null && (iconThree5 = binding46.iconThree) != null)
                            iconThree5.setActivated(false);
                        break;
                    // JUSTIFY activates only iconThree.
                    case HORIZONTAL_ALIGN_JUSTIFY:
                        View iconFour6;
                        LayoutReadTabEditBinding binding47 = this.binding;
                        if (binding47 != null && (iconFour6 = binding47.iconFour) != null)
                            iconFour6.setActivated(false);
                        View iconTwo6;
                        LayoutReadTabEditBinding binding48 = this.binding;
                        if (binding48 != null && (iconTwo6 = binding48.iconTwo) != null)
                            iconTwo6.setActivated(false);
                        View iconFive6;
                        LayoutReadTabEditBinding binding49 = this.binding;
                        if (binding49 != null && (iconFive6 = binding49.iconFive) != null)
                            iconFive6.setActivated(false);
                        View iconThree6;
                        LayoutReadTabEditBinding binding50 = this.binding;
                        if (binding50 != null && (iconThree6 = binding50.iconThree) != null)
                            iconThree6.setActivated(true);
                        break;
                    // Any other HorizontalAlignment constant leaves all four icons deactivated,
                    // the same result as a null alignment.
                    default:
                        View iconFour7;
                        LayoutReadTabEditBinding binding51 = this.binding;
                        if (binding51 != null && (iconFour7 = binding51.iconFour) != null)
                            iconFour7.setActivated(false);
                        View iconTwo7;
                        LayoutReadTabEditBinding binding52 = this.binding;
                        if (binding52 != null && (iconTwo7 = binding52.iconTwo) != null)
                            iconTwo7.setActivated(false);
                        View iconFive7;
                        LayoutReadTabEditBinding binding53 = this.binding;
                        if (binding53 != null && (iconFive7 = binding53.iconFive) != null)
                            iconFive7.setActivated(false);
                        View iconThree7;
                        LayoutReadTabEditBinding binding54 = this.binding;
                        if (binding54 != null && (iconThree7 = binding54.iconThree) != null)
                            iconThree7.setActivated(false);
                        break;
                }
            }
        } else {
            // This branch handles views other than DocumentViewOffice. It disables the style,
            // paste, alignment and four formatting controls. Copy, cut, delete, the footer, the
            // divider and the two indent icons are not touched, so they keep their previous state.
            ImageView iconSix3;
            LayoutReadTabEditBinding binding55 = this.binding;
            if (binding55 != null && (iconSix3 = binding55.iconSix) != null)
                ViewUtils.setEnabledWithAlpha(iconSix3, false);

            ImageView iconSeven3;
            LayoutReadTabEditBinding binding56 = this.binding;
            if (binding56 != null && (iconSeven3 = binding56.iconSeven) != null)
                ViewUtils.setEnabledWithAlpha(iconSeven3, false);

            VerticalEditCustomButton verticalButtonFour2;
            LayoutReadTabEditBinding binding57 = this.binding;
            if (binding57 != null && (verticalButtonFour2 = binding57.verticalButtonFour) != null)
                ViewUtils.setEnabledWithAlpha(verticalButtonFour2, false);

            ImageView iconNine3;
            LayoutReadTabEditBinding binding58 = this.binding;
            if (binding58 != null && (iconNine3 = binding58.iconNine) != null)
                ViewUtils.setEnabledWithAlpha(iconNine3, false);

            ImageView iconEight3;
            LayoutReadTabEditBinding binding59 = this.binding;
            if (binding59 != null && (iconEight3 = binding59.iconEight) != null)
                ViewUtils.setEnabledWithAlpha(iconEight3, false);

            ImageView iconFour8;
            LayoutReadTabEditBinding binding60 = this.binding;
            if (binding60 != null && (iconFour8 = binding60.iconFour) != null)
                ViewUtils.setEnabledWithAlpha(iconFour8, false);

            ImageView iconTwo8;
            LayoutReadTabEditBinding binding61 = this.binding;
            if (binding61 != null && (iconTwo8 = binding61.iconTwo) != null)
                ViewUtils.setEnabledWithAlpha(iconTwo8, false);

            ImageView iconFive8;
            LayoutReadTabEditBinding binding62 = this.binding;
            if (binding62 != null && (iconFive8 = binding62.iconFive) != null)
                ViewUtils.setEnabledWithAlpha(iconFive8, false);

            ImageView iconThree8;
            LayoutReadTabEditBinding binding63 = this.binding;
            if (binding63 != null && (iconThree8 = binding63.iconThree) != null)
                ViewUtils.setEnabledWithAlpha(iconThree8, false);

            HorizontalEditCustomButton horizontalButtonTwo2;
            LayoutReadTabEditBinding binding64 = this.binding;
            if (binding64 != null && (horizontalButtonTwo2 = binding64.horizontalButtonTwo) != null)
                ViewUtils.setEnabledWithAlpha(horizontalButtonTwo2, false);

            HorizontalEditCustomButton horizontalButton2;
            LayoutReadTabEditBinding binding65 = this.binding;
            if (binding65 != null && (horizontalButton2 = binding65.horizontalButton) != null)
                ViewUtils.setEnabledWithAlpha(horizontalButton2, false);

            ImageView backgroundImage2;
            LayoutReadTabEditBinding binding66 = this.binding;
            if (binding66 != null && (backgroundImage2 = binding66.backgroundImage) != null)
                ViewUtils.setEnabledWithAlpha(backgroundImage2, false);

            ImageView iconTwelve2;
            LayoutReadTabEditBinding binding67 = this.binding;
            if (binding67 != null && (iconTwelve2 = binding67.iconTwelve) != null)
                ViewUtils.setEnabledWithAlpha(iconTwelve2, false);

            // Both labels are reset to "--", but titleText's enabled state is left as it was.
            TextView titleText5;
            LayoutReadTabEditBinding binding68 = this.binding;
            if (binding68 != null && (titleText5 = binding68.titleText) != null)
                titleText5.setText("--");

            TextView subtitleText2;
            LayoutReadTabEditBinding binding69 = this.binding;
            if (binding69 != null && (subtitleText2 = binding69.subtitleText) != null)
                subtitleText2.setText("--");
        }
    }

    /**
     * Refreshes only the font size and font name labels from an office view, without touching any
     * other control. doc is dereferenced right away, so it must not be null.
     */
    public final void updateFontInfo(DocumentViewOffice doc) {
        TextView textView;
        LayoutReadTabEditBinding binding = this.binding;
        if (binding != null && (textView = binding.subtitleText) != null) {
            // Unlike applyViewState, there is no positive check here. A size of 0 shows "0",
            // and 10.9 shows "10" because the cast truncates.
            textView.setText(Integer.valueOf((int) doc.getSelectionFontSize()).toString());
        }

        // The selection text is read once here and decides both the enabled state and the text of
        // the title.
        String selText = doc.getSelectionAsText();
        // Here the font-name field is enabled for any non-null selection, including an empty
        // string. applyViewState also requires a non-empty string.
        if (selText != null) {
            LayoutReadTabEditBinding binding2 = this.binding;
            TextView textView2 = binding2 != null ? binding2.titleText : null;
            if (textView2 != null) {
                ViewUtils.setEnabledWithAlpha(textView2, true);
            }

            LayoutReadTabEditBinding binding3 = this.binding;
            TextView textView3 = binding3 != null ? binding3.titleText : null;
            if (textView3 != null) {
                String fontName = doc.getSelectionFontName();
                // A null font name falls back to "--", the same fallback applyViewState uses.
                textView3.setText(fontName != null ? fontName : "--");
            }
        } else {
            LayoutReadTabEditBinding binding2 = this.binding;
            TextView textView2 = binding2 != null ? binding2.titleText : null;
            if (textView2 != null) {
                ViewUtils.setEnabledWithAlpha(textView2, false);
            }

            LayoutReadTabEditBinding binding3 = this.binding;
            TextView textView3 = binding3 != null ? binding3.titleText : null;
            if (textView3 != null) {
                textView3.setText("--");
            }
        }
    }

    /**
     * Attaches a click handler to every interactive control. Each handler checks that its view
     * argument is non-null, logs an analytics event with the context and the two event parameters,
     * and then forwards one command to callback if it is set. The event names are plain strings
     * and do not depend on which command is sent.
     */
    @Override
    public final void bindListeners() {
        VerticalEditCustomButton btn;

        LayoutReadTabEditBinding binding = this.binding;
        // Logs "click_cut" and performs CUT. Its enabled state is set from canCopySelection in
        // applyViewState.
        if (binding != null && (btn = binding.secondaryButton) != null) {
            // The lambda returns Unit.INSTANCE because setOnClickWithCallback takes a Kotlin
            // function that returns Unit.
            ViewUtils.setOnClickWithCallback(btn, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_cut", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.performEdit(TextEditorActions.EditAction.CUT);
                }
                return Unit.INSTANCE;
            });
        }

        // The copy button (primaryButton) logs click_copy and sends EditAction.COPY.
        LayoutReadTabEditBinding binding2 = this.binding;
        if (binding2 != null && (btn = binding2.primaryButton) != null) {
            ViewUtils.setOnClickWithCallback(btn, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_copy", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.performEdit(TextEditorActions.EditAction.COPY);
                }
                return Unit.INSTANCE;
            });
        }

        // The paste button logs click_paste and sends EditAction.PASTE. applyViewState enables it
        // only when the view has focus and the clipboard has data.
        LayoutReadTabEditBinding binding3 = this.binding;
        if (binding3 != null && (btn = binding3.verticalButtonFour) != null) {
            ViewUtils.setOnClickWithCallback(btn, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_paste", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.performEdit(TextEditorActions.EditAction.PASTE);
                }
                return Unit.INSTANCE;
            });
        }

        // The delete button logs click_delete and sends EditAction.DELETE. Its enabled state comes
        // from canDeleteSelection.
        LayoutReadTabEditBinding binding4 = this.binding;
        if (binding4 != null && (btn = binding4.tertiaryButton) != null) {
            ViewUtils.setOnClickWithCallback(btn, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_delete", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.performEdit(TextEditorActions.EditAction.DELETE);
                }
                return Unit.INSTANCE;
            });
        }

        ImageView icon;

        LayoutReadTabEditBinding binding5 = this.binding;
        // The four style icons each toggle one FontStyle. Their activated state is refreshed only
        // by applyViewState, not here.
        if (binding5 != null && (icon = binding5.iconSix) != null) {
            ViewUtils.setOnClickWithCallback(icon, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_bold", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.toggleStyle(TextEditorActions.FontStyle.BOLD);
                }
                return Unit.INSTANCE;
            });
        }

        LayoutReadTabEditBinding binding6 = this.binding;
        // Italic uses the same pattern as bold, with FontStyle.ITALIC.
        if (binding6 != null && (icon = binding6.iconSeven) != null) {
            ViewUtils.setOnClickWithCallback(icon, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_italic", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.toggleStyle(TextEditorActions.FontStyle.ITALIC);
                }
                return Unit.INSTANCE;
            });
        }

        LayoutReadTabEditBinding binding7 = this.binding;
        // Underline sends FontStyle.UNDERLINE.
        if (binding7 != null && (icon = binding7.iconNine) != null) {
            ViewUtils.setOnClickWithCallback(icon, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_underline", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.toggleStyle(TextEditorActions.FontStyle.UNDERLINE);
                }
                return Unit.INSTANCE;
            });
        }

        LayoutReadTabEditBinding binding8 = this.binding;
        // iconEight sends FontStyle.STRIKE. applyViewState sets its activated state from
        // getSelectionIsLinethrough.
        if (binding8 != null && (icon = binding8.iconEight) != null) {
            ViewUtils.setOnClickWithCallback(icon, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_strike_through", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.toggleStyle(TextEditorActions.FontStyle.STRIKE);
                }
                return Unit.INSTANCE;
            });
        }

        HorizontalEditCustomButton hbtn;

        LayoutReadTabEditBinding binding9 = this.binding;
        // horizontalButtonTwo logs click_font_color and calls showKeyboard on the callback.
        if (binding9 != null && (hbtn = binding9.horizontalButtonTwo) != null) {
            ViewUtils.setOnClickWithCallback(hbtn, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_font_color", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.showKeyboard();
                }
                return Unit.INSTANCE;
            });
        }

        FrameLayout root;

        LayoutReadTabEditBinding binding10 = this.binding;
        // contentFrame logs click_font_name and calls undo. Neither applyViewState nor
        // refreshColors ever changes this frame, so it stays clickable whatever the selection.
        if (binding10 != null && (root = binding10.contentFrame) != null) {
            ViewUtils.setOnClickWithCallback(root, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_font_name", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.undo();
                }
                return Unit.INSTANCE;
            });
        }

        LinearLayout testLayout;

        LayoutReadTabEditBinding binding11 = this.binding;
        // contentLayout logs click_font_size and calls selectAll. Like contentFrame, its state is
        // not managed by the refresh methods.
        if (binding11 != null && (testLayout = binding11.contentLayout) != null) {
            ViewUtils.setOnClickWithCallback(testLayout, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_font_size", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.selectAll();
                }
                return Unit.INSTANCE;
            });
        }

        LayoutReadTabEditBinding binding12 = this.binding;
        // horizontalButton logs click_bg_color and calls clearFormatting. It is enabled only while
        // the selection text is non-null.
        if (binding12 != null && (hbtn = binding12.horizontalButton) != null) {
            ViewUtils.setOnClickWithCallback(hbtn, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_bg_color", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.clearFormatting();
                }
                return Unit.INSTANCE;
            });
        }

        LayoutReadTabEditBinding binding13 = this.binding;
        // The four alignment icons pass the matching SODoc alignment to the callback. These are
        // the same values that applyViewState uses to pick which icon is activated.
        if (binding13 != null && (icon = binding13.iconFour) != null) {
            ViewUtils.setOnClickWithCallback(icon, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_txt_align_left", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.setHorizontalAlignment(
                            SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT
                    );
                }
                return Unit.INSTANCE;
            });
        }

        LayoutReadTabEditBinding binding14 = this.binding;
        if (binding14 != null && (icon = binding14.iconTwo) != null) {
            ViewUtils.setOnClickWithCallback(icon, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_txt_align_center", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.setHorizontalAlignment(
                            SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_CENTER
                    );
                }
                return Unit.INSTANCE;
            });
        }

        LayoutReadTabEditBinding binding15 = this.binding;
        if (binding15 != null && (icon = binding15.iconFive) != null) {
            ViewUtils.setOnClickWithCallback(icon, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_txt_align_right", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.setHorizontalAlignment(
                            SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT
                    );
                }
                return Unit.INSTANCE;
            });
        }

        LayoutReadTabEditBinding binding16 = this.binding;
        if (binding16 != null && (icon = binding16.iconThree) != null) {
            ViewUtils.setOnClickWithCallback(icon, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_txt_align_justify", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.setHorizontalAlignment(
                            SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_JUSTIFY
                    );
                }
                return Unit.INSTANCE;
            });
        }

        LayoutReadTabEditBinding binding17 = this.binding;
        // iconTen logs click_txt_indent_left and sends Alignment.LEFT. This is TextEditorActions'
        // own Alignment type, not the SODoc horizontal alignment used by the four alignment icons.
        if (binding17 != null && (icon = binding17.iconTen) != null) {
            ViewUtils.setOnClickWithCallback(icon, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_txt_indent_left", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.setAlignment(TextEditorActions.Alignment.LEFT);
                }
                return Unit.INSTANCE;
            });
        }

        ImageView icon2;

        LayoutReadTabEditBinding binding18 = this.binding;
        // iconEleven logs click_txt_indent_right and sends Alignment.RIGHT. It is enabled when the
        // first indentation value is below the second.
        if (binding18 != null && (icon2 = binding18.iconEleven) != null) {
            ViewUtils.setOnClickWithCallback(icon2, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_txt_indent_right", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.setAlignment(TextEditorActions.Alignment.RIGHT);
                }
                return Unit.INSTANCE;
            });
        }

        LayoutReadTabEditBinding binding19 = this.binding;
        // backgroundImage logs click_txt_bulleting and calls hideKeyboard.
        if (binding19 != null && (icon2 = binding19.backgroundImage) != null) {
            ViewUtils.setOnClickWithCallback(icon2, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_txt_bulleting", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.hideKeyboard();
                }
                return Unit.INSTANCE;
            });
        }

        LayoutReadTabEditBinding binding20 = this.binding;
        // iconTwelve logs click_txt_numbering and calls redo. Like backgroundImage, it is enabled
        // only for non-null selection text.
        if (binding20 != null && (icon2 = binding20.iconTwelve) != null) {
            ViewUtils.setOnClickWithCallback(icon2, (View it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsLogger.logEvent(getContext(), "click_txt_numbering", getEventParam1(), getEventParam2());
                TextEditorActions callback = this.callback;
                if (callback != null) {
                    callback.redo();
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Has an empty body, so calling it has no effect on the views or on callback.
     */
    public final void onPauseHook() {
    }
}
