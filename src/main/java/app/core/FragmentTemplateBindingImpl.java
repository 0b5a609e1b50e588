/*
 * Data-binding implementation for the template screen: a static table maps the included toolbar
 * layout and three view ids to slots, and the constructor resolves those slots into views. It
 * holds no variables of its own, so its dirty flag only records that a rebind is due.
 * executeBindings clears that flag and forwards to the included toolbar binding.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

public final class FragmentTemplateBindingImpl extends FragmentTemplateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray sViewIdMap;
    public long mDirtyFlags;

    static {
        // Five binding slots, cast by index in the constructor: 0 the root LinearLayout, 1 the
        // bottom banner view, 2 the included toolbar binding, 3 the template list, 4 the reload
        // text.
        ViewDataBinding.IncludedLayouts dVar = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = dVar;
        dVar.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.templateBottomBanner, 1);
        sparseIntArray.put(R.id.rv_template, 3);
        sparseIntArray.put(R.id.tv_reload, 4);
    }

    public FragmentTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, sViewIdMap));
    }

    private FragmentTemplateBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (LayoutToolbarBinding) objArr[2], (RecyclerView) objArr[3], (View) objArr[1], (TextView) objArr[4]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces it with
        // 2 and schedules the first rebind.
        this.mDirtyFlags = -1L;
        ViewDataBinding viewDataBinding = super.headerBinding;
        setContainedBinding(viewDataBinding);
        ((LinearLayout) objArr[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding library find it again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the toolbar rebinds, so an invalidation
            // that arrives during that rebind marks this binding dirty again.
            this.mDirtyFlags = 0L;
        }
        super.headerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending changes also count, since executeBindings rebinds it too.
        if (super.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending changes.
            this.mDirtyFlags = 2L;
        }
        // The toolbar is invalidated together with this binding so both rebind on the next pass.
        super.headerBinding.invalidateAll();
        requestRebind();
    }
}
