/*
 * Holds the find bar's five views as public final fields: two ImageView buttons, two LinearLayout
 * buttons and the EditText for the query. A subclass locates them and passes them in, and the
 * constructor keeps each in its same-named field for the life of the binding.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_read_tab_find: the search field with its clear and close buttons and the
 * previous/next buttons.
 */
public abstract class LayoutReadTabFindBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClear;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LinearLayout btnFindNext;

    @NonNull
    public final LinearLayout btnFindPrev;

    @NonNull
    public final EditText edtInput;

    public LayoutReadTabFindBinding(Object bindingComponent, View root,
            ImageView btnClear,
            ImageView btnClose,
            LinearLayout btnFindNext,
            LinearLayout btnFindPrev,
            EditText edtInput) {
        // 0 local observable fields: nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.btnClear = btnClear;
        this.btnClose = btnClose;
        this.btnFindNext = btnFindNext;
        this.btnFindPrev = btnFindPrev;
        this.edtInput = edtInput;
    }
}
