/*
 * Bottom toolbar for spreadsheet editing. setupListeners styles ten buttons and wires them: each
 * click logs an analytics event and then, if a CellInsertListener has been set, asks it to insert
 * cells above, below, left or right, delete rows or columns, freeze the top row or first column,
 * or unfreeze. Button styling comes from the parent fragment only when that parent is a
 * DocumentEditorFragment. updateCheckStates syncs the toolbar to a DocumentViewXls: it sets the
 * freeze switch and enables or dims the six insert and delete buttons. Every view access is
 * guarded against a null binding.
 */
package app.core;

import kotlin.Unit;
import androidx.fragment.app.Fragment;

import com.artifex.sonui.editor.DocumentView;
import com.artifex.sonui.editor.DocumentViewXls;
import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;
import com.office.word.editer.document.pdf.reader.R;

public final class BottomInsertExcelFragment extends BaseBindingFragment<LayoutReadTabInsertExcelBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set from outside this class; while it is null, clicks still log their analytics event but
     * change nothing.
     */
    public CellInsertListener listener;

    public BottomInsertExcelFragment() {
        // The layout id goes to the base class, which also supplies the binding field used
        // throughout.
        super(R.layout.layout_read_tab_insert_excel);
    }

    @Override
    public final void applyButtonColors() {
        Fragment parent = getParentFragment();
        // Styling happens only when the parent is a DocumentEditorFragment; under any other parent
        // the buttons keep their layout backgrounds.
        DocumentEditorFragment editorFragment = parent instanceof DocumentEditorFragment ? (DocumentEditorFragment) parent : null;
        if (editorFragment != null) {
            int resDrawable = editorFragment.getSelectionRes();
            // Each button is checked separately, so a null binding or an absent view skips that
            // button without stopping the others.
            if (binding != null && binding.buttonNine != null)
                binding.buttonNine.setBackground(resDrawable);
            if (binding != null && binding.buttonEight != null)
                binding.buttonEight.setBackground(resDrawable);
            if (binding != null && binding.buttonSix != null)
                binding.buttonSix.setBackground(resDrawable);
            if (binding != null && binding.buttonSeven != null)
                binding.buttonSeven.setBackground(resDrawable);
            if (binding != null && binding.buttonOne != null)
                binding.buttonOne.setBackground(resDrawable);
            if (binding != null && binding.buttonTwo != null)
                binding.buttonTwo.setBackground(resDrawable);
            if (binding != null && binding.buttonThree != null)
                binding.buttonThree.setBackground(resDrawable);
            if (binding != null && binding.buttonTen != null)
                binding.buttonTen.setBackground(resDrawable);
            if (binding != null && binding.buttonFive != null)
                binding.buttonFive.setBackground(resDrawable);
            if (binding != null && binding.buttonFour != null)
                binding.buttonFour.setBackground(resDrawable);
        }

        // buttonThree is the freeze switch, so it also gets a switch-track drawable for its
        // checked state on top of the shared selection background.
        Fragment parent1 = getParentFragment();
        DocumentEditorFragment editorFragment1 = parent1 instanceof DocumentEditorFragment ? (DocumentEditorFragment) parent1 : null;
        if (editorFragment1 != null) {
            int resDrawable = editorFragment1.getSwitchTrackRes();
            if (binding != null && binding.buttonThree != null)
                binding.buttonThree.setCheckedBackground(resDrawable);
        }
    }

    @Override
    public final void onViewDestroyed() {
    }

    @Override
    public final String getFragmentTag() {
        return "BottomInserExcelFm";
    }

    @Override
    public final void updateCheckStates(DocumentView documentView) {
        // Only spreadsheet views are handled; any other DocumentView type leaves every button as
        // it was.
        DocumentViewXls docView = documentView instanceof DocumentViewXls ? (DocumentViewXls) documentView : null;
        if (docView != null) {
            if (binding != null && binding.buttonThree != null) {
                // The switch mirrors whether the sheet currently shows frozen panes.
                binding.buttonThree.setButtonChecked(docView.getFreezeShown());
            }

            // All six insert and delete buttons follow the same selection flag; the freeze buttons
            // ten, five and four keep their enabled state.
            if (binding != null && binding.buttonNine != null) {
                ViewUtils.setEnabledWithAlpha(binding.buttonNine, docView.getSelectionCanHaveTextAltered());
            }
            if (binding != null && binding.buttonEight != null) {
                ViewUtils.setEnabledWithAlpha(binding.buttonEight, docView.getSelectionCanHaveTextAltered());
            }
            if (binding != null && binding.buttonSix != null) {
                ViewUtils.setEnabledWithAlpha(binding.buttonSix, docView.getSelectionCanHaveTextAltered());
            }
            if (binding != null && binding.buttonSeven != null) {
                ViewUtils.setEnabledWithAlpha(binding.buttonSeven, docView.getSelectionCanHaveTextAltered());
            }
            if (binding != null && binding.buttonTwo != null) {
                ViewUtils.setEnabledWithAlpha(binding.buttonTwo, docView.getSelectionCanHaveTextAltered());
            }
            if (binding != null && binding.buttonOne != null) {
                ViewUtils.setEnabledWithAlpha(binding.buttonOne, docView.getSelectionCanHaveTextAltered());
            }
        }
    }

    @Override
    public final void setupListeners() {
        // Styling runs first, so one call to setupListeners both colours and wires the toolbar.
        applyButtonColors();
        if (binding != null && binding.buttonNine != null) {
            // Every handler has the same shape: log with the screen and source, call the listener
            // if present, and return Unit because the callback is a Kotlin function type.
            ViewUtils.setOnClickWithCallback(binding.buttonNine, it -> {
                AnalyticsLogger.logEvent(getContext(), "click_insert_row_top", getTrackingScreen(), getTrackingSource());
                if (listener != null) {
                    listener.insertCells(CellInsertListener.InsertAction.INSERT_ABOVE);
                }
                return Unit.INSTANCE;
            });
        }

        if (binding != null && binding.buttonEight != null) {
            ViewUtils.setOnClickWithCallback(binding.buttonEight, it -> {
                AnalyticsLogger.logEvent(getContext(), "click_insert_row_bot", getTrackingScreen(), getTrackingSource());
                if (listener != null) {
                    listener.insertCells(CellInsertListener.InsertAction.INSERT_BELOW);
                }
                return Unit.INSTANCE;
            });
        }

        if (binding != null && binding.buttonSix != null) {
            ViewUtils.setOnClickWithCallback(binding.buttonSix, it -> {
                AnalyticsLogger.logEvent(getContext(), "click_insert_column_left", getTrackingScreen(), getTrackingSource());
                if (listener != null) {
                    listener.insertCells(CellInsertListener.InsertAction.INSERT_LEFT);
                }
                return Unit.INSTANCE;
            });
        }

        if (binding != null && binding.buttonSeven != null) {
            ViewUtils.setOnClickWithCallback(binding.buttonSeven, it -> {
                AnalyticsLogger.logEvent(getContext(), "click_insert_column_right", getTrackingScreen(), getTrackingSource());
                if (listener != null) {
                    listener.insertCells(CellInsertListener.InsertAction.INSERT_RIGHT);
                }
                return Unit.INSTANCE;
            });
        }

        // buttonOne deletes columns and buttonTwo deletes rows, with no InsertAction argument,
        // unlike the four insert buttons above.
        if (binding != null && binding.buttonOne != null) {
            ViewUtils.setOnClickWithCallback(binding.buttonOne, it -> {
                AnalyticsLogger.logEvent(getContext(), "click_delete_column", getTrackingScreen(), getTrackingSource());
                if (listener != null) {
                    listener.deleteColumns();
                }
                return Unit.INSTANCE;
            });
        }

        if (binding != null && binding.buttonTwo != null) {
            ViewUtils.setOnClickWithCallback(binding.buttonTwo, it -> {
                AnalyticsLogger.logEvent(getContext(), "click_delete_row", getTrackingScreen(), getTrackingSource());
                if (listener != null) {
                    listener.deleteRows();
                }
                return Unit.INSTANCE;
            });
        }
        if (binding != null && binding.buttonThree != null) {
            // Toggles the freeze switch; the checked-change listener reacts to it.
            ViewUtils.setOnClickWithCallback(binding.buttonThree, it -> {
                // The binding is checked again at click time because it can be cleared after the
                // handler was attached.
                if (binding != null && binding.buttonThree != null){
                    // The new state is the negation of the current one, so a checked switch
                    // becomes unchecked and the reverse.
                    binding.buttonThree.setButtonChecked(!(binding != null && binding.buttonThree != null && binding.buttonThree.getSwitchButton().isChecked()));
                }
                return Unit.INSTANCE;
            });
        }

        if (binding != null && binding.buttonThree != null) {
            // Change events on the switch, including those caused by the click handler above, are
            // passed to a CheckedChangeListener built with this fragment and the value 1.
            CheckedChangeListener checkedListener = new CheckedChangeListener(this, 1);
            binding.buttonThree.getSwitchButton().setOnCheckedChangeListener(checkedListener);
        }

        if (binding != null && binding.buttonTen != null) {
            ViewUtils.setOnClickWithCallback(binding.buttonTen, it -> {
                // The unfreeze, freeze-top and freeze-column buttons are never disabled by
                // updateCheckStates, so they respond whatever the selection.
                AnalyticsLogger.logEvent(getContext(), "click_unfreeze", getTrackingScreen(), getTrackingSource());
                if (listener != null) {
                    listener.unfreezeCells();
                }
                return Unit.INSTANCE;
            });
        }

        if (binding != null && binding.buttonFive != null) {
            ViewUtils.setOnClickWithCallback(binding.buttonFive, it -> {
                AnalyticsLogger.logEvent(getContext(), "click_freeze_top", getTrackingScreen(), getTrackingSource());
                if (listener != null) {
                    // Unlike the switch, these freeze buttons call the listener directly and do
                    // not change the switch state themselves.
                    listener.freezeTopRow();
                }
                return Unit.INSTANCE;
            });
        }

        if (binding != null && binding.buttonFour != null) {
            ViewUtils.setOnClickWithCallback(binding.buttonFour, it -> {
                AnalyticsLogger.logEvent(getContext(), "click_freeze_column", getTrackingScreen(), getTrackingSource());
                if (listener != null) {
                    listener.freezeFirstColumn();
                }
                return Unit.INSTANCE;
            });
        }

    }
}
