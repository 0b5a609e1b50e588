/*
 * Maps the document screen's layout into the seven views its base class holds. mapBindings walks
 * the root once with the id table and places each view at its slot. The private constructor then
 * casts slots 1 to 7 in the order of the base constructor's arguments. The binding has no
 * expressions, so hasPendingBindings always returns false and executeBindings does nothing.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of fragment_document: the views its base binding holds.
 */
public final class FragmentDocumentBindingImpl extends FragmentDocumentBinding {
    /**
     * Each slot number must match the cast that reads it in the private constructor; slot 0 is the
     * root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.frameLayout, 1);
        VIEW_IDS.put(R.id.frameLayout2, 2);
        VIEW_IDS.put(R.id.imageView, 3);
        VIEW_IDS.put(R.id.linearLayout, 4);
        VIEW_IDS.put(R.id.tabLayout, 5);
        VIEW_IDS.put(R.id.textView, 6);
        VIEW_IDS.put(R.id.viewPager2, 7);
    }

    public FragmentDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven mapped ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private FragmentDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[2],
                (ImageView) bindings[3],
                (LinearLayout) bindings[4],
                (TabLayout) bindings[5],
                (TextView) bindings[6],
                (ViewPager2) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets a later lookup on that view return this binding.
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
