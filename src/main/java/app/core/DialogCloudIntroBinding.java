/*
 * Finds the seven id-mapped views of dialog_cloud_intro in one pass over the inflated tree and
 * keeps them as typed final fields. VIEW_IDS gives each id its slot in the bindings array, the
 * private constructor casts each slot to its field type, and the root ends up tagged with this
 * binding. There are no bound expressions, so the rebind requested at the end of construction
 * changes nothing.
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

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of dialog_cloud_intro: the drive picture, title, subtitle, the sign-in button and the close row.
 */
public class DialogCloudIntroBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.lnIntroClose, 1);
        VIEW_IDS.put(R.id.introImage, 2);
        VIEW_IDS.put(R.id.titleText, 3);
        VIEW_IDS.put(R.id.subtitleText, 4);
        VIEW_IDS.put(R.id.frIntroToLogin, 5);
        VIEW_IDS.put(R.id.ivIntroBtnImg, 6);
        VIEW_IDS.put(R.id.buttonText, 7);
    }

    @NonNull
    public final LinearLayout lnIntroClose;
    @NonNull
    public final ImageView introImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout frIntroToLogin;
    @NonNull
    public final ImageView ivIntroBtnImg;
    @NonNull
    public final TextView buttonText;

    public DialogCloudIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root at slot 0 plus the seven slots 1 to 7 put in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private DialogCloudIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view class the layout uses for that id; for example, if
        // lnIntroClose became a FrameLayout, this line would throw ClassCastException.
        this.lnIntroClose = (LinearLayout) bindings[1];
        this.introImage = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.subtitleText = (TextView) bindings[4];
        this.frIntroToLogin = (FrameLayout) bindings[5];
        this.ivIntroBtnImg = (ImageView) bindings[6];
        this.buttonText = (TextView) bindings[7];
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
