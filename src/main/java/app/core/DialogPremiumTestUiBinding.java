/*
 * Turns an inflated dialog_premium_test_ui tree into eighteen typed view fields and binds no
 * expressions. The public constructor has ViewDataBinding.mapBindings walk the tree and fill a
 * 19-slot array, with the root in slot 0 and each view whose id is in VIEW_IDS in the slot stored
 * for it. The private constructor then casts each slot into its field and tags the root with this
 * binding. Since executeBindings is empty and nothing is ever pending, a rebind request does no
 * work beyond the library's scheduling.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of dialog_premium_test_ui: the banner pager with its tabs and shadow over a coloured header, the close and benefit buttons, and the bottom sheet with the three plans, the message, and the terms and policy links.
 */
public class DialogPremiumTestUiBinding extends ViewDataBinding {
    /**
     * Keys are view ids and values are slots in the bindings array. Slots run from 1 to 18 and
     * slot 0 holds the root, which is why the size passed to mapBindings is 19. An id that is
     * absent from the inflated tree leaves its slot null.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.headerBackground, 1);
        VIEW_IDS.put(R.id.viewPager, 2);
        VIEW_IDS.put(R.id.shadowView, 3);
        VIEW_IDS.put(R.id.tabLayout, 4);
        VIEW_IDS.put(R.id.btnClose, 5);
        VIEW_IDS.put(R.id.btnBenefit, 6);
        VIEW_IDS.put(R.id.bottomSheet, 7);
        VIEW_IDS.put(R.id.trialPriceView, 8);
        VIEW_IDS.put(R.id.BotSheetBtnStartFreeTrial, 9);
        VIEW_IDS.put(R.id.BotSheetBtnMonthly, 10);
        VIEW_IDS.put(R.id.monthlyPriceView, 11);
        VIEW_IDS.put(R.id.monthlyDiscountView, 12);
        VIEW_IDS.put(R.id.BotSheetBtnLifeTime, 13);
        VIEW_IDS.put(R.id.lifetimePriceView, 14);
        VIEW_IDS.put(R.id.lifetimeDiscountView, 15);
        VIEW_IDS.put(R.id.messageView, 16);
        VIEW_IDS.put(R.id.BotSheetTvTerm, 17);
        VIEW_IDS.put(R.id.BotSheetTvPolicy, 18);
    }

    @NonNull
    public final FrameLayout headerBackground;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final View shadowView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView btnBenefit;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final TextView trialPriceView;
    @NonNull
    public final LinearLayout BotSheetBtnStartFreeTrial;
    @NonNull
    public final LinearLayout BotSheetBtnMonthly;
    @NonNull
    public final TextView monthlyPriceView;
    @NonNull
    public final TextView monthlyDiscountView;
    @NonNull
    public final LinearLayout BotSheetBtnLifeTime;
    @NonNull
    public final TextView lifetimePriceView;
    @NonNull
    public final TextView lifetimeDiscountView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView BotSheetTvTerm;
    @NonNull
    public final TextView BotSheetTvPolicy;

    public DialogPremiumTestUiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the eighteen mapped ids plus the root slot. Passing null for the included
        // layouts means mapBindings resolves no include bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, VIEW_IDS));
    }

    private DialogPremiumTestUiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no change
        // listeners are registered for this binding.
        super(bindingComponent, root, 0);
        // Each cast must match the view class in the layout, or inflation fails here with
        // ClassCastException. Slot numbers come from VIEW_IDS: R.id.viewPager was stored as 2, so
        // it is read from bindings[2].
        this.headerBackground = (FrameLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.shadowView = (View) bindings[3];
        this.tabLayout = (TabLayout) bindings[4];
        this.btnClose = (ImageView) bindings[5];
        this.btnBenefit = (ImageView) bindings[6];
        this.bottomSheet = (LinearLayout) bindings[7];
        this.trialPriceView = (TextView) bindings[8];
        this.BotSheetBtnStartFreeTrial = (LinearLayout) bindings[9];
        this.BotSheetBtnMonthly = (LinearLayout) bindings[10];
        this.monthlyPriceView = (TextView) bindings[11];
        this.monthlyDiscountView = (TextView) bindings[12];
        this.BotSheetBtnLifeTime = (LinearLayout) bindings[13];
        this.lifetimePriceView = (TextView) bindings[14];
        this.lifetimeDiscountView = (TextView) bindings[15];
        this.messageView = (TextView) bindings[16];
        this.BotSheetTvTerm = (TextView) bindings[17];
        this.BotSheetTvPolicy = (TextView) bindings[18];
        ((View) bindings[0]).setTag(null);
        // With the root's layout tag cleared just above, tagging it under R.id.dataBinding lets
        // DataBindingUtil.getBinding find this object from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last so every field is already set; here it only schedules the empty
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables exist, so nothing can ever become dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        // No dirty state is kept, so requestRebind is the only step and leads to the empty
        // executeBindings.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }
}
