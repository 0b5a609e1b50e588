/*
 * Concrete data binding for the main slider layout. A static table maps view ids to array slots,
 * and the constructor pulls the views from the root through that table and hands them to the base
 * class. A dirty-flag word records whether a rebind is pending, and because no variables are
 * bound, executing bindings only clears it.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

public final class FragmentMainSliderBindingImpl extends FragmentMainSliderBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Ids map to slots 1 to 12 of the 13-slot array that mapBindings fills, and slot 0 is not
        // listed here.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ln_slider, 1);
        VIEW_IDS.put(R.id.ln_cloud_slide_banner, 2);
        VIEW_IDS.put(R.id.iv_cloud_ava, 3);
        VIEW_IDS.put(R.id.tv_random_text, 4);
        VIEW_IDS.put(R.id.tv_welcome, 5);
        VIEW_IDS.put(R.id.tv_to_login, 6);
        VIEW_IDS.put(R.id.iv_to_login, 7);
        VIEW_IDS.put(R.id.ln_premium, 8);
        VIEW_IDS.put(R.id.ln_remove_ads, 9);
        VIEW_IDS.put(R.id.ln_premium_slide, 10);
        VIEW_IDS.put(R.id.ln_cloud_slide, 11);
        VIEW_IDS.put(R.id.ln_setting_slide, 12);
    }

    /**
     * Starts at -1 (all bits set). The constructor's invalidateAll then sets it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public FragmentMainSliderBindingImpl(@Nullable DataBindingComponent vh, @NonNull View view) {
        // 13 is the slot count, one more than the highest index in VIEW_IDS.
        this(vh, view, ViewDataBinding.mapBindings(vh, view, 13, null, VIEW_IDS));
    }

    private FragmentMainSliderBindingImpl(DataBindingComponent vh, View view, Object[] objArr) {
        // Casts follow the slot indices: for example slot 3 (iv_cloud_ava) is an ImageView and
        // slot 6 (tv_to_login) a TextView, so changing the table means changing these casts.
        super(vh, view, (ImageView) objArr[3], (ImageView) objArr[7], (LinearLayout) objArr[11], (LinearLayout) objArr[2], (LinearLayout) objArr[8], (LinearLayout) objArr[10], (LinearLayout) objArr[9], (LinearLayout) objArr[12], (LinearLayout) objArr[1], (LinearLayout) objArr[0], (TextView) objArr[6], (TextView) objArr[5]);
        this.layoutEighth.setTag(null);
        // Tagging the root with this binding lets data-binding lookups on that view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Locking on this keeps flag writes and reads consistent across threads.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
