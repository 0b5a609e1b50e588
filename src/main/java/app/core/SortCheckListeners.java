/*
 * Keeps the sort dialog's radio buttons exclusive by hand: each listener reacts only to a button
 * becoming checked, records the choice in the shared SortViewType through SortChecks, then
 * unchecks the other buttons of its group. Unchecking fires those buttons' listeners with false,
 * which return at once, so nothing loops. The four key buttons and the two order buttons form
 * separate groups, so one key and one order stay checked together.
 */
package app.core;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.fendatec.wordoffice.model.OrderByType;
import com.fendatec.wordoffice.model.SortType;
import com.fendatec.wordoffice.model.SortViewType;

/**
 * The sort dialog's options: checking one records it in the dialog's SortViewType and unchecks the
 * others of its group (the four sort keys, or the two orders).
 */
final class SortChecks {
    private SortChecks() {
    }

    /**
     * Checking Size, for example, sets SORT_BY_SIZE and then unchecks Name, Date and Type, while
     * Size keeps its check.
     */
    static void pickSort(DialogSortBinding binding, SortViewType sortViewType, SortType type, RadioButton picked) {
        sortViewType.setSortType(type);
        for (RadioButton button : new RadioButton[] {binding.sortByName, binding.sortByDate, binding.sortBySize, binding.sortByType}) {
            // Compared by identity, so picked must be the very button that was checked.
            if (button != picked) {
                button.setChecked(false);
            }
        }
    }

    static void pickOrder(DialogSortBinding binding, SortViewType sortViewType, OrderByType order) {
        sortViewType.setOrderType(order);
        // Only two orders exist, so the button not picked is simply the other one.
        if (order == OrderByType.ORDER_ASC) {
            binding.orderDesc.setChecked(false);
        } else {
            binding.orderAsc.setChecked(false);
        }
    }
}

/** Kind 0: sort by name; kind 1: descending order. */
final class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Written on every check; it holds the last key and order chosen.
     */
    final SortViewType sortViewType;
    final DialogSortBinding binding;
    final int kind;

    OptionCheckListener(SortViewType sortViewType, DialogSortBinding binding, int kind) {
        this.sortViewType = sortViewType;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // An uncheck, including the ones pickSort and pickOrder cause, changes nothing.
        if (!isChecked) {
            return;
        }
        // Any kind other than 0 is taken as descending order.
        if (kind == 0) {
            SortChecks.pickSort(binding, sortViewType, SortType.SORT_BY_NAME, binding.sortByName);
        } else {
            SortChecks.pickOrder(binding, sortViewType, OrderByType.ORDER_DESC);
        }
    }
}

final class DateCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DialogSortBinding binding;
    final SortViewType sortViewType;

    DateCheckListener(DialogSortBinding binding, SortViewType sortViewType) {
        this.binding = binding;
        this.sortViewType = sortViewType;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            SortChecks.pickSort(binding, sortViewType, SortType.SORT_BY_DATE, binding.sortByDate);
        }
    }
}

final class SizeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DialogSortBinding binding;
    final SortViewType sortViewType;

    SizeCheckListener(DialogSortBinding binding, SortViewType sortViewType) {
        this.binding = binding;
        this.sortViewType = sortViewType;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            SortChecks.pickSort(binding, sortViewType, SortType.SORT_BY_SIZE, binding.sortBySize);
        }
    }
}

final class TypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DialogSortBinding binding;
    final SortViewType sortViewType;

    TypeCheckListener(DialogSortBinding binding, SortViewType sortViewType) {
        this.binding = binding;
        this.sortViewType = sortViewType;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            SortChecks.pickSort(binding, sortViewType, SortType.SORT_BY_TYPE, binding.sortByType);
        }
    }
}

/** Ascending order. */
final class OrderCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DialogSortBinding binding;
    final SortViewType sortViewType;

    OrderCheckListener(DialogSortBinding binding, SortViewType sortViewType) {
        this.binding = binding;
        this.sortViewType = sortViewType;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // Checking Ascending unchecks Descending, whose listener then returns on the false
            // state.
            SortChecks.pickOrder(binding, sortViewType, OrderByType.ORDER_ASC);
        }
    }
}
