/*
 * Application base class that tracks network connectivity and shows an app-open ad when the app
 * returns to the foreground. On creation it stores itself as the shared instance, takes a first
 * reading of the network state and registers a system network callback. That callback updates the
 * availability flag and forwards each event to listeners added through
 * addOnNetworkConnectivityCallback. When the app is foregrounded, resume ads are enabled and no ad
 * is loading, it posts a deferred task on the main thread. The show path then requires the current
 * activity's exact class to be registered before it flags loading and asks the controller to load
 * and show the ad. ShowOpenAdsCallbackAdapter clears that flag again.
 */
package com.meltato.sdk.common.sdk_ads;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.core.DeferredActionTask;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.meltato.sdk.common.sdk_ads.app.SDKAdsApplication;
import com.meltato.sdk.common.sdk_ads.listener.SdkAppOpenAdsCallback;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.SDKNetworkType;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Collection;

public class BaseSdkApplication extends SDKAdsApplication {
    /**
     * Set in onCreate and read by SdkAccessor; it holds the single application object that the
     * static accessors return.
     */
    private static BaseSdkApplication instance;
    @NonNull
    public static final SdkAccessor Companion = new SdkAccessor();

    /**
     * Milliseconds between the foreground event and the deferred show task running on the main
     * looper.
     */
    private long delayHandlerOpenAds = 200;
    /**
     * Milliseconds passed to the controller's loadAndShowOpenAds as its delay.
     */
    private long delayShowOpenAds = 500;
    /**
     * Activity classes allowed to show the resume ad. Matching uses exact class equality, so a
     * subclass of a listed activity does not qualify; duplicates are kept.
     */
    private ArrayList<Class<?>> mActivityEnableShowResumeAd = new ArrayList<Class<?>>();
    @Nullable
    private ConnectivityManager connectivityManager;
    @Nullable
    private ConnectivityManager.NetworkCallback networkConnectivityCallback;
    /**
     * Listeners that receive forwarded onAvailable and onLost events. The list itself is the lock
     * object for every add, remove, clear and snapshot.
     */
    private ArrayList<ConnectivityManager.NetworkCallback> mCustomOnNetworkConnectivityCallback = new ArrayList<>();
    /**
     * Starts true and is overwritten in handleNetwork. After that it changes only through the
     * system callback or reloadNetworkState.
     */
    private boolean isInternetAvailable = true;
    /**
     * Connection type from the last UtilsAds probe. The system callback does not touch it; only
     * handleNetwork and reloadNetworkState update it.
     */
    private SDKNetworkType mSDKNetworkType = SDKNetworkType.TypeOther;
    /**
     * Off by default, so no resume ad appears until setEnableShowResumeAds(true) is called.
     */
    private boolean mEnableShowResumeAds;
    @Nullable
    SdkAppOpenAdsCallback mSdkAppOpenAdsCallback;
    /**
     * Set to true when a resume ad starts loading and cleared by ShowOpenAdsCallbackAdapter. While
     * it is true, onAppForeground returns at once, so a second ad is not requested.
     */
    boolean mIsLoadingAds;

    @Override
    public void onCreate() {
        // Assigned before super.onCreate, so code run from the parent's onCreate already sees this
        // object through the static accessors.
        instance = this;
        super.onCreate();

        handleNetwork();
        BaseSdkController.Companion.getInstance().addContainAdActivity("PremiumActivity");
    }

    /**
     * Takes an initial reading from UtilsAds, then registers a callback so that later changes keep
     * isInternetAvailable current without polling. If no ConnectivityManager is found, no callback
     * is registered.
     */
    private void handleNetwork() {
        UtilsAds utils = UtilsAds.INSTANCE;
        mSDKNetworkType = utils.isInternetAvailable(this);
        isInternetAvailable = mSDKNetworkType != SDKNetworkType.NotConnect;
        Object systemService = getSystemService(Context.CONNECTIVITY_SERVICE);
        // Falls back to null when the service is absent or of another type; every later use checks
        // for null.
        connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        networkConnectivityCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public final void onAvailable(@NonNull Network network) {
                Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                // Only the flag changes here; mSDKNetworkType keeps its older value until
                // reloadNetworkState runs.
                isInternetAvailable = true;
                final Iterable<ConnectivityManager.NetworkCallback> callbacks;
                synchronized (mCustomOnNetworkConnectivityCallback) {
                    // Copies the listeners under the lock and calls them outside it. A listener
                    // can therefore add or remove listeners during dispatch without a
                    // ConcurrentModificationException, and no foreign code runs while the lock is
                    // held.
                    callbacks = new ArrayList<>(mCustomOnNetworkConnectivityCallback);
                }
                if (callbacks != null) {
                    for (ConnectivityManager.NetworkCallback callback : callbacks) {
                        callback.onAvailable(network);
                    }
                }
            }

            @Override
            public final void onLost(@NonNull Network network) {
                Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                isInternetAvailable = false;
                final Iterable<ConnectivityManager.NetworkCallback> callbacks;
                synchronized (mCustomOnNetworkConnectivityCallback) {
                    callbacks = new ArrayList<>(mCustomOnNetworkConnectivityCallback);
                }
                if (callbacks != null) {
                    for (ConnectivityManager.NetworkCallback callback : callbacks) {
                        callback.onLost(network);
                    }
                }
            }
        };
        try {
            // registerDefaultNetworkCallback needs API 24. Older versions use an explicit request
            // for cellular, Wi-Fi and Ethernet transports with the internet capability.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
                ConnectivityManager.NetworkCallback networkConnectivityCallback = this.networkConnectivityCallback;
                if (networkConnectivityCallback != null) {
                    ConnectivityManager connectivityManager = this.connectivityManager;
                    if (connectivityManager != null) {
                        connectivityManager.registerNetworkCallback(request, networkConnectivityCallback);
                        Unit unit = Unit.INSTANCE;
                    }
                }
            } else {
                ConnectivityManager connectivityManager = this.connectivityManager;
                if (connectivityManager != null) {
                    connectivityManager.registerDefaultNetworkCallback(networkConnectivityCallback);
                    Unit unit = Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Registration errors are printed and swallowed, which leaves the initial reading as
            // the only network state.
            kotlin.ResultKt.createFailure(th);
            th.printStackTrace();
        }
    }

    public final boolean isInternetAvailable() {
        return isInternetAvailable;
    }

    public final SDKNetworkType getMSDKNetworkType() {
        return mSDKNetworkType;
    }

    /**
     * Repeats the initial probe and refreshes both the type and the flag; for example, a
     * NotConnect result sets isInternetAvailable to false.
     */
    public final void reloadNetworkState() {
        UtilsAds utils = UtilsAds.INSTANCE;
        mSDKNetworkType = utils.isInternetAvailable(this);
        isInternetAvailable = mSDKNetworkType != SDKNetworkType.NotConnect;
    }

    /**
     * Adding the same listener twice makes it receive each event twice, because the list does not
     * reject duplicates.
     */
    public final void addOnNetworkConnectivityCallback(@NonNull ConnectivityManager.NetworkCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        synchronized (mCustomOnNetworkConnectivityCallback) {
            mCustomOnNetworkConnectivityCallback.add(callback);
        }
    }

    /**
     * Removes only the first occurrence of a listener that was added more than once.
     */
    public final void removeOnNetworkConnectivityCallback(@NonNull ConnectivityManager.NetworkCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        synchronized (mCustomOnNetworkConnectivityCallback) {
            mCustomOnNetworkConnectivityCallback.remove(callback);
        }
    }

    public final void clearOnNetworkConnectivityCallback() {
        synchronized (mCustomOnNetworkConnectivityCallback) {
            mCustomOnNetworkConnectivityCallback.clear();
        }
    }

    @Override
    public void onAppForeground(@NonNull LifecycleOwner owner) {
        // Skips the request while an ad from an earlier foreground event is still loading or
        // showing.
        if (mIsLoadingAds) {
            return;
        }
        boolean enableShowAds = mEnableShowResumeAds;
        if (!enableShowAds) {
            String message = "resumeOpenAds,enableShowAds=" + enableShowAds;
            Intrinsics.checkNotNullParameter(message, "message");
            return;
        }
        // The current activity is held by reference; if that reference is absent or cleared, no
        // task is posted.
        Reference currentActivity = getMCurrentActivity();
        if (currentActivity != null) {
            final Activity activity = (Activity) currentActivity.get();
            if (activity != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                // The task runs on the main thread after delayHandlerOpenAds, which is 200 ms by
                // default.
                Runnable task = new DeferredActionTask(6, this, activity);
                handler.postDelayed(task, delayHandlerOpenAds);
            }
        }

    }

    /**
     * Shows the app-open ad only if the activity's class is registered. It tracks a pre-show
     * event, marks loading, calls the callback's onAdLoading, and then asks the controller to load
     * and show with delayShowOpenAds. An unregistered activity returns with no effect.
     */
    private static final void showResumeAdForActivity(BaseSdkApplication application, Activity activity) {
        Intrinsics.checkNotNullParameter(application, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");

        // Only activities registered for resume ads may show the open ad
        Collection activities = application.mActivityEnableShowResumeAd;
        Object match = null;
        for (Object element : activities) {
            if (Intrinsics.areEqual((Class) element, activity.getClass())) {
                match = element;
                break;
            }
        }
        if (match != null) {
            TrackingManager tracking = TrackingManager.instance;
            tracking.trackingAllAds(activity, ActionAdsName.OPEN, StatusAdsResult.PRE_SHOW, "in_app", ActionWithAds.SHOW_ADS, "unknown", "", null);

            // Set before the load request, so a foreground event that arrives in the meantime is
            // ignored.
            application.mIsLoadingAds = true;
            SdkAppOpenAdsCallback callback = application.mSdkAppOpenAdsCallback;
            if (callback != null) {
                callback.onAdLoading();
            }

            BaseSdkController controller = BaseSdkController.Companion.getInstance();
            long delay = application.delayShowOpenAds;
            // The adapter is bound to this application so its callbacks can clear mIsLoadingAds
            // and reach mSdkAppOpenAdsCallback.
            controller.loadAndShowOpenAds(activity, delay, "in_app", new ShowOpenAdsCallbackAdapter(application));
        }
    }

    /**
     * Appends every given class, duplicates included; an empty array adds nothing.
     */
    public final void addActivityEnableShowResumeAd(@NonNull Class<?>... activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        CollectionsKt.addAll(mActivityEnableShowResumeAd, activity);
    }

    /**
     * Stores the flag locally, then hands the stored value to the controller so both hold the same
     * setting.
     */
    public final void setEnableRewarded(boolean enableRewarded) {
        setEnableReward(enableRewarded);
        BaseSdkController.Companion.getInstance().setEnableRewarded(getEnableReward());
    }

    // Entry point run by the delayed task posted from onAppForeground.
    public static void runShowResumeAd(BaseSdkApplication application, Activity activity) {
        showResumeAdForActivity(application, activity);
    }

    /**
     * Removes every occurrence of each given class, since removeAll drops all matches.
     */
    public final void removeActivityEnableShowResumeAd(@NonNull Class<?>... activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        mActivityEnableShowResumeAd.removeAll(ArraysKt.asList(activity));
    }

    public final void clearActivityEnableShowResumeAd() {
        mActivityEnableShowResumeAd.clear();
    }

    public final void setAppOpenAdsCallback(@NonNull SdkAppOpenAdsCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        mSdkAppOpenAdsCallback = callback;
    }

    public final SdkAppOpenAdsCallback getAppOpenAdsCallback() {
        return mSdkAppOpenAdsCallback;
    }

    public final long getDelayHandlerOpenAds() {
        return delayHandlerOpenAds;
    }

    public final void setDelayHandlerOpenAds(long delayHandlerOpenAds) {
        this.delayHandlerOpenAds = delayHandlerOpenAds;
    }

    public final long getDelayShowOpenAds() {
        return delayShowOpenAds;
    }

    public final void setDelayShowOpenAds(long delayShowOpenAds) {
        this.delayShowOpenAds = delayShowOpenAds;
    }

    public final void setEnableShowResumeAds(boolean enableResumeAds) {
        mEnableShowResumeAds = enableResumeAds;
    }

    /**
     * Returns the app's version code, using the long form on API 28 and later and widening the int
     * form below that; returns 0 if the package lookup fails.
     */
    public final long getVersionApp() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "packageManager.getPackag…      0\n                )");
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static BaseSdkApplication getInstance() {
        return Companion.getInstance();
    }

    public static BaseSdkApplication getSdkApplication() {
        return Companion.getInstance();
    }

    public static Context context() {
        return Companion.getContext();
    }

    public static Context getAppContext() {
        return Companion.getContext();
    }

    /**
     * Static access point; getInstance is synchronized, so concurrent callers get the same object.
     */
    public static final class SdkAccessor {
        public final synchronized BaseSdkApplication getInstance() {
            // Returns the object stored by onCreate. If none is stored yet, a new one is created
            // and kept, and that object has not gone through onCreate.
            if (instance == null) {
                instance = new BaseSdkApplication();
                return instance;
            }
            return instance;

        }

        @NonNull
        public final Context getContext() {
            return getInstance().getApplicationContext();
        }
    }

}
