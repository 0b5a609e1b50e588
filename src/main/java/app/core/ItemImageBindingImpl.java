/*
 * Binds an item_image row: the container, icon and actionIcon ids fill slots 1 to 3 of a four-slot
 * array and pass to the base class in that order. The root in slot 0 loses its layout tag and
 * holds this binding under R.id.dataBinding; invalidateAll then schedules a rebind with nothing to
 * apply.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of item_image: the picture, its frame and its action icon.
 */
public final class ItemImageBindingImpl extends ItemImageBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(R.id.icon, 2);
        VIEW_IDS.put(R.id.actionIcon, 3);
    }

    public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view with id container that is not a FrameLayout makes this cast throw
        // ClassCastException during construction.
        super(bindingComponent,
                root,
                (FrameLayout) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3]);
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
