/*
 * Maps fragment_choose_file into an eight-slot array, with the root in slot 0, the toolbar's own
 * binding in slot 1 and the id-listed views in slots 2 to 7, then hands them to the base
 * constructor by position. Having no variables of its own, it sends pending checks, invalidation
 * and execution to the toolbar binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of fragment_choose_file: the included toolbar at 1, the hint, the folder list, its empty text, the confirm button and the ad container.
 */
public final class FragmentChooseFileBindingImpl extends FragmentChooseFileBinding {
    /**
     * Sized 8 to match the count given to mapBindings below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Index 0 says the include sits inside the root view in slot 0.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        VIEW_IDS.put(R.id.tvChooseFileHint, 2);
        VIEW_IDS.put(R.id.rvChooseFile, 3);
        VIEW_IDS.put(R.id.tvChooseFileEmpty, 4);
        VIEW_IDS.put(R.id.tvChooseFileConfirm, 5);
        VIEW_IDS.put(R.id.lnChooseFileAds, 6);
        VIEW_IDS.put(R.id.frChooseFileAds, 7);
    }

    public FragmentChooseFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private FragmentChooseFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] must be a LinearLayout and bindings[4] a TextView, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, (LayoutToolbarBinding) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (FrameLayout) bindings[7]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only while the toolbar has work pending.
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        toolbar.executePendingBindings();
    }
}
