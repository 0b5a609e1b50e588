/*
 * Binds fragment_ftp. The root at slot 0 holds an include of layout_toolbar, bound into slot 1,
 * and the ids map to slots 2 to 8. mapBindings fills a 9-slot array, and the private constructor
 * casts it into the base fields. invalidateAll, hasPendingBindings and executeBindings all forward
 * to the included toolbar, which is this binding's only source of pending work.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of fragment_ftp: the included toolbar at 1, wifi state, server address, shared folder, on/off button and ad container.
 */
public final class FragmentFtpBindingImpl extends FragmentFtpBinding {
    /**
     * Nine slots, the same count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Index 0 is the root, so the toolbar is included directly under it and its binding lands
        // in slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        VIEW_IDS.put(R.id.ivWifi, 2);
        VIEW_IDS.put(R.id.tvWifiStatus, 3);
        VIEW_IDS.put(R.id.tvDesc, 4);
        VIEW_IDS.put(R.id.tvIpAddress, 5);
        VIEW_IDS.put(R.id.tvPath, 6);
        VIEW_IDS.put(R.id.tvTurn, 7);
        VIEW_IDS.put(R.id.adContainer, 8);
    }

    public FragmentFtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private FragmentFtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LayoutToolbarBinding) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (FrameLayout) bindings[8]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only when the toolbar is, since this binding keeps no state of its own.
        return layoutToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // The toolbar is invalidated before requestRebind, so the scheduled pass rebinds it too.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        layoutToolbar.executePendingBindings();
    }
}
