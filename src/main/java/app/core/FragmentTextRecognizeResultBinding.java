/*
 * Exposes the text-recognition result screen's controls as final fields: three images, three
 * action layouts, three text views and the result pager. A subclass maps them from the inflated
 * layout and passes them in once. Nothing here observes data.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of fragment_text_recognize_result that FragmentTextRecognizeResultBindingImpl binds: the views the screen reads.
 */
public abstract class FragmentTextRecognizeResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout lnCopy;
    @NonNull
    public final LinearLayout lnEdit;
    @NonNull
    public final LinearLayout lnShare;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvIndicator;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final ViewPager2 vpResult;

    /**
     * Only subclasses can call this, and only after mapping the views. The parameter order differs
     * from the mapped slot order, so each caller must pass the views by parameter position, not by
     * slot.
     */
    protected FragmentTextRecognizeResultBinding(Object bindingComponent, View root, ImageView ivBack, ImageView ivLeft, ImageView ivRight, LinearLayout lnCopy, LinearLayout lnEdit, LinearLayout lnShare, TextView tvFinish, TextView tvIndicator, TextView tvSave, ViewPager2 vpResult) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.lnCopy = lnCopy;
        this.lnEdit = lnEdit;
        this.lnShare = lnShare;
        this.tvFinish = tvFinish;
        this.tvIndicator = tvIndicator;
        this.tvSave = tvSave;
        this.vpResult = vpResult;
    }
}
