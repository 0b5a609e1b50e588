/*
 * Builds the fragment_recent binding from an inflated root. mapBindings fills a three-slot array
 * from VIEW_IDS, and the private constructor casts slot 1 to the tab strip and slot 2 to the
 * pager. It then registers itself on the root and requests a rebind; no variables are bound, so
 * that rebind does nothing.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of fragment_recent: the views its base binding holds.
 */
public final class FragmentRecentBindingImpl extends FragmentRecentBinding {
    /**
     * Index 0 is reserved for the root, so the two IDs take indexes 1 and 2 and mapBindings is
     * asked for 3 slots.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tabLayout, 1);
        VIEW_IDS.put(R.id.viewPager, 2);
    }

    public FragmentRecentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    /**
     * The casts must follow the VIEW_IDS indexes; a view of another type in a slot fails with
     * ClassCastException.
     */
    private FragmentRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (TabLayout) bindings[1],
                (ViewPager2) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root under R.id.dataBinding so it can be found again from the
        // view.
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
