/*
 * Looks up seventeen views of the premium dialog in one pass and keeps them as final fields:
 * mapBindings fills an 18-slot array, with slot 0 the root and slots 1 to 17 in the order of the
 * id map, and the private constructor casts every slot to its view type. Nothing is data-bound, so
 * prices and text are set through these fields and rebinding does no work.
 */
package app.core;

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

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of dialog_premium: the plan rows inside a scroll view with their current and former prices, the message, terms and policy links, the scroll hint and the buy button.
 */
public class DialogPremiumBinding extends ViewDataBinding {
    /**
     * Shared by every instance; ids such as lnTrial and tvYearlyPrice also appear in other
     * bindings but are only looked up within the root passed in here.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each slot number here must match a cast below: tvBuy is put at 17, so it is read from
        // bindings[17] and the array needs size 18.
        VIEW_IDS.put(R.id.ivClosePremium, 1);
        VIEW_IDS.put(R.id.scrollView, 2);
        VIEW_IDS.put(R.id.lnTrial, 3);
        VIEW_IDS.put(R.id.tvTrialDesc, 4);
        VIEW_IDS.put(R.id.tvYearlyPrice, 5);
        VIEW_IDS.put(R.id.lnMonthly, 6);
        VIEW_IDS.put(R.id.tvMonthlyPrice, 7);
        VIEW_IDS.put(R.id.tvMonthlyOld, 8);
        VIEW_IDS.put(R.id.lnLifetime, 9);
        VIEW_IDS.put(R.id.tvLifetimePrice, 10);
        VIEW_IDS.put(R.id.tvLifetimeOld, 11);
        VIEW_IDS.put(R.id.tvMessage, 12);
        VIEW_IDS.put(R.id.tvTerm, 13);
        VIEW_IDS.put(R.id.tvPolicy, 14);
        VIEW_IDS.put(R.id.lottieScroll, 15);
        VIEW_IDS.put(R.id.lnPremiumSub, 16);
        VIEW_IDS.put(R.id.tvBuy, 17);
    }

    @NonNull
    public final ImageView ivClosePremium;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout lnTrial;
    @NonNull
    public final TextView tvTrialDesc;
    @NonNull
    public final TextView tvYearlyPrice;
    @NonNull
    public final LinearLayout lnMonthly;
    @NonNull
    public final TextView tvMonthlyPrice;
    @NonNull
    public final TextView tvMonthlyOld;
    @NonNull
    public final LinearLayout lnLifetime;
    @NonNull
    public final TextView tvLifetimePrice;
    @NonNull
    public final TextView tvLifetimeOld;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTerm;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final ImageView lottieScroll;
    @NonNull
    public final LinearLayout lnPremiumSub;
    @NonNull
    public final TextView tvBuy;

    public DialogPremiumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the 17 mapped ids, and it must be at least one more than the highest
        // slot, 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    private DialogPremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivClosePremium = (ImageView) bindings[1];
        this.scrollView = (ScrollView) bindings[2];
        this.lnTrial = (LinearLayout) bindings[3];
        this.tvTrialDesc = (TextView) bindings[4];
        this.tvYearlyPrice = (TextView) bindings[5];
        this.lnMonthly = (LinearLayout) bindings[6];
        this.tvMonthlyPrice = (TextView) bindings[7];
        this.tvMonthlyOld = (TextView) bindings[8];
        this.lnLifetime = (LinearLayout) bindings[9];
        this.tvLifetimePrice = (TextView) bindings[10];
        this.tvLifetimeOld = (TextView) bindings[11];
        this.tvMessage = (TextView) bindings[12];
        this.tvTerm = (TextView) bindings[13];
        this.tvPolicy = (TextView) bindings[14];
        // lottieScroll is cast to ImageView, so the view under that id in the layout must be an
        // ImageView or a subclass of it, or this cast throws.
        this.lottieScroll = (ImageView) bindings[15];
        this.lnPremiumSub = (LinearLayout) bindings[16];
        this.tvBuy = (TextView) bindings[17];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no expressions are bound and so there is never work waiting.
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
