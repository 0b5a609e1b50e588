/*
 * Binds the tutorial dialog's layout by looking up the player view and OK text once through
 * mapBindings and keeping them as final fields. It keeps no dirty state: it never reports pending
 * bindings, and invalidation only schedules an executeBindings that does nothing.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of dialog_tutorial: the tutorial video and the OK button.
 */
public class DialogTutorialBinding extends ViewDataBinding {
    /**
     * Maps view id to slot; slot 0 is the root, so mapBindings is sized one more than the entries,
     * here 3.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.playerView, 1);
        VIEW_IDS.put(R.id.tvOk, 2);
    }

    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final TextView tvOk;

    public DialogTutorialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private DialogTutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.playerView = (StyledPlayerView) bindings[1];
        this.tvOk = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even right after invalidateAll, since nothing is ever marked dirty.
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
