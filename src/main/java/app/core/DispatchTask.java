/*
 * Runs one deferred action on a single target object, chosen by the kind fixed at construction;
 * run casts the target to the type that kind expects. Actions range from view steps, such as
 * showing the toolbar overflow menu, requesting layout, showing a search view or moving a view
 * pager, to screen-specific steps on the app's fragments and activities. Some kinds call into
 * media, advertising and startup-tracing code instead. Any kind not matched takes the default
 * branch, including 21, anything above 25 and any negative value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.EmojiCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.search.SearchView;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.business.premium.PremiumActivity;
import com.fendatec.wordoffice.business.splash.SplashActivity;
import com.office.word.editer.document.pdf.reader.R;

import java.util.Collections;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; it must agree with the runtime type of target, or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        // str and i are scratch values; only kinds 22 and 18 use them.
        String str = null;
        int i = 0;
        switch (this.kind) {
            case 0:
                ((ComponentActivity) this.target).reportFullyDrawn();
                return;
            case 1:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 2:
                ((DispatchAction) this.target).a();
                return;
            case 3:
                // Font metadata is loaded again through EmojiCompat's public entry point.
                ((EmojiCompat) this.target).load();
                return;
            case 4:
                ((ze3) this.target).getClass();
                Collections.emptyList();
                throw null;
            case 5:
                ((bf3) this.target).getClass();
                throw null;
            case 6:
                ((com.applovin.exoplayer2.ui.f) this.target).b();
                return;
            case 7:
                DispatchedRunnable.g((DispatchedRunnable) this.target);
                return;
            case 8:
                PendingActions.Action pending = (PendingActions.Action) this.target;
                pending.a();
                return;
            case 9:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) this.target;
                // checkNotNullParameter throws a NullPointerException on a null target before the
                // unsupported-operation error is reached.
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                // The login dialog's scheduled poll, which the served login library keeps private
                // (it schedules it itself), so this kind cannot run here.
                throw new UnsupportedOperationException("Device login polling is internal to the login library");
            case 10:
                // A copy of the progressive media period's finish-prepare step, which the player library
                // keeps private, so this kind cannot run here.
                throw new UnsupportedOperationException("Media period internals are not available");
            case 11:
                eu1 session = (eu1) this.target;
                session.a_10 = true;
                session.s();
                return;
            case 12:
                // A copy of the RTSP client's own step: its classes are internal to the RTSP player module.
                throw new UnsupportedOperationException("RTSP client is not available");
            case 13:
                View view = (View) this.target;
                view.requestLayout();
                return;
            case 14:
                // Focus leaves the text field and the keyboard is hidden.
                ((SearchView) this.target).clearFocusAndHideKeyboard();
                return;
            case 15:
                // The search view slides in with its show animation.
                ((SearchView) this.target).show();
                return;
            case 16:
                AppStartTrace.d((AppStartTrace) this.target);
                return;
            case 17:
                CloudFileFragment cloudFileFragment = (CloudFileFragment) this.target;
                int defaultIndex = CloudFileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cloudFileFragment, "this$0");
                // hasLoaded is cleared before the cancel toast, so one run shows the cancel
                // message and the next run shows the connection message unless the flag is set
                // again.
                if (cloudFileFragment.hasLoaded) {
                    cloudFileFragment.hasLoaded = false;
                    Toast.makeText(cloudFileFragment.requireContext(), cloudFileFragment.getString(R.string.download_cancel), 0).show();
                    return;
                } else {
                    Toast.makeText(cloudFileFragment.requireContext(), cloudFileFragment.getString(R.string.sth_wrong_check_internet), 0).show();
                    return;
                }
            case 18:
                CloudUploadFragment cloudUploadFragment = (CloudUploadFragment) this.target;
                Intrinsics.checkNotNullParameter(cloudUploadFragment, "this$0");
                Dialog dialog = cloudUploadFragment.progressDialog;
                // i works as a boolean here. The dialog is dismissed only when it exists and is
                // showing, and the back stack is popped in every case.
                if (dialog != null && dialog.isShowing()) {
                    i = 1;
                }
                if (i != 0) {
                    Dialog shownDialog = cloudUploadFragment.progressDialog;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }
                cloudUploadFragment.popBackStack();
                return;
            case 19:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only sets resumeRefreshPending; nothing else happens in this branch.
                mainActivity.resumeRefreshPending = true;
                return;
            case 20:
                ReaderFragment readerFragment = (ReaderFragment) this.target;
                Intrinsics.checkNotNullParameter(readerFragment, "this$0");
                FragmentMainBindingBase pageIndicatorBinding = readerFragment.binding;
                ViewPager2 viewPager2;
                // A null binding or pager makes this branch do nothing. Otherwise the pager jumps
                // to toolsPageIndex with smooth scrolling off, so the page changes without
                // animation.
                if (pageIndicatorBinding == null || (viewPager2 = pageIndicatorBinding.viewPager) == null) {
                    return;
                }
                viewPager2.setCurrentItem(readerFragment.toolsPageIndex, false);
                return;
            case 22:
                PremiumActivity premiumActivity = (PremiumActivity) this.target;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                // With no current fragment, str stays null and the start event is logged with a
                // null screen title.
                BaseFragment currentFragment = premiumActivity.currentFragment();
                if (currentFragment != null) {
                    str = currentFragment.getScreenTitle();
                }
                AnalyticsLogger.logEvent(premiumActivity, str, "start");
                return;
            case 23:
                TimedDialogFragment timedDialogFragment = (TimedDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(timedDialogFragment, "this$0");
                timedDialogFragment.v0();
                return;
            case 24:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.openNextScreen();
                return;
            case 25:
                com.inmobi.media.cu.c((com.inmobi.media.cu) this.target);
                return;
            // Kind 21, kinds above 25 and negative kinds all land here and are cast to the eo
            // type.
            default:
                com.inmobi.media.eo.f((com.inmobi.media.eo) this.target);
                return;
        }
    }

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public DispatchTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
