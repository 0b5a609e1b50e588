/*
 * Data-binding implementation for a dialog layout with an image, a title, content text and
 * positive and negative text views. The static map assigns binding slots to those five view IDs,
 * and the constructor resolves them from the root view and tags the root with this binding. A long
 * of dirty flags, guarded by synchronizing on this object, records whether a rebind is pending.
 * executeBindings only clears that word and sets no view values.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

public final class DialogRequestPmsBindingImpl extends DialogRequestPmsBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    
    static {
        viewIdIndexMap = new SparseIntArray();
        // View IDs take slots 1 to 5; slot 0 is the root LinearLayout, so mapBindings is asked for
        // six slots.
        viewIdIndexMap.put(R.id.iv_image, 1);
        viewIdIndexMap.put(R.id.tv_title, 2);
        viewIdIndexMap.put(R.id.tv_content, 3);
        viewIdIndexMap.put(R.id.tv_pos, 4);
        viewIdIndexMap.put(R.id.tv_neg, 5);
    }
    
    public long dirtyFlags;
    
    public DialogRequestPmsBindingImpl(@Nullable
    final DataBindingComponent bindingComponent, @NonNull
    final View view) {
        super(view, bindingComponent);
        // All bits start set; invalidateAll, called at the end of the constructor, replaces this
        // with 1.
        this.dirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts)null, DialogRequestPmsBindingImpl.viewIdIndexMap);
        final ImageView ivImage = (ImageView)bindings[1];
        final TextView tvContent = (TextView)bindings[3];
        final TextView tvNeg = (TextView)bindings[5];
        final TextView tvPos = (TextView)bindings[4];
        final TextView tvTitle = (TextView)bindings[2];
        ((LinearLayout)bindings[0]).setTag((Object)null);
        // Tagging the root view with this binding under R.id.dataBinding lets the binding be found
        // from the view later.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 makes hasPendingBindings report true until executeBindings resets it to
            // 0; requestRebind then schedules that pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
