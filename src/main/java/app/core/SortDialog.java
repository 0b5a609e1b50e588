/*
 * Shows the saved view type, sort field and sort order, lets the user change them, and on apply
 * saves them and reports them to its Listener. bindViews reads one SortViewType from the shared
 * PreferencesStore and hands that same object to every click and check listener, which change it
 * in place. The values reach preferences only when the apply text is clicked: that writes all
 * three, calls onApply, logs an analytics event and dismisses the dialog.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendatec.wordoffice.model.OrderByType;
import com.fendatec.wordoffice.model.SortType;
import com.fendatec.wordoffice.model.SortViewType;
import com.fendatec.wordoffice.model.ViewType;
import com.office.word.editer.document.pdf.reader.R;

public final class SortDialog extends BaseDialog<DialogSortBinding> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Receives the edited SortViewType when apply is clicked.
     */
    public final Listener listener;

    /**
     * onShown has an empty default, so implementers must supply only onClose and onApply.
     */
    public interface Listener {
        /** The dialog came up (ShowListener, index 4). */
        default void onShown() {
        }

        void onClose();
        void onApply(SortViewType viewType);
    }

    public SortDialog(Activity context, Listener listener) {
        super(context, R.layout.dialog_sort);
        this.listener = listener;
    }

    @Override
    public final void bindViews() {
        DialogSortBinding binding = baseBinding;
        // Without an inflated binding nothing can be wired, so the method returns before any
        // listener is set.
        if (binding == null) {
            return;
        }
        // Creates the shared PreferencesStore on first use; later calls reuse the same instance.
        if (PrefsProvider.preferencesStore == null) {
            PrefsProvider.preferencesStore = new PreferencesStore();
        }
        final PreferencesStore sortPreferences = PrefsProvider.preferencesStore;
        assert sortPreferences != null;

        // Every listener below edits this one object, and the apply action saves it.
        SortViewType sortViewType = sortPreferences.getSortViewType();
        // The icons match what ListViewAction and GridViewAction set on click. Any view type other
        // than list shows grid as the selected one.
        if (sortViewType.getViewType() == ViewType.VIEW_TYPE_LIST) {
            binding.listIcon.setImageResource(R.drawable.ic_sort_list_fill);
            binding.gridIcon.setImageResource(R.drawable.ic_sort_grid);
        } else {
            binding.listIcon.setImageResource(R.drawable.ic_sort_list);
            binding.gridIcon.setImageResource(R.drawable.ic_sort_grid_fill);
        }

        LinearLayout lnViewList = binding.lnViewList;
        ViewUtils.setOnClickWithCallback(lnViewList, new ListViewAction(binding, sortViewType));

        LinearLayout lnViewGrid = binding.lnViewGrid;
        ViewUtils.setOnClickWithCallback(lnViewGrid, new GridViewAction(binding, sortViewType));

        SortType sortType = sortViewType.getSortType();
        // Checks only the option matching the saved sort. A sort type without a case here leaves
        // all four options as the layout set them.
        switch (sortType) {
            case SORT_BY_NAME:
                binding.sortByName.setChecked(true);
                binding.sortByDate.setChecked(false);
                binding.sortBySize.setChecked(false);
                binding.sortByType.setChecked(false);
                break;
            case SORT_BY_DATE:
                binding.sortByName.setChecked(false);
                binding.sortByDate.setChecked(true);
                binding.sortBySize.setChecked(false);
                binding.sortByType.setChecked(false);
                break;
            case SORT_BY_SIZE:
                binding.sortByName.setChecked(false);
                binding.sortByDate.setChecked(false);
                binding.sortBySize.setChecked(true);
                binding.sortByType.setChecked(false);
                break;
            case SORT_BY_TYPE:
                binding.sortByName.setChecked(false);
                binding.sortByDate.setChecked(false);
                binding.sortBySize.setChecked(false);
                binding.sortByType.setChecked(true);
                break;
            default:
                break;
        }

        // Listeners are attached only after the initial setChecked calls, so restoring the saved
        // state does not fire them and alter sortViewType.
        binding.sortByName.setOnCheckedChangeListener(new OptionCheckListener(sortViewType, binding, 0));
        binding.sortByDate.setOnCheckedChangeListener(new DateCheckListener(binding, sortViewType));
        binding.sortBySize.setOnCheckedChangeListener(new SizeCheckListener(binding, sortViewType));
        binding.sortByType.setOnCheckedChangeListener(new TypeCheckListener(binding, sortViewType));

        OrderByType orderType = sortViewType.getOrderType();
        // Any order other than ascending, including null, selects descending.
        if (orderType == OrderByType.ORDER_ASC) {
            binding.orderAsc.setChecked(true);
            binding.orderDesc.setChecked(false);
        }  else {
            binding.orderAsc.setChecked(false);
            binding.orderDesc.setChecked(true);
        }

        binding.orderAsc.setOnCheckedChangeListener(new OrderCheckListener(binding, sortViewType));
        binding.orderDesc.setOnCheckedChangeListener(new OptionCheckListener(sortViewType, binding, 1));

        LinearLayout contentSort = binding.contentSort;
        ViewUtils.setOnClickWithCallback(contentSort, EmptyClickAction.INSTANCE);
        TextView tvSortApply = binding.tvSortApply;

        // Saves the chosen view type, sort and order, notifies the listener and closes the dialog.
        final class ApplyClickAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object p1) {
                View it = (View) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                SortDialog dialog = SortDialog.this;
                dialog.getContext();
                // Each of the three values goes through its own editor and apply call. A null
                // preferences object skips all saving, but the listener is still notified and the
                // dialog still dismissed.
                SharedPreferences preferences = sortPreferences.preferences;
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor updated = editor.putString("itemViewType",
                                sortViewType.getViewType().getType());
                        if (updated != null) {
                            updated.apply();
                        }
                    }
                }
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor updated = editor.putString("itemSort",
                                sortViewType.getSortType().getType());
                        if (updated != null) {
                            updated.apply();
                        }
                    }
                }
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor updated = editor.putString("itemOrder",
                                sortViewType.getOrderType().getType());
                        if (updated != null) {
                            updated.apply();
                        }
                    }
                }
                // onApply runs before dismiss, while the dialog is still showing.
                dialog.listener.onApply(sortViewType);
                // The event name is "apply_" followed by the string forms of view type, order and
                // sort, joined by underscores.
                AnalyticsLogger.logEvent(dialog.getContext(), "SortFileDialog",
                        "apply_" + sortViewType.getViewType() + "_" + sortViewType.getOrderType() + "_"
                                + sortViewType.getSortType());
                dialog.dismiss();
                return Unit.INSTANCE;
            }

            public ApplyClickAction() {
                super(1);
            }
        }
        ViewUtils.setOnClickWithCallback(tvSortApply, new ApplyClickAction());

        setOnShowListener(new DialogShowListener(this, 4));
        setOnDismissListener(new DialogDismissListener(this, 3));
    }
}
