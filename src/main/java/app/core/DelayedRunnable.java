/*
 * Bundles many unrelated deferred jobs behind one Runnable. The target object and a task id are
 * fixed at construction; run() casts the target to the type that id expects and performs one step
 * on it. Ids 0 to 19 each have a case, and every other id falls to the default. A target of the
 * wrong type for its id therefore fails with a ClassCastException only when the job runs, not when
 * it is built. Instances share no state beyond their targets.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstaller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.artifex.sonui.editor.NUIPopupWindow;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.internal.Logger;
import com.artifex.sonui.phoenix.DefaultUIActivity;
import com.artifex.sonui.phoenix.pdf.PdfLinkSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.fendatec.wordoffice.business.splash.SplashActivity;
import com.fendatec.wordoffice.service.ftp.FtpService;
import com.fendatec.wordoffice.service.ftp.FtpTileService;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInline;

import java.io.File;
import java.util.PriorityQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

// Runs one of several deferred tasks on the target object, picked by taskId.
public final class DelayedRunnable implements Runnable {
    /**
     * The object the selected job acts on; its real type depends on taskId.
     */
    public final Object target;
    /**
     * Chooses the case in run() and must match the type of target.
     */
    public final int taskId;

    public DelayedRunnable(Object target, int taskId) {
        this.target = target;
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                ProfileInstaller.writeProfile((Context) this.target);
                return;
            case 1:
                DefaultUIActivity.m((DefaultUIActivity) this.target);
                return;
            case 2:
                ((NUIPopupWindow) this.target).dismiss();
                return;
            case 3: {
                FlushReason reason = (FlushReason) this.target;
                // Nothing is flushed while the guard reports AppEventQueue as crashing, and any
                // Throwable from the flush goes to the guard instead of the caller.
                if (!ExceptionGuard.isObjectCrashing(AppEventQueue.class)) {
                    try {
                        AppEventQueue.flush(reason);
                    } catch (Throwable error) {
                        ExceptionGuard.handleThrowable(AppEventQueue.class, error);
                    }
                }
                return;
            }
            case 4: {
                DiskCache cache = (DiskCache) this.target;
                Condition condition = cache.condition;
                ReentrantLock lock = cache.lock;
                // The pending flag is cleared under the cache's lock before trimming starts, so a
                // later check of isTrimPending sees false while this trim is still running.
                lock.lock();
                try {
                    cache.isTrimPending = false;
                } finally {
                    lock.unlock();
                }
                // Trim the cache directory down to its size and file-count limits, oldest first.
                try {
                    Logger.Companion.log(LoggingBehavior.CACHE, "cc1", "trim started");
                    PriorityQueue<DiskCache.ModifiedFile> queue = new PriorityQueue<>();
                    // listFiles returns null if the directory is missing or unreadable; size and
                    // count then stay 0 and nothing is deleted.
                    File[] files = cache.directory.listFiles(DiskCache.CacheFileFilter.INSTANCE);
                    long size = 0L;
                    long count = 0L;
                    if (files != null) {
                        for (File file : files) {
                            DiskCache.ModifiedFile entry = new DiskCache.ModifiedFile(file);
                            queue.add(entry);
                            Logger.Companion.log(LoggingBehavior.CACHE, "cc1",
                                    "  trim considering time=" + entry.modified + " name=" + file.getName());
                            size += file.length();
                            count += 1L;
                        }
                    }
                    // The limits are 1048576 bytes and 1024 files, and either one keeps the loop
                    // going. Example: 1100 files of 100 bytes total 110000 bytes, under the size
                    // limit, so 76 files are removed from the head of the queue to bring the count
                    // to 1024.
                    while (size > 1048576 || count > 1024) {
                        File file = queue.remove().file;
                        Logger.Companion.log(LoggingBehavior.CACHE, "cc1",
                                Intrinsics.stringPlus(file.getName(), "  trim removing "));
                        size -= file.length();
                        count -= 1L;
                        file.delete();
                    }
                } finally {
                    // This runs even when listing or deleting throws, so any thread awaiting the
                    // cache's condition is still woken; signalAll needs the lock held, hence the
                    // lock around it.
                    lock.lock();
                    try {
                        condition.signalAll();
                    } finally {
                        lock.unlock();
                    }
                }
                return;
            }
            case 5:
                ((PlaybackUpdater) this.target).update();
                return;
            case 6:
                ((PlayerControlView) this.target).hide();
                return;
            case 7:
                ((StyledPlayerControlView) this.target).hide();
                return;
            case 8:
                ((StateHolder) this.target).updateState(2);
                return;
            case 9: {
                // The search view opens with its own show animation.
                ((com.google.android.material.search.SearchView) this.target).show();
                return;
            }
            case 10:
                AppStartTrace.i((AppStartTrace) this.target);
                return;
            case 11:
                ((BaseEditorFragment) this.target).updateUI();
                return;
            case 12: {
                // Scrolls back to the top smoothly if the binding and list still exist. Then, in
                // every case, it posts a DispatchRunnable2 job with id 28 on the main thread 200
                // ms later.
                FileChooserFragment fragment = (FileChooserFragment) this.target;
                FragmentChooseFileBinding binding = (FragmentChooseFileBinding) fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable2(fragment, 28), 200L);
                return;
            }
            case 13: {
                CloudFileFragment fragment = (CloudFileFragment) this.target;
                // Both flags are reset together, so the jump to the top happens once per first
                // load or pending refresh; runs with both flags false do nothing.
                if (fragment.isFirstLoad || fragment.isPendingRefresh) {
                    fragment.isFirstLoad = false;
                    fragment.isPendingRefresh = false;
                    FragmentCloudItemBinding binding = fragment.binding;
                    if (binding != null) {
                        RecyclerView recyclerView = binding.recyclerRv;
                        if (recyclerView != null) {
                            recyclerView.scrollToPosition(0);
                        }
                    }
                }
                return;
            }
            case 14: {
                ImageOwner fragment = (ImageOwner) this.target;
                fragment.hideLoading();
                return;
            }
            case 15: {
                ReaderFragment fragment = (ReaderFragment) this.target;
                FragmentMainBinding binding = fragment.binding;
                if (binding != null) {
                    ViewPager2 viewPager = binding.viewPager;
                    if (viewPager != null) {
                        // Passing false jumps straight to the documents page without the paging
                        // animation.
                        viewPager.setCurrentItem(fragment.documentsPageIndex, false);
                    }
                }
                return;
            }
            case 16: {
                DocumentListFragment fragment = (DocumentListFragment) this.target;
                FragmentListDocumentBinding binding = fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                }
                if (fragment instanceof AllFilesFragment) {
                    // Only AllFilesFragment gets the extra task, 800 ms later: its banner, which it
                    // shows only when the list holds documents.
                    new Handler(Looper.getMainLooper()).postDelayed(((AllFilesFragment) fragment)::loadBanner, 800L);
                }
                // Logs the time from the view model's recorded load start to now, under an event
                // name that ends with the document type. For example, a start at 1000 ms and a run
                // at 1450 ms logs 450 ms.
                if (fragment.getViewModel().getAllowTracking()) {
                    Context context = fragment.getContext();
                    String event = "complete_layout_time_" + fragment.getDocumentType().getType();
                    AnalyticsLogger.logTime(System.currentTimeMillis() - fragment.getViewModel().getStartLoadTime(),
                            context, event);
                }
                return;
            }
            case 17:
                ((SplashActivity) this.target).handleExternalIntent();
                return;
            case 18:
                ((Activity) this.target).finish();
                return;
            case 19: {
                // Toggles the server from the tile. If it is running, a stop broadcast limited to
                // this app's package is sent. Otherwise a start broadcast is sent only if Wi-Fi,
                // Ethernet or a hotspot is available, checked in that order.
                Context context = (FtpTileService) this.target;
                if (FtpService.Companion.isRunning()) {
                    context.getApplicationContext().sendBroadcast(
                            new Intent("word.ftpservice.FTPReceiver.ACTION_STOP_FTPSERVER")
                                    .setPackage(context.getPackageName()));
                } else {
                    Context applicationContext = context.getApplicationContext();
                    if (FtpService.Companion.isConnectedToWifi(applicationContext)
                            || FtpService.Companion.isConnectedToEthernet(context.getApplicationContext())
                            || FtpService.Companion.isHotspotEnabled(context.getApplicationContext())) {
                        Intent intent = new Intent("word.ftpservice.FTPReceiver.ACTION_START_FTPSERVER")
                                .setPackage(context.getPackageName());
                        // Extra carried on the start broadcast to show that the tile triggered it.
                        intent.putExtra("started_by_tile", true);
                        context.getApplicationContext().sendBroadcast(intent);
                        return;
                    }

                    // With no usable network only a short toast is shown (duration 0 is
                    // Toast.LENGTH_SHORT), and nothing is broadcast.
                    Toast.makeText(context.getApplicationContext(), "Make sure you're connected to Wi-Fi", 0).show();
                }
                return;
            }
            default: {
                // Any id outside 0 to 19, negative ones included, treats the target as an inline
                // ad. It logs the expiry and, if an interaction listener is set, reports EXPIRED
                // to it as a failure; with no listener only the log happens.
                BaseAd ad = (MoPubInline) this.target;
                MoPubLog.log(MoPubLog.AdapterLogEvent.EXPIRED, MoPubInline.ADAPTER_NAME, "time in seconds");
                AdLifecycleListener.InteractionListener listener = ad.mInteractionListener;
                if (listener != null) {
                    listener.onAdFailed(MoPubErrorCode.EXPIRED);
                }
                return;
            }
        }
    }
}
