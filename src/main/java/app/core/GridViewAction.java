/*
 * Click callback for the grid choice in SortDialog. It shows the grid icon filled and the list
 * icon outlined, then sets the SortViewType to grid. That object is the one SortDialog's apply
 * action later writes to preferences, so nothing is saved here.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.fendatec.wordoffice.model.SortViewType;
import com.fendatec.wordoffice.model.ViewType;
import com.office.word.editer.document.pdf.reader.R;

public final class GridViewAction extends Lambda implements Function1 {
    public GridViewAction(DialogSortBinding dialogSortBinding, SortViewType sortViewType) {
        super(1);
        this.binding = dialogSortBinding;
        this.sortViewType = sortViewType;
    }

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        DialogSortBinding binding = this.binding;
        binding.listIcon.setImageResource(R.drawable.ic_sort_list);
        binding.gridIcon.setImageResource(R.drawable.ic_sort_grid_fill);
        // Changes the shared object in place, so the choice holds even if other listeners change
        // the sort or order afterwards.
        sortViewType.setViewType(ViewType.VIEW_TYPE_GRID);
        return Unit.INSTANCE;
    }

    public final DialogSortBinding binding;
    public final SortViewType sortViewType;
}
