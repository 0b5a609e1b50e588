/*
 * Acts as a single callback object for many unrelated hooks: database statements, a guarded batch
 * save, listener events, ad revenue reports and task continuations. Each instance carries an int
 * tag and two untyped slots, payload and extra. Every method except create casts those slots to
 * the types it expects, so the caller must match the tag and the slot contents to the interface
 * method that will be called. Methods that switch on tag send unlisted tags to a default branch
 * instead of failing. Ad revenue callbacks report each paid event both to Adjust and to the shared
 * TrackingManager singleton.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;

/**
 * Only invoke(Object), onPaidEvent and then read tag; every other method acts the same whatever
 * the tag is.
 */
public final class PaidEventHandler implements androidx.arch.core.util.Function, com.applovin.exoplayer2.l.p.b, com.applovin.exoplayer2.l.p.a, OnPaidEventListener, MaxAdRevenueListener, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, ListenerList.Event, Continuation {

   /**
    * Picks the branch inside the switching methods; the listed values are 2, 3, 9, 10 and 11 for
    * invoke, 4 and 6 for onPaidEvent, and 14 for then.
    */
   public final int tag;
   /**
    * Untyped first slot whose real type depends on the method: SQL text in apply, a TimeSource2 in
    * execute, an Activity or AppOpenAdsLoader in the ad callbacks, and a ConfigFetchHandler in
    * then.
    */
   public final Object payload;
   /**
    * Untyped second slot, also cast per method: bind arguments, items to save, the ad object, an
    * AdsDetail or a Date.
    */
   public final Object extra;

   /**
    * Stores the values in the order given; the other constructor takes the two slots in the
    * opposite order.
    */
   public PaidEventHandler(int tag, Object payload, Object extra) {
      this.tag = tag;
      this.payload = payload;
      this.extra = extra;
   }

   /**
    * Runs payload as one SQL statement against the database passed in, with extra as its bind
    * arguments, and returns null. A ClassCastException is raised if payload is not a String or
    * extra is not an Object[].
    */
   @Override
   public final Object apply(Object o) {
      String name = (String) this.payload;
      Object[] args = (Object[]) extra;
      ((androidx.sqlite.db.SupportSQLiteDatabase) o).execSQL(name, args);
      return null;
   }

   public final ImmutableList create(int groupIndex, com.google.android.exoplayer2.source.TrackGroup group, int[] supported) {
      // The track options are the served player's own (DefaultTrackSelector builds them itself);
      // the app never builds this kind.
      throw new UnsupportedOperationException("track options are built by the player's track selector");
   }

   /**
    * Hands every item in extra to the store of the TimeSource2 held in payload and returns null.
    */
   @Override
   public final Object execute() {
      TimeSource2 source = (TimeSource2) this.payload;
      Iterable items = (Iterable) extra;
      source.store.saveAll(items);
      return null;
   }

   /**
    * Dispatches one event to the listener o; tags 9, 10 and 11 and the default branch treat o as a
    * Refreshable, while tags 2 and 3 forward the slots to static helpers.
    */
   @Override
   public final void invoke(Object o) {
      Object second = this.extra;
      Object payload = this.payload;
      switch (this.tag) {
         case 9: {
            ((Refreshable) o).onStarted();
            return;
         }
         case 10: {
            // Tag 10 signals a discontinuity first and then a position reset, both on the same
            // listener.
            Refreshable r = (Refreshable) o;
            r.onDiscontinuity();
            r.onPositionReset();
            return;
         }
         case 11: {
            ((Refreshable) o).onStopped();
            return;
         }
         case 2: {
            // Tag 2 passes payload, extra and the listener in that order; tag 3 below passes extra
            // first and casts payload to a String.
            com.applovin.exoplayer2.a.a.R((com.applovin.exoplayer2.a.b.a) payload, (com.applovin.exoplayer2.c.e) second, (com.applovin.exoplayer2.a.b) o);
            return;
         }
         case 3: {
            com.applovin.exoplayer2.a.a.E((com.applovin.exoplayer2.a.b.a) second, (String) payload, (com.applovin.exoplayer2.a.b) o);
            return;
         }
         // Any tag not listed above, including unexpected ones, becomes an update notification.
         default: {
            ((Refreshable) o).onUpdated();
            return;
         }
      }
   }

   /**
    * Reports one AppLovin MAX revenue event. It goes first to Adjust in USD with network, unit and
    * placement, then to TrackingManager twice: once as measured revenue and once as a custom paid
    * ad using the ad id from the AdsDetail in extra. The custom event is always labeled Native,
    * whatever format the ad reports.
    */
   @Override
   public final void onAdRevenuePaid(MaxAd ad) {
      Activity activity = (Activity) this.payload;
      AdsDetail detail = (AdsDetail) extra;
      // Throws before anything is reported if the activity in payload is null.
      Intrinsics.checkNotNullParameter(activity, "$activity");
      AdjustAdRevenue revenue = new AdjustAdRevenue("applovin_max_sdk");
      revenue.setRevenue(ad.getRevenue(), "USD");
      revenue.setAdRevenueNetwork(ad.getNetworkName());
      revenue.setAdRevenueUnit(ad.getAdUnitId());
      revenue.setAdRevenuePlacement(ad.getPlacement());
      Adjust.trackAdRevenue(revenue);
      TrackingManager trackingManager = TrackingManager.INSTANCE;
      String adUnitId = ad.getAdUnitId();
      // Each of these checks throws if the SDK returns null for that value, so a missing unit id,
      // format label or network name stops the TrackingManager reports after Adjust has already
      // been sent.
      Intrinsics.checkNotNullExpressionValue(adUnitId, "it.adUnitId");
      String label = ad.getFormat().getLabel();
      Intrinsics.checkNotNullExpressionValue(label, "it.format.label");
      String networkName = ad.getNetworkName();
      Intrinsics.checkNotNullExpressionValue(networkName, "it.networkName");
      trackingManager.measureAdRevenue(activity, "applovin", adUnitId, label, networkName, ad.getRevenue());
      AdsPlatformName name = AdsPlatformName.AD_MAX;
      double revenue1 = ad.getRevenue();
      String idAds = detail.getIdAds();
      String networkName1 = ad.getNetworkName();
      // Only this call maps a null network name to "unknown"; Adjust above receives the raw name,
      // and the measure call requires it to be non-null.
      trackingManager.trackingCustomPaidAd(activity, name, "Applovin", revenue1, "USD", idAds, networkName1 == null ? "unknown" : networkName1, AdsPlatformFormatName.NATIVE, "Native");
   }

   /**
    * Reports one Google Mobile Ads paid event to Adjust and TrackingManager. Tag 4 expects an
    * Activity with an InterstitialAd, tag 6 an AppOpenAdsLoader with an AppOpenAd, and any other
    * tag an Activity with a RewardedAd.
    */
   @Override
   public final void onPaidEvent(AdValue value) {
      Object second = this.extra;
      Object payload = this.payload;
      switch (this.tag) {
         case 4: {
            Activity activity = (Activity) payload;
            InterstitialAd ad = (InterstitialAd) second;
            Intrinsics.checkNotNullParameter(activity, "$activity");
            Intrinsics.checkNotNullParameter(ad, "$interstitialAd");
            Intrinsics.checkNotNullParameter(value, "it");
            AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
            // AdValue reports micros, so dividing by one million gives currency units; for
            // example, 1,500,000 micros becomes 1.5 in the reported currency code.
            revenue.setRevenue(value.getValueMicros() / 1000000.0, value.getCurrencyCode());
            TrackingManager trackingManager = TrackingManager.INSTANCE;
            AdsPlatformName name = AdsPlatformName.AD_MOB;
            double d = value.getValueMicros() / 1000000.0;
            String currencyCode = value.getCurrencyCode();
            String adUnitId = ad.getAdUnitId();
            String mediationAdapterClassName = ad.getResponseInfo().getMediationAdapterClassName();
            // The interstitial branch sends the custom event before Adjust, while the other two
            // branches send Adjust first; a null mediation adapter class name is reported as
            // "unknown".
            trackingManager.trackingCustomPaidAd(activity, name, "Admob", d, currencyCode, adUnitId, mediationAdapterClassName == null ? "unknown" : mediationAdapterClassName, AdsPlatformFormatName.INTERSTITIAL, "Interstitial");
            Adjust.trackAdRevenue(revenue);
            return;
         }
         case 6: {
            AppOpenAdsLoader loader = (AppOpenAdsLoader) payload;
            AppOpenAd ad = (AppOpenAd) second;
            Intrinsics.checkNotNullParameter(loader, "this$0");
            Intrinsics.checkNotNullParameter(ad, "$p0");
            Intrinsics.checkNotNullParameter(value, "it");
            AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
            revenue.setRevenue(value.getValueMicros() / 1000000.0, value.getCurrencyCode());
            Adjust.trackAdRevenue(revenue);
            TrackingManager trackingManager = TrackingManager.INSTANCE;
            // The context is read from the loader at the moment the event fires rather than being
            // carried in a slot.
            Context context = loader.contextRef.get();
            AdsPlatformName name = AdsPlatformName.AD_MOB;
            double d = value.getValueMicros() / 1000000.0;
            String currencyCode = value.getCurrencyCode();
            String adUnitId = ad.getAdUnitId();
            String mediationAdapterClassName = ad.getResponseInfo().getMediationAdapterClassName();
            trackingManager.trackingCustomPaidAd(context, name, "Admob", d, currencyCode, adUnitId, mediationAdapterClassName == null ? "unknown" : mediationAdapterClassName, AdsPlatformFormatName.OPEN_AD, "Open_Ad");
            return;
         }
         // Covers every tag other than 4 and 6 and treats the ad as rewarded.
         default: {
            Activity activity = (Activity) payload;
            RewardedAd ad = (RewardedAd) second;
            Intrinsics.checkNotNullParameter(activity, "$activity");
            Intrinsics.checkNotNullParameter(ad, "$rewardedAd");
            Intrinsics.checkNotNullParameter(value, "it");
            AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
            revenue.setRevenue(value.getValueMicros() / 1000000.0, value.getCurrencyCode());
            Adjust.trackAdRevenue(revenue);
            TrackingManager trackingManager = TrackingManager.INSTANCE;
            // Rewarded revenue is filed under AD_MANAGER with the label "Ad_Manager", whereas the
            // other two branches use AD_MOB and "Admob".
            AdsPlatformName name = AdsPlatformName.AD_MANAGER;
            double d = value.getValueMicros() / 1000000.0;
            String currencyCode = value.getCurrencyCode();
            String adUnitId = ad.getAdUnitId();
            String mediationAdapterClassName = ad.getResponseInfo().getMediationAdapterClassName();
            trackingManager.trackingCustomPaidAd(activity, name, "Ad_Manager", d, currencyCode, adUnitId, mediationAdapterClassName == null ? "unknown" : mediationAdapterClassName, AdsPlatformFormatName.REWARDED_VIDEO, "Rewarded_Video");
            return;
         }
      }
   }

   /**
    * The second argument fills extra and the third fills payload, so payload is always a String
    * here, which is the type that apply and tag 3 of invoke cast it to.
    */
   public PaidEventHandler(int tag, Object extra, String payload) {
      this.tag = tag;
      this.extra = extra;
      this.payload = payload;
   }

   /**
    * Ignores tag and forwards payload, extra, the listener and m to a static helper.
    */
   @Override
   public final void invoke(Object o, com.applovin.exoplayer2.l.m m) {
      com.applovin.exoplayer2.a.a.M((com.applovin.exoplayer2.a.a) payload, (com.applovin.exoplayer2.an) extra, (com.applovin.exoplayer2.a.b) o, m);
   }

   /**
    * Continues a Task chain. Tag 14 yields the incoming task unchanged; any other tag passes the
    * ConfigFetchHandler in payload, the Date in extra and the task to its static helper and
    * returns that helper's result.
    */
   @Override
   public final Object then(Task task) {
      Object second = this.extra;
      Object payload = this.payload;
      switch (this.tag) {
         case 14: {
            // The broadcast's start result is handed on as it is.
            return task;
         }
         default: {
            return ConfigFetchHandler.c((ConfigFetchHandler) payload, (Date) second, task);
         }
      }
   }
}
