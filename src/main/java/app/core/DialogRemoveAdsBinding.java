package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_remove_ads that RemoveAdsDialog reads: the price, the close button, the
 * "remove ads now" entry and the link to the other plans.
 */
public abstract class DialogRemoveAdsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final LinearLayout lnRemoveAdsNow;
    @NonNull
    public final TextView tvMoreSub;

    protected DialogRemoveAdsBinding(Object bindingComponent, View root, ImageView ivClose, TextView tvPrice,
            LinearLayout lnRemoveAdsNow, TextView tvMoreSub) {
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.tvPrice = tvPrice;
        this.lnRemoveAdsNow = lnRemoveAdsNow;
        this.tvMoreSub = tvMoreSub;
    }
}
