/*
 * Runs a tab of annotation controls: highlight, draw, four colour swatches plus a more-colour
 * swatch, line size, clear, note and author. bindListeners wires each control to an analytics
 * event and, where one is set, a call on the shared PlayerControls callback. applyViewState pulls
 * the current DocumentView state back into the controls' visibility, enabled and checked states.
 * highlightSelectedColor and showLineThickness each update one part of that display, and
 * refreshColors restyles the buttons from the parent editor fragment. Each view update goes
 * through the nullable binding and is skipped while it is null.
 */
package app.core;


import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.artifex.sonui.editor.DocumentView;
import com.artifex.sonui.editor.DocumentViewPdf;
import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;
import com.office.word.editer.document.pdf.reader.R;

/**
 * The binding field read throughout is inherited and nullable, so every view access below is
 * guarded.
 */
public final class AnnotateTabFragment extends BaseBindingFragment<LayoutReadTabAnnotateBinding> {

    /**
     * Hands the annotate tab layout resource to the base binding fragment.
     */
    public AnnotateTabFragment() {
        super(R.layout.layout_read_tab_annotate);
    }

    /**
     * Target of the highlight, swatch, more-colour, size, clear and author clicks. It may stay
     * null, and each of those handlers checks it, so with none set those clicks only log their
     * analytics event; swatch clicks still move the highlight.
     */
    public PlayerControls callback;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onUiReady() {

    }
    @Override
    public final String getScreenName() {
        return "BottomAnnotateFm";
    }

    /**
     * Syncs every control with the given document view, which must not be null, because
     * getLineThickness and isDrawModeOn are called even when the binding is null. For a PDF view,
     * the highlight, note and author buttons are shown and the divider stays visible. For any
     * other view those three are hidden, which also hides the divider, and the colour controls are
     * usable only while draw mode is on.
     */
    @Override
    public final void applyViewState(DocumentView documentView) {
        boolean showAuthor;
        boolean showDrawSizeColor;
        LayoutReadTabAnnotateBinding binding1 = binding;
        if (binding1 != null) {
            HorizontalEditCustomButton highlightButton = binding1.highlightButton;
            if (highlightButton != null) {
                // Visibility depends only on the view being a PDF, and the enabled state only on
                // the text selection being alterable, so the two are set independently.
                highlightButton.setVisibility(documentView instanceof DocumentViewPdf ? View.VISIBLE : View.GONE);
                highlightButton.setEnabled(documentView.isAlterableTextSelection());
            }
        }
        // Refreshes the thickness label; this call does nothing while the binding is null.
        showLineThickness(documentView.getLineThickness());
        LayoutReadTabAnnotateBinding binding2 = binding;
        if (binding2 != null) {
            HorizontalEditCustomButton noteButton = binding2.noteButton;
            if (noteButton != null) {
                boolean isPdf = documentView instanceof DocumentViewPdf;
                noteButton.setVisibility(isPdf ? View.VISIBLE : View.GONE);
                // Note mode counts only on a PDF view: a non-PDF view with note mode on leaves the
                // button unchecked as well as hidden.
                boolean checked = documentView.isNoteModeOn() && isPdf;
                noteButton.setButtonChecked(checked);
            }
        }
        LayoutReadTabAnnotateBinding binding3 = binding;
        if (binding3 != null) {
            View authorButton = binding3.authorButton;
            if (authorButton != null) {
                authorButton.setVisibility(documentView instanceof DocumentViewPdf ? View.VISIBLE : View.GONE);
            }
        }
        LayoutReadTabAnnotateBinding binding4 = binding;
        if (binding4 != null) {
            View noteButton = binding4.noteButton;
            if (noteButton != null) {
                // Despite its name, showAuthor records whether the note button is gone. A missing
                // binding or button counts as not gone, which leads to the divider being shown.
                showAuthor = noteButton.getVisibility() == View.GONE;
            } else {
                showAuthor = false;
            }
        } else {
            showAuthor = false;
        }
        // The divider is hidden only when both the note and the author buttons are gone.
        if (showAuthor) {
            LayoutReadTabAnnotateBinding binding5 = binding;
            if (binding5 != null) {
                View authorButton = binding5.authorButton;
                if (authorButton != null) {
                    // showDrawSizeColor is borrowed here to record whether the author button is
                    // gone; it is overwritten below before the draw controls use it.
                    showDrawSizeColor = authorButton.getVisibility() == View.GONE;
                } else {
                    showDrawSizeColor = false;
                }
            } else {
                showDrawSizeColor = false;
            }
            if (showDrawSizeColor) {
                LayoutReadTabAnnotateBinding binding6 = binding;
                if (binding6 != null) {
                    View divider = binding6.divider;
                    if (divider != null) {
                        ViewUtils.hide(divider);
                    }
                }
            } else {
                LayoutReadTabAnnotateBinding binding6 = binding;
                if (binding6 != null) {
                    View divider = binding6.divider;
                    if (divider != null) {
                        ViewUtils.show(divider);
                    }
                }
            }
        } else {
            // Whenever the note button is visible, or its state cannot be read, the divider is
            // shown, whatever the author button's state.
            LayoutReadTabAnnotateBinding binding6 = binding;
            if (binding6 != null) {
                View divider = binding6.divider;
                if (divider != null) {
                    ViewUtils.show(divider);
                }
            }
        }
        // Swatches and the draw container are usable on any PDF view, and on other views only in
        // draw mode. For example, a PDF with draw mode off keeps the colours enabled, while the
        // size control below stays disabled.
        showDrawSizeColor = documentView.isDrawModeOn() || documentView instanceof DocumentViewPdf;
        LayoutReadTabAnnotateBinding binding7 = binding;
        if (binding7 != null) {
            ConstraintLayout drawContainer = binding7.drawContainer;
            if (drawContainer != null) {
                ViewUtils.setEnabledWithAlpha(drawContainer, showDrawSizeColor);
            }
        }
        LayoutReadTabAnnotateBinding binding8 = binding;
        if (binding8 != null) {
            ViewGroup drawContainer = binding8.drawContainer;
            if (drawContainer != null) {
                int i = 0;
                // Each child gets the same enabled state and alpha as the container, so every
                // swatch matches it individually.
                for (int count = drawContainer.getChildCount(); i < count; i++) {
                    View childAt = drawContainer.getChildAt(i);
                    Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
                    ViewUtils.setEnabledWithAlpha(childAt, showDrawSizeColor);
                }
            }
        }
        LayoutReadTabAnnotateBinding binding9 = binding;
        if (binding9 != null) {
            LinearLayout sizeLayout = binding9.sizeLayout;
            if (sizeLayout != null) {
                // Unlike the container above, line size depends on draw mode alone; being a PDF
                // plays no part.
                ViewUtils.setEnabledWithAlpha(sizeLayout, documentView.isDrawModeOn());
            }
        }
        HorizontalEditCustomButton buttonDraw = null;
        LayoutReadTabAnnotateBinding binding10 = binding;
        if (binding10 != null) {
            buttonDraw = binding10.drawButton;
        }
        if (buttonDraw != null) {
            // The draw toggle mirrors the document's draw mode, so a change made elsewhere shows
            // up the next time this runs.
            buttonDraw.setButtonChecked(documentView.isDrawModeOn());
        }
        LayoutReadTabAnnotateBinding binding11 = binding;
        if (binding11 != null) {
            HorizontalEditCustomButton clearButton = binding11.clearButton;
            if (clearButton != null) {
                // Clear is usable only while the document reports a deletable selection.
                ViewUtils.setEnabledWithAlpha(clearButton, documentView.canDeleteSelection());
            }
        }

    }

    /**
     * Gives the r25_blue background to the swatch whose tag equals the given colour string, and
     * clears the background of every other swatch. Each of the four swatches is tested on its own:
     * if no tag matches, all four end up cleared, and if two share a tag, both are marked. A null
     * colour fails the parameter check before any view changes.
     */
    public final void highlightSelectedColor(String pColorString) {
        Intrinsics.checkNotNullParameter(pColorString, "color");
        LayoutReadTabAnnotateBinding binding1 = binding;
        if (binding1 != null) {
            ImageView it = binding1.firstColorView;
            // areEqual tolerates a missing view or a null tag, which simply count as no match.
            if (Intrinsics.areEqual(it != null ? it.getTag() : null, pColorString)) {
                LayoutReadTabAnnotateBinding binding2 = binding;
                if (binding2 != null) {
                    View firstColorView = binding2.firstColorView;
                    if (firstColorView != null) {
                        firstColorView.setBackground(ContextCompat.getDrawable(getAppContext(), R.drawable.r25_blue));
                    }
                }
            } else {
                LayoutReadTabAnnotateBinding binding2 = binding;
                if (binding2 != null) {
                    View firstColorView = binding2.firstColorView;
                    if (firstColorView != null) {
                        // Clearing sets no background at all, so a swatch that loses the match
                        // shows nothing behind it.
                        firstColorView.setBackground(null);
                    }
                }
            }
            ImageView secondColorView = binding1.secondColorView;
            if (Intrinsics.areEqual(secondColorView != null ? secondColorView.getTag() : null, pColorString)) {
                LayoutReadTabAnnotateBinding binding2 = binding;
                if (binding2 != null) {
                    View secondColorView1 = binding2.secondColorView;
                    if (secondColorView1 != null) {
                        secondColorView1.setBackground(ContextCompat.getDrawable(getAppContext(), R.drawable.r25_blue));
                    }
                }
            } else {
                LayoutReadTabAnnotateBinding binding2 = binding;
                if (binding2 != null) {
                    View secondColorView1 = binding2.secondColorView;
                    if (secondColorView1 != null) {
                        secondColorView1.setBackground(null);
                    }
                }
            }
            ImageView thirdColorView = binding1.thirdColorView;
            if (Intrinsics.areEqual(thirdColorView != null ? thirdColorView.getTag() : null, pColorString)) {
                LayoutReadTabAnnotateBinding binding2 = binding;
                if (binding2 != null) {
                    View thirdColorView1 = binding2.thirdColorView;
                    if (thirdColorView1 != null) {
                        thirdColorView1.setBackground(ContextCompat.getDrawable(getAppContext(), R.drawable.r25_blue));
                    }
                }
            } else {
                LayoutReadTabAnnotateBinding binding2 = binding;
                if (binding2 != null) {
                    View thirdColorView1 = binding2.thirdColorView;
                    if (thirdColorView1 != null) {
                        thirdColorView1.setBackground(null);
                    }
                }
            }
            ImageView fourthColorView = binding1.fourthColorView;
            if (Intrinsics.areEqual(fourthColorView != null ? fourthColorView.getTag() : null, pColorString)) {
                LayoutReadTabAnnotateBinding binding2 = binding;
                if (binding2 != null) {
                    View fourthColorView1 = binding2.fourthColorView;
                    if (fourthColorView1 != null) {
                        fourthColorView1.setBackground(ContextCompat.getDrawable(getAppContext(), R.drawable.r25_blue));
                    }
                }
            } else {
                LayoutReadTabAnnotateBinding binding2 = binding;
                if (binding2 != null) {
                    View fourthColorView1 = binding2.fourthColorView;
                    if (fourthColorView1 != null) {
                        fourthColorView1.setBackground(null);
                    }
                }
            }

        }
    }

    // Whole thicknesses are shown without a decimal part.
    public final void showLineThickness(float thickness) {
        boolean isWhole;
        // A zero remainder after dividing by one means a whole value: 3.0 shows as "3" and 2.5 as
        // "2.5". NaN and the infinities leave a NaN remainder, so they print as "NaN" or
        // "Infinity".
        if (thickness % (float) 1 == 0.0F) {
            isWhole = true;
        } else {
            isWhole = false;
        }

        TextView thicknessView = null;
        if (isWhole) {
            LayoutReadTabAnnotateBinding binding1 = binding;
            if (binding1 != null) {
                thicknessView = binding1.lineThicknessView;
            }
            if (thicknessView != null) {
                // The int cast clamps whole values outside the int range, so 3.0E10 would show as
                // 2147483647. For -2.0 the remainder is -0.0, which still equals zero, so it shows
                // as "-2".
                thicknessView.setText(String.valueOf((int) thickness));
            }
        } else {
            LayoutReadTabAnnotateBinding binding1 = binding;
            if (binding1 != null) {
                thicknessView = binding1.lineThicknessView;
            }
            if (thicknessView != null) {
                thicknessView.setText(String.valueOf(thickness));
            }
        }
    }

    /**
     * Wires every control that exists in the binding. Each click handler logs an analytics event
     * named for its control, with the tracking screen and source; the note toggle is the exception
     * and logs nothing. Button styling from refreshColors is applied first.
     */
    @Override
    public final void bindListeners() {
        refreshColors();
        LayoutReadTabAnnotateBinding binding1 = binding;
        if (binding1 != null) {
            HorizontalEditCustomButton highlightButton = binding1.highlightButton;
            if (highlightButton != null) {
                ViewUtils.setOnClickWithCallback(highlightButton, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        // Apart from logging, the highlight click only calls callback.hide; it
                        // changes nothing in the document itself.
                        AnalyticsLogger.logEvent(getContext(), "click_highlight", getTrackingScreen(), getTrackingSource());
                        if (callback != null) {
                            callback.hide();
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        LayoutReadTabAnnotateBinding binding2 = binding;
        if (binding2 != null) {
            HorizontalEditCustomButton drawButton = binding2.drawButton;
            if (drawButton != null) {
                ViewUtils.setOnClickWithCallback(drawButton, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        {
                            AnalyticsLogger.logEvent(getContext(), "click_draw", getTrackingScreen(), getTrackingSource());
                            LayoutReadTabAnnotateBinding binding = AnnotateTabFragment.this.binding;
                            HorizontalEditCustomButton drawButton = null;
                            if (binding != null) {
                                drawButton = binding.drawButton;
                            }
                            if (drawButton != null) {
                                // Sets the toggle to the opposite of its switch's current checked
                                // state, so each click flips it once.
                                drawButton.setButtonChecked(!(binding != null && (drawButton = binding.drawButton) != null && drawButton.getSwitchButton().isChecked()));
                            }
                            return Unit.INSTANCE;
                        }
                    }
                });
            }
        }
        LayoutReadTabAnnotateBinding binding3 = binding;
        if (binding3 != null) {
            HorizontalEditCustomButton drawButton = binding3.drawButton;
            if (drawButton != null) {
                // A CheckedChangeAdapter built with this fragment is attached to the draw switch
                // itself, so changes to the switch's checked state are handled there, not in the
                // click handler.
                CheckedChangeAdapter listener = new CheckedChangeAdapter(this, 2);
                drawButton.getSwitchButton().setOnCheckedChangeListener(listener);
            }
        }
        LayoutReadTabAnnotateBinding binding4 = binding;
        if (binding4 != null) {
            ImageView firstColorView = binding4.firstColorView;
            if (firstColorView != null) {
                ViewUtils.setOnClickWithCallback(firstColorView, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        {
                            AnalyticsLogger.logEvent(getContext(), "click_draw_color_first", getTrackingScreen(), getTrackingSource());
                            // The swatch's tag must be set, since toString on a null tag throws.
                            // The same tag string moves the highlight to this swatch and is passed
                            // to callback.setTitle.
                            highlightSelectedColor(view.getTag().toString());
                            if (callback != null) {
                                callback.setTitle(view.getTag().toString());
                            }
                            return Unit.INSTANCE;
                        }
                    }
                });
            }
        }
        LayoutReadTabAnnotateBinding binding5 = binding;
        if (binding5 != null) {
            ImageView secondColorView = binding5.secondColorView;
            if (secondColorView != null) {
                // Same as the first swatch except for its event name; the third and fourth
                // swatches below follow the same pattern.
                ViewUtils.setOnClickWithCallback(secondColorView, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        {
                            AnalyticsLogger.logEvent(getContext(), "click_draw_color_second", getTrackingScreen(), getTrackingSource());
                            highlightSelectedColor(view.getTag().toString());
                            if (callback != null) {
                                callback.setTitle(view.getTag().toString());
                            }
                            return Unit.INSTANCE;
                        }
                    }
                });
            }
        }
        LayoutReadTabAnnotateBinding binding6 = binding;
        if (binding6 != null) {
            ImageView thirdColorView = binding6.thirdColorView;
            if (thirdColorView != null) {
                ViewUtils.setOnClickWithCallback(thirdColorView, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        {
                            AnalyticsLogger.logEvent(getContext(), "click_draw_color_third", getTrackingScreen(), getTrackingSource());
                            highlightSelectedColor(view.getTag().toString());
                            if (callback != null) {
                                callback.setTitle(view.getTag().toString());
                            }
                            return Unit.INSTANCE;
                        }
                    }
                });
            }
        }
        LayoutReadTabAnnotateBinding binding7 = binding;
        if (binding7 != null) {
            ImageView fourthColorView = binding7.fourthColorView;
            if (fourthColorView != null) {
                ViewUtils.setOnClickWithCallback(fourthColorView, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        {
                            AnalyticsLogger.logEvent(getContext(), "click_draw_color_fourth", getTrackingScreen(), getTrackingSource());
                            highlightSelectedColor(view.getTag().toString());
                            if (callback != null) {
                                callback.setTitle(view.getTag().toString());
                            }
                            return Unit.INSTANCE;
                        }
                    }
                });
            }
        }
        LayoutReadTabAnnotateBinding binding8 = binding;
        if (binding8 != null) {
            ImageView moreColorView = binding8.moreColorView;
            if (moreColorView != null) {
                ViewUtils.setOnClickWithCallback(moreColorView, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        {
                            AnalyticsLogger.logEvent(getContext(), "click_draw_more_color", getTrackingScreen(), getTrackingSource());
                            if (callback != null) {
                                // The more-colour swatch leaves the highlight unchanged; it only
                                // logs and calls callback.pause.
                                callback.pause();
                            }
                            return Unit.INSTANCE;
                        }
                    }
                });
            }
        }
        LayoutReadTabAnnotateBinding binding9 = binding;
        if (binding9 != null) {
            LinearLayout sizeLayout = binding9.sizeLayout;
            if (sizeLayout != null) {
                ViewUtils.setOnClickWithCallback(sizeLayout, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        {
                            AnalyticsLogger.logEvent(getContext(), "click_draw_size", getTrackingScreen(), getTrackingSource());
                            if (callback != null) {
                                // The size row only forwards to callback.show; the enabled state
                                // that applyViewState gave it is not checked here.
                                callback.show();
                            }
                            return Unit.INSTANCE;
                        }
                    }
                });
            }
        }
        LayoutReadTabAnnotateBinding binding10 = binding;
        if (binding10 != null) {
            HorizontalEditCustomButton clearButton = binding10.clearButton;
            if (clearButton != null) {
                ViewUtils.setOnClickWithCallback(clearButton, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        {
                            AnalyticsLogger.logEvent(getContext(), "click_clear_annotate", getTrackingScreen(), getTrackingSource());
                            if (callback != null) {
                                // Clear forwards to callback.play without checking
                                // canDeleteSelection itself; that check exists only as the enabled
                                // state set in applyViewState.
                                callback.play();
                            }
                            return Unit.INSTANCE;
                        }
                    }
                });
            }
        }
        LayoutReadTabAnnotateBinding binding11 = binding;
        if (binding11 != null) {
            HorizontalEditCustomButton noteButton = binding11.noteButton;
            if (noteButton != null) {
                ViewUtils.setOnClickWithCallback(noteButton, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        {
                            LayoutReadTabAnnotateBinding binding = AnnotateTabFragment.this.binding;
                            HorizontalEditCustomButton noteButton = null;
                            if (binding != null) {
                                noteButton = binding.noteButton;
                            }
                            if (noteButton != null) {
                                // Flips the note toggle the same way the draw toggle is flipped.
                                noteButton.setButtonChecked(!(binding != null && (noteButton = binding.noteButton) != null && noteButton.getSwitchButton().isChecked()));
                            }
                            return Unit.INSTANCE;
                        }
                    }
                });
            }
        }
        LayoutReadTabAnnotateBinding binding12 = binding;
        if (binding12 != null) {
            HorizontalEditCustomButton noteButton = binding12.noteButton;
            if (noteButton != null) {
                // Note switch changes go to a CheckedChangeDispatcher built with this fragment,
                // attached to the switch itself.
                CheckedChangeDispatcher listener = new CheckedChangeDispatcher(this, 1);
                noteButton.getSwitchButton().setOnCheckedChangeListener(listener);
            }
        }
        LayoutReadTabAnnotateBinding binding13 = binding;
        if (binding13 != null) {
            HorizontalEditCustomButton authorButton = binding13.authorButton;
            if (authorButton != null) {
                ViewUtils.setOnClickWithCallback(authorButton, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        {
                            AnalyticsLogger.logEvent(getContext(), "click_author", getTrackingScreen(), getTrackingSource());
                            if (callback != null) {
                                // The author button forwards to callback.reset; applyViewState
                                // keeps it visible only on PDF views.
                                callback.reset();
                            }
                            return Unit.INSTANCE;
                        }
                    }
                });
            }
        }
    }

    /**
     * Restyles the buttons from the enclosing editor. When the parent fragment is a
     * BaseEditorFragment, its selection resource becomes the background of all five buttons, and
     * its switch-track resource becomes the checked background of the two toggles. With any other
     * parent nothing changes. bindListeners calls this first.
     */
    @Override
    public final void refreshColors() {
        LayoutReadTabAnnotateBinding binding1 = binding;
        if (binding1 != null) {
            Fragment parentFragment2 = getParentFragment();
            BaseEditorFragment baseEditorFragment = null;
            // The parent is looked up separately for each resource, and a parent of another type
            // skips both styling steps.
            BaseEditorFragment documentFragment = parentFragment2 instanceof BaseEditorFragment ? (BaseEditorFragment) parentFragment2 : null;
            HorizontalEditCustomButton drawButton = binding1.drawButton;
            HorizontalEditCustomButton noteButton = binding1.noteButton;
            if (documentFragment != null) {
                int selectionColorRes = documentFragment.getSelectionRes();
                // These buttons are used without null checks, so once the binding exists all five
                // views must be present in the layout.
                binding1.highlightButton.setBackground(selectionColorRes);
                drawButton.setBackground(selectionColorRes);
                binding1.clearButton.setBackground(selectionColorRes);
                noteButton.setBackground(selectionColorRes);
                binding1.authorButton.setBackground(selectionColorRes);
            }
            Fragment parentFragment3 = getParentFragment();
            if (parentFragment3 instanceof BaseEditorFragment) {
                baseEditorFragment = (BaseEditorFragment) parentFragment3;
            }
            if (baseEditorFragment != null) {
                // Only the draw and note buttons have a switch, so only they take the switch-track
                // resource.
                int switchTrackRes = baseEditorFragment.getSwitchTrackRes();
                drawButton.setCheckedBackground(switchTrackRes);
                noteButton.setCheckedBackground(switchTrackRes);
            }
        }
    }
}
