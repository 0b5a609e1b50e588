/*
 * Click callback for the list choice in SortDialog, mirroring GridViewAction. It shows the list
 * icon filled and the grid icon outlined, then sets the shared SortViewType to list. That object
 * is only written to preferences when the dialog's apply action runs, so this click by itself
 * saves nothing.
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

public final class ListViewAction extends Lambda implements Function1 {
    public ListViewAction(DialogSortBinding dialogSortBinding, SortViewType sortViewType) {
        super(1);
        this.binding = dialogSortBinding;
        this.sortViewType = sortViewType;
    }

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        DialogSortBinding binding = this.binding;
        binding.listIcon.setImageResource(R.drawable.ic_sort_list_fill);
        binding.gridIcon.setImageResource(R.drawable.ic_sort_grid);
        this.sortViewType.setViewType(ViewType.VIEW_TYPE_LIST);
        return Unit.INSTANCE;
    }

    public final DialogSortBinding binding;
    public final SortViewType sortViewType;
}
