/*
 * Binds item_cloud_account without variables. The public constructor maps the layout's views into
 * a seven-slot array, and the private one casts each slot into its field and registers itself on
 * the root. With nothing to observe, the pending and execute methods do no work.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of item_cloud_account: one signed-in cloud account: avatar (or initials), name, e-mail, the drive icon and the sign-out icon.
 */
public class ItemCloudAccountBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot numbers start at 1 because mapBindings puts the root in slot 0; each number must
        // match the index read in the private constructor.
        VIEW_IDS.put(R.id.avatarView, 1);
        VIEW_IDS.put(R.id.randomTextView, 2);
        VIEW_IDS.put(R.id.displayNameView, 3);
        VIEW_IDS.put(R.id.emailView, 4);
        VIEW_IDS.put(R.id.cloudIcon, 5);
        VIEW_IDS.put(R.id.logoutIcon, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView randomTextView;
    @NonNull
    public final TextView displayNameView;
    @NonNull
    public final TextView emailView;
    @NonNull
    public final ImageView cloudIcon;
    @NonNull
    public final ImageView logoutIcon;

    public ItemCloudAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ItemCloudAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root must be a LinearLayout, or this cast throws a ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.avatarView = (ImageView) bindings[1];
        this.randomTextView = (TextView) bindings[2];
        this.displayNameView = (TextView) bindings[3];
        this.emailView = (TextView) bindings[4];
        this.cloudIcon = (ImageView) bindings[5];
        this.logoutIcon = (ImageView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no variables whose changes could leave work pending.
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
