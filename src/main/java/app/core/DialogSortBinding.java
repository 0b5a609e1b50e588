/*
 * Keeps typed references to the sort dialog's views: the list and grid layouts and icons, the
 * sort-key and order radio buttons, and the Apply text. DialogSortBindingImpl fills them from the
 * slot array made by mapBindings, and the fields stay fixed afterwards.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of the sort dialog (dialog_sort): list or grid view, the sort key, the order and Apply. */
public abstract class DialogSortBinding extends ViewDataBinding {
    /**
     * The impl passes slot 0 here, which is the root view itself rather than a child.
     */
    public final LinearLayout contentSort;
    public final ImageView gridIcon;
    public final ImageView listIcon;
    public final LinearLayout lnViewGrid;
    public final LinearLayout lnViewList;
    public final RadioButton orderAsc;
    public final RadioButton orderDesc;
    public final RadioButton sortByDate;
    public final RadioButton sortByName;
    public final RadioButton sortBySize;
    public final RadioButton sortByType;
    public final TextView tvSortApply;

    public DialogSortBinding(Object bindingComponent, View root, LinearLayout contentSort, ImageView gridIcon,
            ImageView listIcon, LinearLayout lnViewGrid, LinearLayout lnViewList, RadioButton orderAsc,
            RadioButton orderDesc, RadioButton sortByDate, RadioButton sortByName, RadioButton sortBySize,
            RadioButton sortByType, TextView tvSortApply) {
        // The 0 means no observable fields are watched, so only explicit invalidation requests a
        // rebind.
        super(bindingComponent, root, 0);
        this.contentSort = contentSort;
        this.gridIcon = gridIcon;
        this.listIcon = listIcon;
        this.lnViewGrid = lnViewGrid;
        this.lnViewList = lnViewList;
        this.orderAsc = orderAsc;
        this.orderDesc = orderDesc;
        this.sortByDate = sortByDate;
        this.sortByName = sortByName;
        this.sortBySize = sortBySize;
        this.sortByType = sortByType;
        this.tvSortApply = tvSortApply;
    }
}
