/*
 * Logs a "click_create_file" analytics event for the home fragment when a view is clicked, then
 * opens a create-file dialog. The dialog's listener gets both the activity and the fragment, and
 * the dialog is stored in the fragment's loadingDialog field before it is shown.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class CreateFileClickHandler extends Lambda implements
    UnaryFunction {


    public final HomeFragment fragment;
    public final Activity activity;

    @Override
    public final Object invoke(Object arg) {
        // The single argument is the clicked view; a non-View argument fails this cast with a
        // ClassCastException.
        View view = (View) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        HomeFragment fragment = this.fragment;
        AnalyticsLogger.logEvent(fragment.getContext(), fragment.getScreenTitle(), "click_create_file");
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "it.context");
        HomeFragment homeFragment = fragment;
        // The dialog is assigned to the fragment's loadingDialog before show(), so the fragment
        // holds the same instance that is on screen.
        CreateFileDialogListener listener = new CreateFileDialogListener(activity, homeFragment);
        (homeFragment.loadingDialog = new CreateFileDialog(context, listener)).show();

        return Unit.INSTANCE;
    }

    public CreateFileClickHandler(androidx.fragment.app.FragmentActivity activity, HomeFragment fragment) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.fragment = fragment;
        this.activity = activity;
    }


}
