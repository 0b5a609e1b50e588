/*
 * Holds typed references to thirteen views of an inflated dialog_premium_video tree and binds no
 * expressions. Among them are a StyledPlayerView and a LottieAnimationView. mapBindings fills a
 * 14-slot array, with the root in slot 0 and each id from VIEW_IDS in its stored slot. The private
 * constructor copies the slots into the final fields, then tags the root. Rebinds are requested
 * but do nothing, because executeBindings is empty.
 */
package app.core;

import com.airbnb.lottie.LottieAnimationView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of dialog_premium_video: the looping video with its mute button, the plan rows inside a scroll view, the price line and message, the scroll hint and the purchase button.
 */
public class DialogPremiumVideoBinding extends ViewDataBinding {
    /**
     * Slots 1 to 13 follow the put order here, not the field order. For example, tvTrialPrice is
     * declared after the lifetime views and is read from slot 10.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.playerView, 1);
        VIEW_IDS.put(R.id.icMute, 2);
        VIEW_IDS.put(R.id.ivCloseVideo, 3);
        VIEW_IDS.put(R.id.scrollView, 4);
        VIEW_IDS.put(R.id.lnTrialVideo, 5);
        VIEW_IDS.put(R.id.lnMonthlyVideo, 6);
        VIEW_IDS.put(R.id.tvMonthlyPrice, 7);
        VIEW_IDS.put(R.id.lnLifetimeVideo, 8);
        VIEW_IDS.put(R.id.tvLifetimePrice, 9);
        VIEW_IDS.put(R.id.tvTrialPrice, 10);
        VIEW_IDS.put(R.id.tvMessage, 11);
        VIEW_IDS.put(R.id.lottieScroll, 12);
        VIEW_IDS.put(R.id.tvStartPurchase, 13);
    }

    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final ImageView icMute;
    @NonNull
    public final ImageView ivCloseVideo;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout lnTrialVideo;
    @NonNull
    public final LinearLayout lnMonthlyVideo;
    @NonNull
    public final TextView tvMonthlyPrice;
    @NonNull
    public final LinearLayout lnLifetimeVideo;
    @NonNull
    public final TextView tvLifetimePrice;
    @NonNull
    public final TextView tvTrialPrice;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final LottieAnimationView lottieScroll;
    @NonNull
    public final TextView tvStartPurchase;

    public DialogPremiumVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the thirteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private DialogPremiumVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        // If the view behind R.id.playerView is not a StyledPlayerView, this cast throws during
        // inflation. An id that is missing from the tree leaves the field null.
        this.playerView = (StyledPlayerView) bindings[1];
        this.icMute = (ImageView) bindings[2];
        this.ivCloseVideo = (ImageView) bindings[3];
        this.scrollView = (ScrollView) bindings[4];
        this.lnTrialVideo = (LinearLayout) bindings[5];
        this.lnMonthlyVideo = (LinearLayout) bindings[6];
        this.tvMonthlyPrice = (TextView) bindings[7];
        this.lnLifetimeVideo = (LinearLayout) bindings[8];
        this.tvLifetimePrice = (TextView) bindings[9];
        this.tvTrialPrice = (TextView) bindings[10];
        this.tvMessage = (TextView) bindings[11];
        this.lottieScroll = (LottieAnimationView) bindings[12];
        this.tvStartPurchase = (TextView) bindings[13];
        ((View) bindings[0]).setTag(null);
        // This tag is what lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Called after all fields are assigned; it only schedules the empty executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables exist, so no binding can be pending.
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
