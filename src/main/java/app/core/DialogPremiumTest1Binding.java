/*
 * Collects ten views of the first premium test dialog into final fields: the root and the ten ids
 * below fill an 11-slot array from one mapBindings walk, and the private constructor casts slots 1
 * to 10 in order. With no bound variables, invalidation only schedules an empty executeBindings.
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
 * Binding of dialog_premium_test_1: the close button, the three plan rows (yearly with trial, monthly, lifetime) with their prices, and the upgrade button.
 */
public class DialogPremiumTest1Binding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The slots run from 1 to 10 with no gaps, and tvUpgrade at 10 is the highest, hence size
        // 11 in the public constructor.
        VIEW_IDS.put(R.id.ivClose, 1);
        VIEW_IDS.put(R.id.lnTrial, 2);
        VIEW_IDS.put(R.id.tvTrialDays, 3);
        VIEW_IDS.put(R.id.tvYearlyPrice, 4);
        VIEW_IDS.put(R.id.tvThenPerYear, 5);
        VIEW_IDS.put(R.id.lnMonthly, 6);
        VIEW_IDS.put(R.id.tvMonthlyPrice, 7);
        VIEW_IDS.put(R.id.lnLifetime, 8);
        VIEW_IDS.put(R.id.tvLifetimePrice, 9);
        VIEW_IDS.put(R.id.tvUpgrade, 10);
    }

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout lnTrial;
    @NonNull
    public final TextView tvTrialDays;
    @NonNull
    public final TextView tvYearlyPrice;
    @NonNull
    public final TextView tvThenPerYear;
    @NonNull
    public final LinearLayout lnMonthly;
    @NonNull
    public final TextView tvMonthlyPrice;
    @NonNull
    public final LinearLayout lnLifetime;
    @NonNull
    public final TextView tvLifetimePrice;
    @NonNull
    public final TextView tvUpgrade;

    public DialogPremiumTest1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private DialogPremiumTest1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast reads the slot its id was given, so ivClose comes from bindings[1] and
        // tvThenPerYear from bindings[5]; reordering the map without these lines would put views
        // in the wrong fields or throw ClassCastException.
        this.ivClose = (ImageView) bindings[1];
        this.lnTrial = (LinearLayout) bindings[2];
        this.tvTrialDays = (TextView) bindings[3];
        this.tvYearlyPrice = (TextView) bindings[4];
        this.tvThenPerYear = (TextView) bindings[5];
        this.lnMonthly = (LinearLayout) bindings[6];
        this.tvMonthlyPrice = (TextView) bindings[7];
        this.lnLifetime = (LinearLayout) bindings[8];
        this.tvLifetimePrice = (TextView) bindings[9];
        this.tvUpgrade = (TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after all fields are set and then invalidates, so the
        // library finds a complete binding from the view.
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
