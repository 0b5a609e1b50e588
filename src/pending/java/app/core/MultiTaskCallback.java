/*
 * Serves as one callback object for several unrelated interfaces, storing three untyped slots
 * whose meaning depends on which interface method is called and, for invoke and apply, on the kind
 * code. The apply path works on an event store database: kind 2 runs a given statement, hands a
 * query's cursor to a cursor callback and purges events with 16 or more attempts, while other
 * kinds insert one event with its transport context, payload chunks and metadata rows. The
 * remaining methods report download completion or progress, forward a task continuation, and log
 * paid native ad revenue to two trackers.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class MultiTaskCallback implements com.applovin.exoplayer2.l.p.a, OnPaidEventListener, SqliteEventStore.DatabaseFunction, ListenerGroup.Event, Continuation, Writable {
    /**
     * Read only by invoke and apply; then, write and onPaidEvent ignore it and cast the slots
     * directly.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind is the second argument; slots are stored as given with no type checks, so a
     * mismatch fails at the cast in whichever method is called.
     */
    public MultiTaskCallback(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                com.applovin.exoplayer2.a.a.F((com.applovin.exoplayer2.a.b.a) this.first, (com.applovin.exoplayer2.v) this.second, (com.applovin.exoplayer2.c.h) this.third, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                ((Refreshable) obj).refresh();
                return;
        }
    }

    @Override // app.core.SqliteEventStore.DatabaseFunction
    public Object apply(Object obj) {
        int i = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 2:
                SqliteEventStore sqliteEventStore = (SqliteEventStore) first;
                String str = (String) second;
                String str2 = (String) third;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                PayloadEncoding encoding = SqliteEventStore.DEFAULT_ENCODING;
                sqliteEventStore.getClass();
                // Order matters: the given statement runs first, then the query's cursor goes to
                // tryWithCursor with a StoreCursorCallback, and only after both are events with
                // num_attempts of 16 or more deleted, so an event at 15 attempts survives this
                // pass.
                database.compileStatement(str).execute();
                SqliteEventStore.tryWithCursor(database.rawQuery(str2, null), new StoreCursorCallback(sqliteEventStore, 0));
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            default:
                SqliteEventStore sqliteEventStore2 = (SqliteEventStore) first;
                FileMetadata fileMetadata = (FileMetadata) second;
                TransportTarget transportTarget = (TransportTarget) third;
                SQLiteDatabase database2 = (SQLiteDatabase) obj;
                PayloadEncoding encoding2 = SqliteEventStore.DEFAULT_ENCODING;
                // Used size is page count times page size, read through the store's own database
                // handle; for example, 1000 pages of 4096 bytes gives 4,096,000 bytes, and
                // reaching the configured maximum drops the event.
                long usedBytes = sqliteEventStore2.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * sqliteEventStore2.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                EventStoreConfig config = sqliteEventStore2.limits;
                if (usedBytes >= config.getMaxStorageBytes()) {
                    sqliteEventStore2.recordDroppedEvent(1L, DroppedEvent.Reason.CACHE_FULL, fileMetadata.getTransportName());
                    // Returns -1 for a full cache, after recording one dropped event against the
                    // event's transport name.
                    return -1L;
                }
                long contextId;
                // Reuses the id of an existing transport context for this target; otherwise a new
                // row is inserted and its row id is used.
                Long existingContextId = SqliteEventStore.getTransportContextId(database2, transportTarget);
                if (existingContextId != null) {
                    contextId = existingContextId.longValue();
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportTarget.getBackendName());
                    contentValues.put("priority", Integer.valueOf(PriorityCodes.toInt(transportTarget.getPriority())));
                    // A new context starts with next_request_ms at 0, and extras are stored only
                    // when present, Base64-encoded with the default flags.
                    contentValues.put("next_request_ms", (Integer) 0);
                    if (transportTarget.getExtras() != null) {
                        contentValues.put("extras", Base64.encodeToString(transportTarget.getExtras(), 0));
                    }
                    contextId = database2.insert("transport_contexts", null, contentValues);
                }
                // The limit is inclusive: a payload exactly this many bytes long stays inline.
                int d = config.getMaxBlobBytes();
                byte[] payload = fileMetadata.getEncodedPayload().bytes;
                // Small payloads are stored inline, larger ones are split into chunks
                boolean z = payload.length <= d;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(contextId));
                contentValues2.put("transport_name", fileMetadata.getTransportName());
                contentValues2.put("timestamp_ms", Long.valueOf(fileMetadata.getEventMillis()));
                contentValues2.put("uptime_ms", Long.valueOf(fileMetadata.getUptimeMillis()));
                contentValues2.put("payload_encoding", fileMetadata.getEncodedPayload().encoding.name);
                contentValues2.put("code", fileMetadata.getCode());
                contentValues2.put("num_attempts", (Integer) 0);
                contentValues2.put("inline", Boolean.valueOf(z));
                // A chunked event keeps an empty payload blob, and inline set to false marks that
                // its bytes live in event_payloads.
                contentValues2.put("payload", z ? payload : new byte[0]);
                long insert = database2.insert("events", null, contentValues2);
                if (!z) {
                    // Chunk count rounds up in double arithmetic; for example, 2500 bytes with a
                    // 1000-byte limit gives 3 chunks covering [0,1000), [1000,2000) and
                    // [2000,2500), numbered 1 to 3, with the last one shorter.
                    int chunkCount = (int) Math.ceil((double) payload.length / d);
                    for (int i2 = 1; i2 <= chunkCount; i2++) {
                        byte[] copyOfRange = Arrays.copyOfRange(payload, (i2 - 1) * d, Math.min(i2 * d, payload.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(insert));
                        contentValues3.put("sequence_num", Integer.valueOf(i2));
                        contentValues3.put("bytes", copyOfRange);
                        database2.insert("event_payloads", null, contentValues3);
                    }
                }
                // Writes one event_metadata row per metadata entry, each keyed by the new event's
                // row id.
                for (Map.Entry<String, String> entry : Collections.unmodifiableMap(fileMetadata.getMetadata()).entrySet()) {
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(insert));
                    contentValues4.put("name", entry.getKey());
                    contentValues4.put("value", entry.getValue());
                    database2.insert("event_metadata", null, contentValues4);
                }
                // Returns the events row id, which is the key linking the chunk and metadata rows
                // written above.
                return Long.valueOf(insert);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Ignores kind and passes the two stored tasks plus the completed task to
        // FirebaseRemoteConfig.g.
        return FirebaseRemoteConfig.g((FirebaseRemoteConfig) this.first, (Task) this.second, (Task) this.third, task);
    }

    @Override // app.core.Writable
    public final void write(MediaDownloader mediaDownloader) {
        File file = (File) this.first;
        DownloadListener listener = (DownloadListener) this.second;
        ProgressListener progressListener = (ProgressListener) this.third;
        Intrinsics.checkNotNullParameter(file, "$tempFile");
        // Only the COMPLETED and DOWNLOADING states are handled; any other state reports an error
        // to the listener, if one exists.
        MediaDownloader.DownloadState state = mediaDownloader.state;
        if (state != MediaDownloader.DownloadState.COMPLETED) {
            if (state == MediaDownloader.DownloadState.DOWNLOADING) {
                if (progressListener != null) {
                    // Progress is the downloaded fraction, so 250 of 1000 gives 0.25; a total of 0
                    // reports 0 instead of dividing by zero.
                    progressListener.onProgress(mediaDownloader.total == 0 ? 0.0d : (double) mediaDownloader.downloaded / mediaDownloader.total);
                    return;
                }
                return;
            } else if (listener != null) {
                listener.onError("unknown downloadState");
                return;
            } else {
                return;
            }
        }
        // Completion counts as success only when the temporary file exists; both listeners are
        // optional, and a null one is skipped.
        if (file.exists()) {
            if (listener != null) {
                listener.onSuccess(file.getPath());
            }
        } else if (listener != null) {
            listener.onError("tempFile not exist");
        }
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        NativeAdView nativeAdView = (NativeAdView) this.first;
        String str = (String) this.second;
        NativeAd nativeAd = (NativeAd) this.third;
        Intrinsics.checkNotNullParameter(nativeAdView, "$adView2");
        Intrinsics.checkNotNullParameter(str, "$adUnitId");
        Intrinsics.checkNotNullParameter(nativeAd, "$nativeAd2");
        Intrinsics.checkNotNullParameter(adValue, "it");
        // Revenue is micros divided by one million, so 1,500,000 micros becomes 1.5 in the ad's
        // currency; the same value goes to both trackers.
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(Double.valueOf(adValue.getValueMicros() / 1000000.0d), adValue.getCurrencyCode());
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        Context context = nativeAdView.getContext();
        AdsPlatformName adsPlatformName = AdsPlatformName.AD_MOB;
        double valueMicros = adValue.getValueMicros();
        double d = valueMicros / 1000000.0d;
        String currencyCode = adValue.getCurrencyCode();
        ResponseInfo responseInfo = nativeAd.getResponseInfo();
        // A missing response info or a missing adapter class name is reported as unknown.
        String mediationAdapterClassName = responseInfo == null ? null : responseInfo.getMediationAdapterClassName();
        if (mediationAdapterClassName == null) {
            mediationAdapterClassName = "unknown";
        }
        trackingManager.trackingCustomPaidAd(context, adsPlatformName, "Admob", d, currencyCode, str, mediationAdapterClassName, AdsPlatformFormatName.NATIVE, "Native");
        Adjust.trackAdRevenue(adjustAdRevenue);
    }
}
