/*
 * Builds the fragment_setting binding. mapBindings fills eleven slots, placing the layout_toolbar
 * include's binding in slot 1 and the IDs from VIEW_IDS in slots 2 to 10, and the private
 * constructor casts them into the base constructor. Pending checks, invalidation and execution are
 * all passed on to the toolbar binding, because this layout binds nothing of its own.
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

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of fragment_setting: the included toolbar at 1, the entries and the banner container.
 */
public final class FragmentSettingBindingImpl extends FragmentSettingBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Index 0 names the root as the view holding the include; its binding lands in slot 1,
        // which the constructor casts to LayoutToolbarBinding.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        VIEW_IDS.put(R.id.lnLanguage, 2);
        VIEW_IDS.put(R.id.tvGoPremium, 3);
        VIEW_IDS.put(R.id.lnPolicy, 4);
        VIEW_IDS.put(R.id.lnTermOfUse, 5);
        VIEW_IDS.put(R.id.lnRate, 6);
        VIEW_IDS.put(R.id.lnFeedback, 7);
        VIEW_IDS.put(R.id.lnVersion, 8);
        VIEW_IDS.put(R.id.lnFacebook, 9);
        VIEW_IDS.put(R.id.frBannerSetting, 10);
    }

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slot 0 for the root, slot 1 for the include and slots 2 to 10 for the listed
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LayoutToolbarBinding) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3],
                (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7],
                (LinearLayout) bindings[8], (LinearLayout) bindings[9], (FrameLayout) bindings[10]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the toolbar can have pending work, since this binding has no variables of its own.
        return layoutToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // The toolbar is invalidated first, so the rebind requested next has toolbar work for
        // executeBindings to run.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Runs the toolbar's own pending bindings as part of this binding's pass.
        layoutToolbar.executePendingBindings();
    }
}
