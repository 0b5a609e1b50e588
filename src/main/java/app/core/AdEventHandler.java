/*
 * Bundles several unrelated callbacks into one class: the kind fixed at construction picks the
 * behaviour, and the three Object fields carry captured values that each branch casts to its own
 * types. apply turns the rows of an event cursor into PersistedEvent entries appended to a list
 * supplied by the caller, whatever the kind. invoke either forwards to one of two static helpers
 * or runs a transaction through begin, commit and dispose. onPaidEvent reports an ad's paid
 * revenue to both TrackingManager and Adjust. An instance should be registered only for the
 * callback its kind was built for, because every cast assumes that pairing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.util.HashMap;
import java.util.List;

public final class AdEventHandler implements com.applovin.exoplayer2.l.p.a, OnPaidEventListener, SqliteEventStore.DatabaseFunction, Functions.Consumer2 {
    /**
     * Chooses the branch: 0 and 1 are the forwarding cases of invoke, 2 and 3 the banner cases of
     * onPaidEvent; any other value takes the default branch of both methods.
     */
    public final int kind;
    /**
     * For apply these three hold the store, the output list and the transport context; for
     * onPaidEvent they hold the view or activity, the ad id or detail, and the ad object.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

	@Override
	public Object apply(Object object) {
		SqliteEventStore store = (SqliteEventStore)this.target;
		List records = (List)this.payload;
		TransportContext eventSink = (TransportContext)this.extra;
		Cursor cursor = (Cursor)object;
		// Encoding used whenever the stored encoding name in column 4 is null.
		Encoding defaultTag = SqliteEventStore.DEFAULT_ENCODING;
		// Columns read per row: 0 id, 1 transport name, 2 event millis, 3 uptime millis, 4
		// encoding name, 5 inline bytes, 6 optional code, 7 inline flag.
		while(cursor.moveToNext()) {
			long id = cursor.getLong(0);
			boolean inline = cursor.getInt(7) != 0;

			EventInternal.Builder builder = EventInternal.builder();
			builder.setTransportName(cursor.getString(1));
			builder.setEventMillis(cursor.getLong(2));
			builder.setUptimeMillis(cursor.getLong(3));
			if(inline) {
				String tagName = cursor.getString(4);
				// An inline row carries its whole payload in column 5, so no second query is
				// needed.
				builder.setEncodedPayload(new EncodedPayload(tagName == null ? defaultTag : Encoding.of(tagName), cursor.getBlob(5)));
			}
			else {
				String tagName = cursor.getString(4);
				// A non-inline payload lives in event_payloads under this event's id; ordering by
				// sequence_num keeps the chunks in stored order before readBytes combines them.
				Cursor payloads = store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
				byte[] bytes = (byte[])SqliteEventStore.readBytes(payloads, new CrashReportTask(20));
				builder.setEncodedPayload(new EncodedPayload(tagName == null ? defaultTag : Encoding.of(tagName), bytes));
			}

			// Column 6 may be SQL NULL, and then no code is set on the builder.
			if(!cursor.isNull(6)) {
				builder.setCode(cursor.getInt(6));
			}

			EventInternal entry = builder.build();
			// Results go only into the caller's list; the method itself always returns null.
			records.add(PersistedEvent.create(id, eventSink, entry));
		}

		return null;
	}

	@Override
	public void invoke(Object object) {
			// Kinds 0 and 1 pass the three captured fields plus the argument on unchanged.
			switch (this.kind) {
				case 0:
					com.applovin.exoplayer2.a.a.N((com.applovin.exoplayer2.a.b.a)this.target, (com.applovin.exoplayer2.h.ad)this.payload,
							(com.applovin.exoplayer2.j.h)this.extra, (com.applovin.exoplayer2.a.b)object);
					return;
				case 1:
					com.applovin.exoplayer2.a.a.J((com.applovin.exoplayer2.a.b.a)this.target, (com.applovin.exoplayer2.h.j)this.payload,
							(com.applovin.exoplayer2.h.m)this.extra, (com.applovin.exoplayer2.a.b)object);
					return;
				default: {
					// The transaction is begun, committed and disposed in that order, with no work
					// between begin and commit.
					Transaction transaction = (Transaction)object;
					transaction.begin();
					transaction.commit();
					transaction.dispose();
					return;
				}
			}
	}

	/**
	 * Note that target comes before kind in the parameter order.
	 */
	public AdEventHandler(Object target, int kind, Object payload, Object extra) {
		super();
		this.kind = kind;
		this.target = target;
		this.payload = payload;
		this.extra = extra;
	}

	@Override
	public void onPaidEvent(AdValue value) {
            switch (this.kind) {
                case 2: {
                    Activity activity = (Activity)this.target;
                    AdsDetail itemAds = (AdsDetail)this.payload;
                    BaseAdView adView = (AdView)this.extra;
                    // Any null captured value or AdValue throws here, before anything is reported.
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    Intrinsics.checkNotNullParameter(itemAds, "$itemAds");
                    Intrinsics.checkNotNullParameter(adView, "$adView");
                    Intrinsics.checkNotNullParameter(value, "it");
                    AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
                    // Revenue arrives in micros, so 2,500,000 micros becomes 2.5 in the given
                    // currency; the same amount goes to TrackingManager below.
                    adjustAdRevenue.setRevenue(value.getValueMicros() / 1000000.0, value.getCurrencyCode());
                    TrackingManager trackingManager = TrackingManager.INSTANCE;
                    AdsPlatformName adMob = AdsPlatformName.AD_MOB;
                    double amount = value.getValueMicros() / 1000000.0;
                    String currencyCode = value.getCurrencyCode();
                    String idAds = itemAds.getIdAds();
                    ResponseInfo responseInfo = adView.getResponseInfo();
                    String mediationAdapterClassName;
                    // Falls back to "unknown" when there is no response info or it names no
                    // mediation adapter.
                    if(responseInfo == null
                            || (mediationAdapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
                        mediationAdapterClassName = "unknown";
                    }
                    trackingManager.trackingCustomPaidAd(activity, adMob, "Admob", amount, currencyCode, idAds,
                            mediationAdapterClassName, AdsPlatformFormatName.BANNER, "Banner");
                    // Adjust is told only after TrackingManager has been called.
                    Adjust.trackAdRevenue(adjustAdRevenue);
                    return;
                }
                // Same banner report as kind 2, but the ad id is captured as a plain string
                // instead of being read from an AdsDetail.
                case 3: {
                    Activity activity = (Activity)this.target;
                    String idAds1 = (String)this.payload;
                    BaseAdView adView1 = (AdView)this.extra;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    Intrinsics.checkNotNullParameter(idAds1, "$idAds");
                    Intrinsics.checkNotNullParameter(adView1, "$adView");
                    Intrinsics.checkNotNullParameter(value, "it");
                    AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
                    adjustAdRevenue.setRevenue(value.getValueMicros() / 1000000.0, value.getCurrencyCode());
                    TrackingManager trackingManager = TrackingManager.INSTANCE;
                    AdsPlatformName adMob = AdsPlatformName.AD_MOB;
                    double amount = value.getValueMicros() / 1000000.0;
                    String currencyCode = value.getCurrencyCode();
                    ResponseInfo responseInfo = adView1.getResponseInfo();
                    String mediationAdapterClassName;
                    if(responseInfo == null
                            || (mediationAdapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
                        mediationAdapterClassName = "unknown";
                    }
                    trackingManager.trackingCustomPaidAd(activity, adMob, "Admob", amount, currencyCode, idAds1,
                            mediationAdapterClassName, AdsPlatformFormatName.BANNER, "Banner");
                    Adjust.trackAdRevenue(adjustAdRevenue);
                    return;
                }
                default: {
                    // The native case takes its Context from the ad view rather than from an
                    // Activity.
                    View view = (NativeAdView)this.target;
                    String adUnitId = (String)this.payload;
                    NativeAd nativeAd = (NativeAd)this.extra;
                    Intrinsics.checkNotNullParameter(view, "$adView");
                    Intrinsics.checkNotNullParameter(adUnitId, "$adUnitId");
                    Intrinsics.checkNotNullParameter(nativeAd, "$nativeAd");
                    Intrinsics.checkNotNullParameter(value, "it");
                    AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
                    adjustAdRevenue.setRevenue(value.getValueMicros() / 1000000.0, value.getCurrencyCode());
                    TrackingManager trackingManager = TrackingManager.INSTANCE;
                    Context context = view.getContext();
                    AdsPlatformName adMob = AdsPlatformName.AD_MOB;
                    double amount = value.getValueMicros() / 1000000.0;
                    String currencyCode = value.getCurrencyCode();
                    // Mediation info comes from the NativeAd itself, not from its view.
                    ResponseInfo responseInfo = nativeAd.getResponseInfo();
                    String mediationAdapterClassName;
                    if(responseInfo == null
                            || (mediationAdapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
                        mediationAdapterClassName = "unknown";
                    }
                    trackingManager.trackingCustomPaidAd(context, adMob, "Admob", amount, currencyCode, adUnitId,
                            mediationAdapterClassName, AdsPlatformFormatName.NATIVE, "Native");
                    Adjust.trackAdRevenue(adjustAdRevenue);
                    return;
                }
            }
	}
}
