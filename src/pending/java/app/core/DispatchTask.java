package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.search.SearchView;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.business.premium.PremiumActivity;
import com.fendatec.wordoffice.business.splash.SplashActivity;
import com.office.word.editer.document.pdf.reader.R;

import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.Map;

/**
 * Runs one of many unrelated actions chosen by kind. The target is cast to the type that kind
 * expects, so a mismatched pair fails with ClassCastException only when run() is called.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        // Shared scratch values: only case 22 reads str and only case 18 uses i.
        String str = null;
        int i = 0;
        switch (this.kind) {
            case 0:
                ComponentActivity.f holder = (ComponentActivity.f) this.target;
                Runnable runnable = holder.a;
                if (runnable != null) {
                    runnable.run();
                    // The stored runnable is cleared only after it returns, so it runs once; if it
                    // throws, the field stays set.
                    holder.a = null;
                    return;
                }
                return;
            case 1:
                ((Toolbar) this.target).l();
                return;
            case 2:
                ((fg4) this.target).a();
                return;
            case 3:
                androidx.emoji2.text.g.b loader = (androidx.emoji2.text.g.b) this.target;
                // A null a_5, read under the a_8 lock, means nothing is waiting for the result, so
                // the font fetch is skipped.
                synchronized (loader.a_8) {
                    if (loader.a_5 == null) {
                        return;
                    }
                }
                try {
                    xf1 fontInfo = loader.d();
                    int resultCode = fontInfo.c;
                    if (resultCode == 2) {
                        synchronized (loader.a_8) {
                        }
                    }
                    // Any non-zero result code, including 2, goes to the failure path below. For
                    // example, code 3 gives "fetchFonts result is not OK. (3)".
                    if (resultCode != 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("fetchFonts result is not OK. (");
                        sb.append(resultCode);
                        sb.append(")");
                        throw new RuntimeException(sb.toString());
                    }
                    androidx.emoji2.text.h metadataRepo;
                    // The build trace section encloses the create section. Each section is closed
                    // by b() exactly once, on both the normal path and the throwing path.
                    try {
                        int traceState = mg4.a;
                        // Trace sections are static calls made through a typed null receiver.
                        ((mg4.a) null).a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.g.a helper = loader.a_11;
                        Context context = loader.a_9;
                        helper.getClass();
                        Typeface typeface = qk4.a.b(context, new xf1[]{fontInfo}, 0);
                        MappedByteBuffer buffer = yk4.e(loader.a_9, fontInfo.a);
                        // If either the typeface or the buffer is missing, this throws, so the
                        // failure callback runs instead of the success one.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            ((mg4.a) null).a("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.h(typeface, vo2.a(buffer));
                        } catch (Throwable th) {
                            int traceStateOnCreate = mg4.a;
                            ((mg4.a) null).b();
                            throw th;
                        }
                        ((mg4.a) null).b();
                    } catch (Throwable th) {
                        int traceStateOnBuild = mg4.a;
                        ((mg4.a) null).b();
                        throw th;
                    }
                    ((mg4.a) null).b();
                    // a_5 is read again under the lock because it may have been cleared while
                    // fonts loaded; if it is null, the result is dropped.
                    synchronized (loader.a_8) {
                        androidx.emoji2.text.d.h callback = loader.a_5;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    // loader.b() runs after both success and failure.
                    loader.b();
                } catch (Throwable th2) {
                    synchronized (loader.a_8) {
                        androidx.emoji2.text.d.h callback = loader.a_5;
                        if (callback != null) {
                            callback.a(th2);
                        }
                    }
                    loader.b();
                }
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
                la1.g((la1) this.target);
                return;
            case 8:
                lb1.b pending = (lb1.b) this.target;
                lb1 shared = lb1.a_5;
                pending.a();
                return;
            case 9:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) this.target;
                int dialogState = DeviceAuthDialog.a_4;
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                deviceAuthDialog.z0();
                return;
            case 10:
                com.google.android.exoplayer2.source.m mediaPeriod = (com.google.android.exoplayer2.source.m) this.target;
                Map<String, String> headers = com.google.android.exoplayer2.source.m.a;
                mediaPeriod.o();
                return;
            case 11:
                eu1 session = (eu1) this.target;
                // The flag is set before s() runs, so s() sees it.
                session.a_10 = true;
                session.s();
                return;
            case 12:
                com.google.android.exoplayer2.source.rtsp.f.a((com.google.android.exoplayer2.source.rtsp.f) this.target);
                return;
            case 13:
                View view = (View) this.target;
                int bottomAppBarValue = BottomAppBar.w;
                view.requestLayout();
                return;
            case 14:
                SearchView searchView = (SearchView) this.target;
                EditText editText = searchView.a_16;
                // Focus leaves the text field and moves to searchView.a when that view exists.
                editText.clearFocus();
                View focusView = searchView.a;
                if (focusView != null) {
                    focusView.requestFocus();
                }
                // The keyboard is hidden through the insets controller when e is set and a
                // controller exists. Otherwise InputMethodManager is used, and if that service is
                // absent nothing is hidden.
                if (searchView.e) {
                    iv4 insetsController = sq4.i(editText);
                    if (insetsController != null) {
                        insetsController.a.a();
                        return;
                    }
                }
                InputMethodManager inputMethodManager = sb0.getSystemService(editText.getContext(), InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    return;
                }
                return;
            case 15:
                com.google.android.material.search.e searchTransition = (com.google.android.material.search.e) this.target;
                View contentView = searchTransition.a_7;
                // The view is shifted down by its own height before g(true) builds the animators.
                contentView.setTranslationY(contentView.getHeight());
                AnimatorSet animatorSet = searchTransition.g(true);
                animatorSet.addListener(new com.google.android.material.search.c(searchTransition));
                animatorSet.start();
                return;
            case 16:
                AppStartTrace.d((AppStartTrace) this.target);
                return;
            case 17:
                CloudFileFragment cloudFileFragment = (CloudFileFragment) this.target;
                int defaultIndex = CloudFileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cloudFileFragment, "this$0");
                // hasLoaded picks the message and is reset, so a second run shows the connection
                // message.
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
                // Only a dialog that is showing is dismissed; B0() runs either way.
                if (dialog != null && dialog.isShowing()) {
                    i = 1;
                }
                if (i != 0) {
                    Dialog shownDialog = cloudUploadFragment.progressDialog;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }
                cloudUploadFragment.B0();
                return;
            case 19:
                MainActivity mainActivity = (MainActivity) this.target;
                MainActivity currentInstance = MainActivity.instance;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // This only sets a flag; nothing else happens here.
                mainActivity.resumeRefreshPending = true;
                return;
            case 20:
                ReaderFragment readerFragment = (ReaderFragment) this.target;
                Intrinsics.checkNotNullParameter(readerFragment, "this$0");
                PageIndicatorBinding pageIndicatorBinding = readerFragment.binding;
                ViewPager2 viewPager2;
                // If the binding or its pager is missing, this does nothing.
                if (pageIndicatorBinding == null || (viewPager2 = pageIndicatorBinding.viewPager) == null) {
                    return;
                }
                viewPager2.d(readerFragment.toolsPageIndex, false);
                return;
            case 22:
                BaseActivity premiumActivity = (PremiumActivity) this.target;
                int defaultValue = PremiumActivity.defaultValue;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                BaseFragment2 currentFragment = premiumActivity.currentFragment();
                if (currentFragment != null) {
                    // With no current fragment, str stays null and the event is logged with a null
                    // title.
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
                int defaultFlag = SplashActivity.DEFAULT_FLAG;
                splashActivity.continueLaunch();
                return;
            case 25:
                com.inmobi.media.cu.c((com.inmobi.media.cu) this.target);
                return;
            // Kind 21 has no case of its own, so it lands here along with every kind above 25, and
            // its target is cast to eo.
            default:
                com.inmobi.media.eo.f((com.inmobi.media.eo) this.target);
                return;
        }
    }

    public DispatchTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
