/*
 * One object stands in for many callback interfaces, holding two captured values in first and
 * second. Only invoke and onPaidEvent read type to pick a branch. Every other method casts first
 * and second to fixed types, so whoever constructs it must pair the type with matching objects.
 * apply loads a batch of stored events and attaches their metadata, and execute loads events for
 * one context. The remaining methods store a downloaded model file, forward a task result, refresh
 * an editor after a save, or report ad revenue.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.FragmentActivity;
import com.facebook.FacebookSdk;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.artifex.sonui.editor.DocumentView;
import com.meltato.sdk.common.sdk_ads.ConfigAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

// One callback object for many call sites; "type" selects the branch where a method serves several.
public final class CallbackRouter
        implements         com.applovin.exoplayer2.l.p.a,
        OnCompleteListener,
        OnPaidEventListener,
        ShakeSensorListener.ShakeListener,
        FileDownloadTask.Callback,
        com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection,
        SqliteEventStore.DatabaseFunction,
        Functions.Callback,
        DocumentView.OnSaveListener {
    public final int type;
    /**
     * Each method casts first and second to its own types, so a mismatched pair fails with
     * ClassCastException at call time.
     */
    public final Object first;
    public final Object second;

    public CallbackRouter(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object arg) {
        // Events at the context's own priority are loaded first, up to the batch size.
        SqliteEventStore store = (SqliteEventStore) this.first;
        TransportContext context = (TransportContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) arg;
        StoreConfig config = store.config;
        ArrayList events = store.loadEvents(database, context, config.getLoadBatchSize());
        for (Priority priority : Priority.values()) {
            if (priority != context.getPriority()) {
                // The remaining room is filled from the other priorities in enum order; e.g. batch
                // 200 with 150 loaded leaves 50 for the next priority, and the loop stops once
                // room reaches zero.
                int remaining = config.getLoadBatchSize() - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.loadEvents(database, context.withPriority(priority), remaining));
            }
        }
        HashMap metadata = new HashMap<>();
        // Builds a comma-separated id list, e.g. "event_id IN (4,7,9)", so all metadata comes back
        // in one query.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(((PersistedEvent) events.get(i)).getId());
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        SqliteEventStore.tryWithCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"},
                selection.toString(), null, null, null, null), rows -> {
            // Each row adds one name and value to the set kept for its event.
            android.database.Cursor cursor = (android.database.Cursor) rows;
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Rows are grouped by event id, and a set is created the first time an id is seen.
                Set entries = (Set) metadata.get(eventId);
                if (entries == null) {
                    entries = new java.util.HashSet<>();
                    metadata.put(eventId, entries);
                }
                entries.add(new SqliteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
            }
            return null;
        });
        // Each event that has metadata is replaced in place with a rebuilt copy carrying that
        // metadata. iterator.set keeps the list order, and events without metadata stay as loaded.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) iterator.next();
            if (!metadata.containsKey(event.getId())) {
                continue;
            }
            com.google.android.datatransport.runtime.EventInternal.Builder builder = event.getEvent().toBuilder();
            for (SqliteEventStore.Metadata entry : (Set<SqliteEventStore.Metadata>) metadata.get(event.getId())) {
                builder.addMetadata(entry.key, entry.value);
            }
            long id = event.getId();
            TransportContext eventContext = event.getTransportContext();
            com.google.android.datatransport.runtime.EventInternal record = builder.build();
            iterator.set(PersistedEvent.create(id, eventContext, record));
        }
        return events;
    }

    /**
     * The model and the downloaded rule file are stored on the task, so the task sees both.
     */
    @Override
    public final void onComplete(File file) {
        ModelManager.TaskHandler slave = (ModelManager.TaskHandler) this.first;
        Model request = (Model) this.second;
        // These Kotlin checks throw if either captured value or the file is null.
        Intrinsics.checkNotNullParameter(slave, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        slave.setModel(request);
        slave.setRuleFile(file);
    }

    /**
     * Each stage is skipped when ExceptionGuard marks its class as crashing, and errors are handed to
     * ExceptionGuard rather than thrown. featureEnabled stays false if FeatureCheck is skipped or
     * throws.
     */
    public final void onSettingsFetched() {
        AppSettings settings = (AppSettings) this.first;
        String appId = (String) this.second;
        AppFeatureLoader loader = AppFeatureLoader.INSTANCE;
        if (!ExceptionGuard.isObjectCrashing(AppFeatureLoader.class)) {
            try {
                Intrinsics.checkNotNullParameter(appId, "$appId");
                boolean featureEnabled = false;
                // A null settings object counts as disabled.
                boolean settingsEnabled = settings != null && settings.enabled;
                                FeatureCheck check = FeatureCheck.INSTANCE;
                if (!ExceptionGuard.isObjectCrashing(FeatureCheck.class)) {
                    try {
                        FeatureCheck.INSTANCE.ensureInitialized();
                        featureEnabled = FeatureCheck.state.isEnabled();
                    } catch (Throwable e) {
                        ExceptionGuard.handleThrowable(FeatureCheck.class, e);
                    }
                }
                // The loader runs only when both the settings flag and FeatureCheck report
                // enabled.
                if (settingsEnabled && featureEnabled) {
                    AppFeatureLoader instance = AppFeatureLoader.INSTANCE;
                    instance.getClass();
                    if (!ExceptionGuard.isObjectCrashing(instance)) {
                        try {
                            // started is set before submitting, so later calls skip the submission
                            // while it stays true.
                            if (!AppFeatureLoader.started) {
                                AppFeatureLoader.started = true;
                                FacebookSdk.getExecutor().execute(new IndexedTask(appId, 10));
                            }
                        } catch (Throwable e) {
                            ExceptionGuard.handleThrowable(instance, e);
                        }
                    }
                }
            } catch (Throwable e) {
                ExceptionGuard.handleThrowable(AppFeatureLoader.class, e);
            }
        }
    }

    @Override
    public final void done(boolean saved) {
        // Refreshes the editor's UI and fragments, then reopens the document with the pending
        // password.
        PdfEditorFragment editor = (PdfEditorFragment) this.first;
        PdfPasswordSetFragment result = (PdfPasswordSetFragment) this.second;
        Intrinsics.checkNotNullParameter(editor, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");
        editor.updateUI();
        editor.notifyFragments();
        FragmentActivity activity = result.getActivity();
        // The reopen is skipped when the fragment has no activity.
        if (activity != null) {
            ActivityOpenDocumentKt.openDocument(activity, result.pendingPassword, new PasswordFileOpener(result), 2);
        }
    }

    @Override
    public final Object execute() {
        // Returns whatever the uploader's event store holds for the given context.
        EventUploader uploader = (EventUploader) this.first;
        TransportContext context = (TransportContext) this.second;
        return uploader.eventStore.loadEvents(context);
    }

    @Override
    public final void invoke(Object listener) {
        // Types 1 to 4 forward first, second and the listener to static helpers. Types 12, 13 and
        // 14 call start, update and stop on a Refreshable. Any other type resets it.
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 1:
                com.applovin.exoplayer2.a.a.v((com.applovin.exoplayer2.a.b.a) first,
                        (com.applovin.exoplayer2.m.o) second, (com.applovin.exoplayer2.a.b) listener);
                return;
            case 2:
                com.applovin.exoplayer2.a.a.u((com.applovin.exoplayer2.a.b.a) first,
                        (com.applovin.exoplayer2.an.a) second, (com.applovin.exoplayer2.a.b) listener);
                return;
            case 3:
                com.applovin.exoplayer2.a.a.c((com.applovin.exoplayer2.a.b.a) first, (String) second,
                        (com.applovin.exoplayer2.a.b) listener);
                return;
            case 4:
                com.applovin.exoplayer2.a.a.j0((com.applovin.exoplayer2.a.b.a) first,
                        (com.applovin.exoplayer2.c.e) second, (com.applovin.exoplayer2.a.b) listener);
                return;
            case 12:
                ((Refreshable) listener).onStarted();
                return;
            case 13: {
                Refreshable.Options options = (Refreshable.Options) first;
                UpdateInfo info = (UpdateInfo) second;
                ((Refreshable) listener).onUpdate(options, info);
                return;
            }
            case 14:
                ((Refreshable) listener).onStopped();
                return;
            default:
                ((Refreshable) listener).onReset();
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Hands the captured config and context together with the finished task to ConfigAds.a.
        ConfigAds.a((ConfigAds) this.first, (Context) this.second, task);
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Type 6 reports an app open ad through its loader, and any other type reports a rewarded
        // interstitial. Both divide micros by 1E06, e.g. 1500000 micros becomes 1.5. Both send the
        // value to Adjust and TrackingManager, and a missing adapter class name is reported as
        // "unknown".
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 6: {
                AppOpenAdsLoader loader = (AppOpenAdsLoader) first;
                AppOpenAd ad = (AppOpenAd) second;
                Intrinsics.checkNotNullParameter(loader, "this$0");
                Intrinsics.checkNotNullParameter(ad, "$p0");
                Intrinsics.checkNotNullParameter(adValue, "it");
                AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
                revenue.setRevenue(adValue.getValueMicros() / 1E06, adValue.getCurrencyCode());
                // In this branch Adjust is told first; the default branch tells it last.
                Adjust.trackAdRevenue(revenue);
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                Context context = loader.contextRef.get();
                AdsPlatformName platformName = AdsPlatformName.AD_MOB;
                double value = adValue.getValueMicros() / 1E06;
                String currencyCode = adValue.getCurrencyCode();
                String adUnitId = ad.getAdUnitId();
                String adapterClassName = ad.getResponseInfo().getMediationAdapterClassName();
                trackingManager.trackingCustomPaidAd(context, platformName, "Admob", value, currencyCode, adUnitId,
                        adapterClassName == null ? "unknown" : adapterClassName,
                        AdsPlatformFormatName.OPEN_AD, "Open_Ad");
                return;
            }
            default: {
                Activity activity = (Activity) first;
                RewardedInterstitialAd ad = (RewardedInterstitialAd) second;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(ad, "$ad");
                Intrinsics.checkNotNullParameter(adValue, "it");
                AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
                revenue.setRevenue(adValue.getValueMicros() / 1E06, adValue.getCurrencyCode());
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                AdsPlatformName platformName = AdsPlatformName.AD_MANAGER;
                double value = adValue.getValueMicros() / 1E06;
                String currencyCode = adValue.getCurrencyCode();
                String adUnitId = ad.getAdUnitId();
                String adapterClassName = ad.getResponseInfo().getMediationAdapterClassName();
                trackingManager.trackingCustomPaidAd(activity, platformName, "Ad_Manager", value, currencyCode,
                        adUnitId, adapterClassName == null ? "unknown" : adapterClassName,
                        AdsPlatformFormatName.REWARDED_VIDEO, "Rewarded_Video");
                Adjust.trackAdRevenue(revenue);
                return;
            }
        }
    }
}
