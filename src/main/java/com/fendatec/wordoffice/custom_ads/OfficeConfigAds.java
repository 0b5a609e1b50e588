/*
 * Holds the premium-offer configuration as a map from dialog key to OfficePurchase list, shared
 * through a lazily created singleton. getCustomRemoteConfig fills the map. It reads a saved JSON
 * copy from PurchaseChecker storage, or builds three default offers under "dialog_default". It
 * then tries the Firebase "premium_config" string and, if parsing throws, falls back to the saved
 * or default map. An empty result is replaced by the defaults, and a non-empty remote string is
 * saved for the next run. Callers read the map with getMPremiumConfig once that call has returned.
 */
package com.fendatec.wordoffice.custom_ads;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.core.PurchaseChecker;
import app.core.StorageCommon;

import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.fendatec.wordoffice.repository.CustomConfigRepository$getPremiumConfig$$inlined$fromJson$1;

import java.util.HashMap;
import java.util.List;

public final class OfficeConfigAds {
    public static final Companion Companion = new Companion(null);
    /**
     * Created on the first getInstance call and shared after that.
     */
    private static OfficeConfigAds officeAdsInstance;

    /**
     * Starts empty, so any read made before getCustomRemoteConfig has run sees no dialogs.
     */
    private HashMap<String, List<OfficePurchase>> mPremiumConfig = new HashMap<>();

    /**
     * Any direct call throws UnsupportedOperationException after the null checks; parsing in this
     * class goes through the TypeToken subclasses instead.
     */
    public final <T> T fromJson(Gson gson, String json) {
        Intrinsics.checkNotNullParameter(gson, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public final Object getCustomRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig, Continuation<? super Unit> continuation) {
        // Without StorageCommon the saved copy is skipped, and hashMap stays null until the catch
        // block fills it.
        StorageCommon storageCommon = StorageCommon.Companion.getInstance();
        HashMap hashMap = null;
        if (storageCommon != null) {
            PurchaseChecker.getInstance();
            String savedConfig = PurchaseChecker.getInstance().getString(storageCommon.premiumConfigKey, "");
            // A blank saved copy yields the three default offers under dialog_default; in this
            // list the trial entry's third argument is null.
            if (StringsKt.isBlank(savedConfig)) {
                List subsListOf = CollectionsKt.listOf(new OfficePurchase[]{
                        new OfficePurchase("monthly", AdsConstant.INSTANCE.getSUBS_DEFAULT_MONTHLY(), null),
                        new OfficePurchase("trial", AdsConstant.INSTANCE.getSUBS_DEFAULT_TRIAL_7D(), null),
                        new OfficePurchase("lifetime", AdsConstant.INSTANCE.getPURCHASE_DEFAULT_LIFETIME(), null)});
                hashMap = MapsKt.hashMapOf(new Pair<>("dialog_default", subsListOf));
            } else {
                // A malformed saved string throws out of this method, because this parse sits
                // outside the try below.
                hashMap = (HashMap) new Gson().fromJson(savedConfig, new CustomConfigRepository$getPremiumConfig$$inlined$fromJson$1().getType());
            }
        }
        String string = firebaseRemoteConfig.getString("premium_config");
        Intrinsics.checkNotNullExpressionValue(string, "mRemoteConfig.getString(\"premium_config\")");
        try {
            // The remote string wins whenever it parses; the saved or default map is used only
            // when this parse throws.
            Object fromJson = new Gson().fromJson(string, new OfficeConfigAds$getCustomRemoteConfig$$inlined$fromJson$1().getType());
            mPremiumConfig = (HashMap<String, List<OfficePurchase>>) fromJson;
        } catch (Exception e) {
            // hashMap is null here only when StorageCommon was missing.
            if (hashMap == null) {
                hashMap = MapsKt.hashMapOf(new Pair<>("dialog_default", CollectionsKt.listOf(new OfficePurchase[]{
                        new OfficePurchase("monthly", AdsConstant.INSTANCE.getSUBS_DEFAULT_MONTHLY(), null),
                        new OfficePurchase("trial", AdsConstant.INSTANCE.getSUBS_DEFAULT_TRIAL_7D(), 7),
                        new OfficePurchase("lifetime", AdsConstant.INSTANCE.getPURCHASE_DEFAULT_LIFETIME(), null)})));
            }
            mPremiumConfig = (HashMap<String, List<OfficePurchase>>) hashMap;
        }
        // An empty parsed map, for example from "{}", is replaced by the default offers; a null
        // map is left as it is.
        if (mPremiumConfig != null && mPremiumConfig.isEmpty()) {
            mPremiumConfig = MapsKt.hashMapOf(new Pair<>("dialog_default", CollectionsKt.listOf(new OfficePurchase[]{
                    new OfficePurchase("monthly", AdsConstant.INSTANCE.getSUBS_DEFAULT_MONTHLY(), null),
                    new OfficePurchase("trial", AdsConstant.INSTANCE.getSUBS_DEFAULT_TRIAL_7D(), 7),
                    new OfficePurchase("lifetime", AdsConstant.INSTANCE.getPURCHASE_DEFAULT_LIFETIME(), null)})));
        }
        // Any non-empty remote string is saved for the next run, whether or not it parsed; an
        // empty one keeps the old saved copy.
        if ((string.length() > 0) && storageCommon != null) {
            PurchaseChecker.getInstance();
            PurchaseChecker.putString(storageCommon.premiumConfigKey, string);
        }
        return Unit.INSTANCE;
    }

    public final HashMap<String, List<OfficePurchase>> getMPremiumConfig() {
        return mPremiumConfig;
    }

    public final void setMPremiumConfig(HashMap<String, List<OfficePurchase>> mPremiumConfig) {
        this.mPremiumConfig = mPremiumConfig;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Synchronized so that concurrent first calls create only one instance; later calls return
         * the stored one.
         */
        public final synchronized OfficeConfigAds getInstance() {
            if (OfficeConfigAds.officeAdsInstance == null) {
                OfficeConfigAds.officeAdsInstance = new OfficeConfigAds();
                OfficeConfigAds officeConfigAds = OfficeConfigAds.officeAdsInstance;
                if (officeConfigAds != null) {
                    return officeConfigAds;
                }
                Intrinsics.throwUninitializedPropertyAccessException("officeAdsInstance");
                throw null;
            }
            OfficeConfigAds officeConfigAds2 = OfficeConfigAds.officeAdsInstance;
            if (officeConfigAds2 != null) {
                return officeConfigAds2;
            }
            Intrinsics.throwUninitializedPropertyAccessException("officeAdsInstance");
            throw null;
        }
    }
}
