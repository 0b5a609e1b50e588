/*
 * Fills the three views of DialogRateBinding from an inflated dialog_rate tree. mapBindings puts
 * the ids into slots 1 to 3 of a 4-slot array, and the casts go to the superclass constructor,
 * which stores them in its final fields. No expressions are bound, so a rebind does nothing.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.willy.ratingbar.ScaleRatingBar;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of dialog_rate: the star bar and the two lines of text.
 */
public final class DialogRateBindingImpl extends DialogRateBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ratingBar, 1);
        VIEW_IDS.put(R.id.titleView, 2);
        VIEW_IDS.put(R.id.priceView, 3);
    }

    public DialogRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private DialogRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run as arguments before the superclass constructor does, so a wrong view type
        // fails here before any field is set.
        super(bindingComponent,
                root,
                (ScaleRatingBar) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }
}
