/*
 * Runs the bottom formatting tab for a selected shape in a slide document. Each button click logs
 * an analytics event with the screen and source, then asks the ArrangeActions listener to open a
 * fill, stroke style, stroke colour or stroke width panel, or to reorder the shape.
 * updateButtonsForSelection enables the buttons only while the selection is an autoshape or image.
 * The four arrange buttons also need arrangeApplied to be false. That flag is set by the arrange
 * handlers, and nothing in this class clears it. applyBackgroundTheme copies the selection
 * background resource from a parent DocumentEditorFragment onto the buttons.
 */
package app.core;

import kotlin.Unit;
import androidx.fragment.app.Fragment;

import com.artifex.sonui.editor.DocumentView;
import com.artifex.sonui.editor.DocumentViewPpt;
import com.office.word.editer.document.pdf.reader.R;

public final class ShapeFormatFragment extends BaseBindingFragment<LayoutReadTabFormatBinding> {

    /**
     * Becomes true after any of the four arrange clicks. While it is true,
     * updateButtonsForSelection keeps all four arrange buttons disabled, even with a valid
     * selection.
     */
    public boolean arrangeApplied = false;

    @Override
    public final String getFragmentTag() {
        return "BottomFormatFm";
    }

    /**
     * May be null. Every handler checks it, and with no listener a click only logs its event.
     */
    public ArrangeActions listener;

    public ShapeFormatFragment() {
        // Passes the tab layout resource up to the base binding fragment.
        super(R.layout.layout_read_tab_format);
    }

    @Override
    public final void setupClickListeners() {
        // Backgrounds are themed before any listener is wired. applyBackgroundTheme does its own
        // null check on the binding.
        applyBackgroundTheme();
        // Without a binding there are no views, so no listeners are attached.
        if (binding == null) return;

        if (binding.colorButton != null) {
            // The callback is a Kotlin function type, so each lambda must return Unit.INSTANCE.
            ViewUtils.setOnClickWithCallback(binding.colorButton, it -> {
                AnalyticsLogger.logEvent(getContext(), "click_shape_color", getScreenName(), getTrackingSource());
                if (listener != null) {
                    listener.setupFillColorPanel();
                }
                return Unit.INSTANCE;
            });
        }

        if (binding.strokeStyleButton != null) {
            ViewUtils.setOnClickWithCallback(binding.strokeStyleButton, it-> {
                AnalyticsLogger.logEvent(getContext(), "click_shape_stroke_style", getScreenName(), getTrackingSource());
                if (listener != null) {
                    listener.setupDashPanel();
                }
                return Unit.INSTANCE;
            });
        }

        if (binding.strokeColorButton != null) {
            ViewUtils.setOnClickWithCallback(binding.strokeColorButton, it-> {
                AnalyticsLogger.logEvent(getContext(), "click_shape_stroke_color", getScreenName(), getTrackingSource());
                if (listener != null) {
                    listener.setupLineColorPanel();
                }
                return Unit.INSTANCE;
            });
        }

        if (binding.strokeSizeButton != null) {
            ViewUtils.setOnClickWithCallback(binding.strokeSizeButton, it-> {
                AnalyticsLogger.logEvent(getContext(), "click_shape_stroke_size", getScreenName(), getTrackingSource());
                if (listener != null) {
                    listener.setupLineWidthPanel();
                }
                return Unit.INSTANCE;
            });
        }

        if (binding.bringFrontButton != null) {
            ViewUtils.setOnClickWithCallback(binding.bringFrontButton, it-> {
                AnalyticsLogger.logEvent(getContext(), "click_shape_bring_front", getScreenName(), getTrackingSource());
                // The flag is set before the listener check, so even without a listener the next
                // selection update disables the arrange buttons.
                arrangeApplied = true;
                if (listener != null) {
                    listener.arrange(ArrangeActions.ArrangeType.ARRANGE_TO_FRONT);
                }
                return Unit.INSTANCE;
            });
        }

        if (binding.bringBackButton != null) {
            ViewUtils.setOnClickWithCallback(binding.bringBackButton, it-> {
                AnalyticsLogger.logEvent(getContext(), "click_shape_bring_back", getScreenName(), getTrackingSource());
                arrangeApplied = true;
                if (listener != null) {
                    listener.arrange(ArrangeActions.ArrangeType.ARRANGE_TO_BACK);
                }
                return Unit.INSTANCE;
            });
        }

        if (binding.bringForwardButton != null) {
            ViewUtils.setOnClickWithCallback(binding.bringForwardButton, it-> {
                AnalyticsLogger.logEvent(getContext(), "click_shape_bring_forward", getScreenName(), getTrackingSource());
                arrangeApplied = true;
                if (listener != null) {
                    listener.arrange(ArrangeActions.ArrangeType.ARRANGE_FORWARD);
                }
                return Unit.INSTANCE;
            });
        }

        if (binding.bringBackwardButton != null) {
            ViewUtils.setOnClickWithCallback(binding.bringBackwardButton, it-> {
                AnalyticsLogger.logEvent(getContext(), "click_shape_bring_backward", getScreenName(), getTrackingSource());
                arrangeApplied = true;
                if (listener != null) {
                    listener.arrange(ArrangeActions.ArrangeType.ARRANGE_BACKWARD);
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final void updateButtonsForSelection(DocumentView documentView) {
        // The cast means this tab only works with a slide document view; any other DocumentView
        // throws ClassCastException here.
        DocumentViewPpt documentViewPpt = (DocumentViewPpt) documentView;
        if (binding != null && binding.colorButton != null) {
            ViewUtils.setEnabledWithAlpha(binding.colorButton, documentViewPpt.isSelectionAutoshapeOrImage());
        }

        if (binding != null && binding.styleButton != null) {
            ViewUtils.setEnabledWithAlpha(binding.styleButton, documentViewPpt.isSelectionAutoshapeOrImage());
        }

        if (binding != null && binding.strokeColorButton != null) {
            ViewUtils.setEnabledWithAlpha(binding.strokeColorButton, documentViewPpt.isSelectionAutoshapeOrImage());
        }

        if (binding != null && binding.strokeSizeButton != null) {
            ViewUtils.setEnabledWithAlpha(binding.strokeSizeButton, documentViewPpt.isSelectionAutoshapeOrImage());
        }

        if (binding != null && binding.strokeStyleButton != null) {
            ViewUtils.setEnabledWithAlpha(binding.strokeStyleButton, documentViewPpt.isSelectionAutoshapeOrImage());
        }

        if (binding != null && binding.bringBackwardButton != null) {
            // Example: with an image selected and arrangeApplied false, the button is enabled.
            // After one bring-forward click, the next update disables this and the other three
            // arrange buttons.
            ViewUtils.setEnabledWithAlpha(binding.bringBackwardButton, documentViewPpt.isSelectionAutoshapeOrImage() && !arrangeApplied);
        }

        if (binding != null && binding.bringForwardButton != null) {
            ViewUtils.setEnabledWithAlpha(binding.bringForwardButton, documentViewPpt.isSelectionAutoshapeOrImage() && !arrangeApplied);
        }

        if (binding != null && binding.bringFrontButton != null) {
            ViewUtils.setEnabledWithAlpha(binding.bringFrontButton, documentViewPpt.isSelectionAutoshapeOrImage() && !arrangeApplied);
        }

        if (binding != null && binding.bringBackButton != null) {
            ViewUtils.setEnabledWithAlpha(binding.bringBackButton, documentViewPpt.isSelectionAutoshapeOrImage() && !arrangeApplied);
        }
    }

    @Override
    public final void applyBackgroundTheme() {
        if (binding == null) return;

        // If the parent is missing or is another fragment type, docFm stays null and no background
        // changes.
        Fragment parentFragment = getParentFragment();
        DocumentEditorFragment docFm = parentFragment instanceof DocumentEditorFragment
                ? (DocumentEditorFragment) parentFragment
                : null;

        if (docFm != null) {
            int selectionRes = docFm.getSelectionRes();
            // The four panel buttons take the resource id through their own setBackground(int).
            // The arrange buttons use the standard setBackgroundResource.
            binding.colorButton.setBackground(selectionRes);
            binding.strokeColorButton.setBackground(selectionRes);
            binding.strokeStyleButton.setBackground(selectionRes);
            binding.strokeSizeButton.setBackground(selectionRes);
            binding.bringForwardButton.setBackgroundResource(selectionRes);

            binding.bringFrontButton.setBackgroundResource(selectionRes);
            binding.bringBackButton.setBackgroundResource(selectionRes);
            binding.bringBackwardButton.setBackgroundResource(selectionRes);
        }
    }
}
