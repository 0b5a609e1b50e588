/*
 * Sets up the process at startup. onCreate installs the document library's config options and
 * signing factory before the base SDK application's own onCreate runs, then logs a hash of each
 * signing certificate. It also enables resume ads for five listed activities and observes the
 * process lifecycle so that inBackground follows foreground and background changes. The static
 * instance is set in onCreate, and AppHolder returns it, constructing a new OfficeApp if none has
 * been set yet.
 */
package com.fendatec.wordoffice.business;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.artifex.solib.ArDkLib;
import com.artifex.solib.ConfigOptions;
import com.artifex.sonui.editor.NUIDefaultSignerFactory;
import com.artifex.sonui.editor.Utilities;
import com.meltato.sdk.common.sdk_ads.BaseSdkApplication;
import com.fendatec.editor.activity.DocumentEditorActivity;
import com.fendatec.wordoffice.business.camera.CameraActivity;
import com.fendatec.wordoffice.business.language.LanguageActivity;
import com.fendatec.wordoffice.business.language.SettingLanguageActivity;
import com.fendatec.wordoffice.business.main.MainActivity;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class OfficeApp extends BaseSdkApplication implements LifecycleObserver {
    /**
     * Set in onCreate; AppHolder reads it and fills it when it is still null.
     */
    public static OfficeApp instance;
    public static final OfficeApp.AppHolder helper = new OfficeApp.AppHolder();
    public ConfigOptions configOptions;
    /**
     * False until the process lifecycle first reports ON_STOP; the two observer methods below set
     * it.
     */
    public boolean inBackground;

    public OfficeApp() {
        this.setEnableReward(true);
    }

    @Override
    public final void onCreate() {
        // Config options are created and handed to the library only once, even if onCreate runs
        // again on this object.
        if (this.configOptions == null) {
            ArDkLib.setAppConfigOptions(this.configOptions = new ConfigOptions());
        }
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array.
            Signature[] signatures = this.getPackageManager().getPackageInfo(this.getPackageName(), 64).signatures;
            int count = signatures.length;
            for (int i = 0; i < count; ++i) {
                Signature signature = signatures[i];
                // "SHA" is the standard alias for SHA-1, so each certificate gives a 20-byte
                // digest.
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                // Base64 flag 0 is DEFAULT, whose output ends with a newline.
                String keyHash = "KeyHash:" + Base64.encodeToString(digest.digest(), 0);
                Log.d("KeyHash", keyHash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        NUIDefaultSignerFactory signingFactory = NUIDefaultSignerFactory.getInstance();
        // The library's signing listener is set only when the factory returns an instance.
        if (signingFactory != null) {
            Utilities.setSigningFactoryListener(signingFactory);
        }
        // The base SDK application starts only after the library setup above.
        super.onCreate();
        OfficeApp.instance = this;
        this.addActivityEnableShowResumeAd(new Class[]{MainActivity.class, DocumentEditorActivity.class, CameraActivity.class, LanguageActivity.class, SettingLanguageActivity.class});
        this.setEnableShowResumeAds(true);
        // Replaces the VM policy with one that has no checks enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Observe the process lifecycle to track foreground/background state.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.addActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                new WeakReference<>(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackgrounded() {
        this.inBackground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {
        this.inBackground = false;
    }

    public static final class AppHolder {
        public final OfficeApp getInstance() {
            // Locks on the single static holder, so concurrent callers see the same instance.
            synchronized (this) {
                return OfficeApp.instance == null ? (OfficeApp.instance = new OfficeApp()) : OfficeApp.instance;
            }
        }

        public final Context getAppContext() {
            // Returns the application context of whichever instance getInstance yields.
            Context context = this.getInstance().getApplicationContext();
            return context;
        }
    }

}
