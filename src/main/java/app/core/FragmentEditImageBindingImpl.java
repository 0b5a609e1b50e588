/*
 * Binds the inflated image editor layout. The static id table gives each of 22 ids a slot from 1
 * to 22, and mapBindings fills a 23-slot array from the root. The private constructor hands slots
 * 1 to 22, in order, to the base constructor, which also looks up the editor's own views by id.
 * The binding carries no expressions, so it never reports pending work and executeBindings is
 * empty.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of fragment_edit_image: the views its base binding holds.
 */
public final class FragmentEditImageBindingImpl extends FragmentEditImageBinding {
    /**
     * Each slot number doubles as an argument position in the private constructor, so changing one
     * means changing the other.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.backgroundView, 1);
        VIEW_IDS.put(R.id.icon, 2);
        VIEW_IDS.put(R.id.logoImage, 3);
        VIEW_IDS.put(R.id.titleText, 4);
        VIEW_IDS.put(R.id.previewImage, 5);
        VIEW_IDS.put(R.id.closeImage, 6);
        VIEW_IDS.put(R.id.shareImage, 7);
        VIEW_IDS.put(R.id.menuImage, 8);
        VIEW_IDS.put(R.id.containerLayout, 9);
        VIEW_IDS.put(R.id.buttonLayout, 10);
        VIEW_IDS.put(R.id.contentLayout, 11);
        VIEW_IDS.put(R.id.frameContainer, 12);
        VIEW_IDS.put(R.id.footerLayout, 13);
        VIEW_IDS.put(R.id.headerLayout, 14);
        VIEW_IDS.put(R.id.toolbarLayout, 15);
        VIEW_IDS.put(R.id.searchLayout, 16);
        VIEW_IDS.put(R.id.overlayFrame, 17);
        VIEW_IDS.put(R.id.bottomLayout, 18);
        VIEW_IDS.put(R.id.recyclerView, 19);
        VIEW_IDS.put(R.id.subtitleText, 20);
        VIEW_IDS.put(R.id.footerText, 21);
        VIEW_IDS.put(R.id.viewPager, 22);
    }

    public FragmentEditImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover the root at 0 and the highest id slot, 22; a smaller count would leave
        // slot 22 outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
    }

    private FragmentEditImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (View) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (FrameLayout) bindings[12],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (FrameLayout) bindings[17],
                (LinearLayout) bindings[18],
                (RecyclerView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (ViewPager2) bindings[22]);
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets code find this binding from the view after inflation.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there are no bindable fields.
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
