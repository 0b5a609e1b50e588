/*
 * Connects the cloud login layout to its binding: mapBindings walks the root view once, using the
 * include table and id map built in the static block, and the private constructor casts the
 * resulting slots into the base fields and two frames. The two included bindings are registered as
 * children of this one. invalidateAll, executeBindings and hasPendingBindings each deal with this
 * binding's own dirtyFlags under a lock, then turn to the toolbar and header bindings. The root is
 * tagged before invalidateAll runs, and invalidateAll requests the first rebind.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

public final class FragmentCloudLoginBindingImpl extends FragmentCloudLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Pending-change bits, read and written only while holding the lock on this; any nonzero value
     * counts as pending work.
     */
    public long dirtyFlags;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final FrameLayout contentFrame;

    static {
        // Seven slots, 0 to 6. Slots 3 and 4 hold the included toolbar and login-dialog bindings,
        // which the constructor casts.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument is the containing view's slot: slot 1, the LinearLayout, holds the
        // layout_toolbar include, whose binding lands in slot 3.
        includes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        // Slot 2, the bottom frame, holds the dialog_select_login include, whose binding lands in
        // slot 4.
        includes.setIncludes(2, new String[]{"dialog_select_login"}, new int[]{4}, new int[]{R.layout.dialog_select_login});
        // Slot 5 is cast to RecyclerView and slot 6 is the loading view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv_cloud_account, 5);
        viewIdMap.put(R.id.loading_view, 6);
    }

    public FragmentCloudLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 7 here must equal the slot count used in includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIdMap));
    }

    private FragmentCloudLoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is cast to the concrete DialogSelectLoginBindingImpl, so an included header
        // binding of any other class throws ClassCastException here.
        super(bindingComponent, view, (DialogSelectLoginBindingImpl) bindings[4], (LayoutToolbarBindingBase) bindings[3], (RecyclerView) bindings[5]);
        // All bits are set until invalidateAll() below replaces them with 0x4.
        this.dirtyFlags = -1L;
        ViewDataBinding header = super.headerBinding;
        // Both included bindings are marked as contained by this binding.
        setContainedBinding(header);
        ViewDataBinding content = this.contentBinding;
        setContainedBinding(content);
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.bottomFrame = (FrameLayout) bindings[2];
        this.bottomFrame.setTag(null);
        // This tag lets the root view find this binding.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the children run, so a change flagged while they rebind stays
        // pending.
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
        // Child bindings are flushed on every call, whatever this binding's own flags held.
        this.contentBinding.executePendingBindings();
        super.headerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, under the lock; the children are asked only when the
            // flags are zero.
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (super.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces every bit, including the -1 set in the constructor.
            this.dirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them dirty as
        // well.
        this.contentBinding.invalidateAll();
        super.headerBinding.invalidateAll();
        this.requestRebind();
    }
}
