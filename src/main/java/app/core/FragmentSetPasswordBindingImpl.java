/*
 * Builds the fragment_set_password binding. mapBindings walks the inflated root and fills a
 * fifteen-slot array: slot 0 for the root and slots 1 to 14 for the IDs in VIEW_IDS. The private
 * constructor casts those slots, in order, into the base constructor. It then tags the root with
 * the binding and requests a rebind; with no variables, no pending work is reported and execution
 * is empty.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of fragment_set_password: the password fields, their labels and eye toggles, the error line, the set button, the progress and the ad container.
 */
public final class FragmentSetPasswordBindingImpl extends FragmentSetPasswordBinding {
    /**
     * Indexes run in the same order as the base constructor's view parameters. Adding a view means
     * a new index here, a cast at the matching argument position and a larger count in
     * mapBindings.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.adContainer, 1);
        VIEW_IDS.put(R.id.backButton, 2);
        VIEW_IDS.put(R.id.ivPassBack, 3);
        VIEW_IDS.put(R.id.lnOldPassword, 4);
        VIEW_IDS.put(R.id.edPass0, 5);
        VIEW_IDS.put(R.id.lblPass1, 6);
        VIEW_IDS.put(R.id.edPass1, 7);
        VIEW_IDS.put(R.id.ivEye1, 8);
        VIEW_IDS.put(R.id.lblPass2, 9);
        VIEW_IDS.put(R.id.edPass2, 10);
        VIEW_IDS.put(R.id.ivEye2, 11);
        VIEW_IDS.put(R.id.errorText, 12);
        VIEW_IDS.put(R.id.tvSetPass, 13);
        VIEW_IDS.put(R.id.progress, 14);
    }

    public FragmentSetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest index, 14, plus one for the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private FragmentSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is localFieldCount, so no observable fields are tracked. Each cast must match the
        // view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent,
                root,
                0,
                (FrameLayout) bindings[1],
                (View) bindings[2],
                (ImageView) bindings[3],
                (LinearLayout) bindings[4],
                (EditText) bindings[5],
                (TextView) bindings[6],
                (EditText) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[9],
                (EditText) bindings[10],
                (ImageView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (ContentLoadingProgressBar) bindings[14]);
        ((View) bindings[0]).setTag(null);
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
