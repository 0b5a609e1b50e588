/*
 * Handles a tap on the sort button. It logs a "click_sort" event under the owner fragment's screen
 * title, then opens a SortDialog. Applying a choice passes the chosen SortViewType to the document
 * view model's changeSortView; closing the dialog changes nothing.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import com.fendatec.wordoffice.model.SortViewType;
import com.fendatec.wordoffice.viewmodel.MyDocumentViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** The top bar's sort button: the sort dialog, whose choice re-sorts the document lists. */
public final class MoreButtonClickListener extends Lambda implements UnaryFunction {
    public final Activity activity;
    public final ReaderFragment owner;

    public MoreButtonClickListener(Activity activity, ReaderFragment readerFragment) {
        super(1);
        this.activity = activity;
        this.owner = readerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View, or the cast throws ClassCastException before anything is
        // logged.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AnalyticsLogger.logEvent(owner.getContext(), owner.getScreenTitle(), "click_sort");
        // Read once before the dialog opens; the dialog's listener keeps this same model.
        MyDocumentViewModel model = (MyDocumentViewModel) owner.documentViewModel.getValue();
        new SortDialog(activity, new SortDialog.Listener() {
            @Override
            public void onClose() {}

            @Override
            public void onApply(SortViewType viewType) {
                model.changeSortView(viewType);
            }
        }).show();
        return Unit.INSTANCE;
    }
}
