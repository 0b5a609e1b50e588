/*
 * Hosts one purchase dialog chosen by remote config flags and closes when that dialog reports a
 * result. initViews turns resume ads off for this screen's lifetime, and onDestroy turns them back
 * on. It then reads the PremiumFrom extra and checks sub_testing_ui, sub_testing_video and
 * sub_testing_purchase_1 in that order; the first that equals Boolean true picks its dialog, and
 * if none does, the normal purchase dialog is used. Each dialog gets the shared close listener and
 * a "from" argument made of a prefix plus the caller's source.
 */
package com.fendatec.wordoffice.business.premium;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import app.core.ActivityMainBinding;
import app.core.AdsHelper;
import app.core.BaseBindingActivity;
import app.core.DispatchTask;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.core.PremiumTestDialog;
import app.core.PremiumTestUiDialog;
import app.core.PurchaseNormalDialog;
import app.core.PurchaseVideoDialog;
import app.core.TaskRunnable;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.fendatec.wordoffice.business.OfficeApp;
import com.office.word.editer.document.pdf.reader.R;

public class PremiumActivity extends BaseBindingActivity<ActivityMainBinding> {

    public PremiumActivity() {
        super(R.layout.activity_main);
    }

    @Override
    public final void initViews() {
        OfficeApp.helper.getInstance().setEnableShowResumeAds(false);
        String from = getIntent().getStringExtra("PremiumFrom");

        // Shared result listener that posts a task to the root view and then finishes; the posted
        // task runs on a later main-loop pass, after finish has been requested. The boolean result
        // is not read.
        AdsHelper close = new AdsHelper() {
            @Override
            public final void onResult(boolean z) {
                PremiumActivity activity = PremiumActivity.this;
                ActivityMainBinding premiumBinding = activity.binding;
                if (premiumBinding != null) {
                    View root = premiumBinding.getRoot();
                    if (root != null) {
                        root.post(new TaskRunnable(activity, 24));
                    }
                }
                activity.close();

            }

        };

        Object value = BaseSdkController.Companion.getInstance().getMOtherConfig().get("sub_testing_ui");
        // Only an actual Boolean true counts; a missing key, the string "true" or any other type
        // gives null and falls through to the next flag.
        if (Intrinsics.areEqual(value instanceof Boolean ? (Boolean) value : null, true)) {
            // With no PremiumFrom extra, string concatenation gives a value such as
            // "test_ui_null".
            Bundle bundle = BundleKt.bundleOf(new Pair<>("from", "test_ui_" + from));
            PremiumTestUiDialog dialog = new PremiumTestUiDialog();
            dialog.setListener(close);
            dialog.setArguments(bundle);
            addFragment(dialog);
        } else {
            Object value2 = BaseSdkController.Companion.getInstance().getMOtherConfig().get("sub_testing_video");
            if (Intrinsics.areEqual(value2 instanceof Boolean ? (Boolean) value2 : null, true)) {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("from", "video_" + from));
                PurchaseVideoDialog dialog = new PurchaseVideoDialog();
                dialog.setCloseListener(close);
                dialog.setArguments(bundle);
                addFragment(dialog);
            } else {
                Object value3 = BaseSdkController.Companion.getInstance().getMOtherConfig().get("sub_testing_purchase_1");
                if (Intrinsics.areEqual(value3 instanceof Boolean ? (Boolean) value3 : null, true)) {
                    Bundle bundle = BundleKt.bundleOf(new Pair<>("from", "test_1_" + from));
                    PremiumTestDialog dialog = new PremiumTestDialog();
                    dialog.setCloseListener(close);
                    dialog.setArguments(bundle);
                    addFragment(dialog);
                } else {
                    Bundle bundle = BundleKt.bundleOf(new Pair<>("from", "normal_" + from));
                    PurchaseNormalDialog dialog = new PurchaseNormalDialog();
                    dialog.setCloseListener(close);
                    dialog.setArguments(bundle);
                    addFragment(dialog);
                }
            }
        }

        ActivityMainBinding premiumBinding = this.binding;
        if (premiumBinding != null) {
            View view = premiumBinding.getRoot();
            if (view != null) {
                // Queued on the root view, so it runs after this method returns and after
                // addFragment has been called for the chosen dialog.
                view.post(new DispatchTask(this, 22));
            }
        }
    }

    public void close() {
        finish();
    }

    @Override
    public final void onDestroy() {
        // Restores resume ads before super.onDestroy, matching the switch-off at the start of
        // initViews.
        OfficeApp.helper.getInstance().setEnableShowResumeAds(true);
        super.onDestroy();
    }

    @Override
    public final void setupData() {

    }

    @Override
    public void onBackPressed() {
        // Back finishes directly without going through the dialog's close listener, so that
        // listener's posted task does not run.
        close();
    }
}
