/*
 * Parcelable holder for an ID, a list of OpenAdsItemDetails and three strings, with queries that
 * filter the item list by screen name. getAdsBid, getAdsBidInApp and getAdsBidLowNetwork each
 * build a new list of matches, while getAdsInApp returns the first match for ScreenAds.IN_APP.
 * writeToParcel and Creator.createFromParcel must keep the same order: ID, item count, each item,
 * then firstAdsMode, inAppAdsMode and expiredDate. The no-argument constructor goes through the
 * mask constructor to give an empty list, "normal" for both modes and an empty expiry string.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OpenAdsDetails implements Parcelable {

    private int idAuto;

    /**
     * Stored by reference: getItemAds returns this same list and setItemAds keeps the caller's
     * list without copying.
     */
    private List<OpenAdsItemDetails> itemAds;

    private String firstAdsMode;

    private String inAppAdsMode;

    private String expiredDate;

    public OpenAdsDetails(int idAuto, List<OpenAdsItemDetails> itemAds, String firstAdsMode, String inAppAdsMode, String expiredDate) {
        Intrinsics.checkNotNullParameter(itemAds, "itemAds");
        Intrinsics.checkNotNullParameter(firstAdsMode, "firstAdsMode");
        Intrinsics.checkNotNullParameter(inAppAdsMode, "inAppAdsMode");
        Intrinsics.checkNotNullParameter(expiredDate, "expiredDate");
        this.idAuto = idAuto;
        this.itemAds = itemAds;
        this.firstAdsMode = firstAdsMode;
        this.inAppAdsMode = inAppAdsMode;
        this.expiredDate = expiredDate;
    }

    /**
     * Returns a fresh list, empty if nothing matches, of items whose screen name is exactly
     * "ads_bid"; a null screen name never matches.
     */
    public final List<OpenAdsItemDetails> getAdsBid() {
        List<OpenAdsItemDetails> result = new ArrayList<>();
        for (OpenAdsItemDetails item : this.itemAds) {
            if (Intrinsics.areEqual(item.getScreenName(), "ads_bid")) {
                result.add(item);
            }
        }
        return result;
    }

    public final List<OpenAdsItemDetails> getAdsBidInApp() {
        List<OpenAdsItemDetails> result = new ArrayList<>();
        for (OpenAdsItemDetails item : this.itemAds) {
            if (Intrinsics.areEqual(item.getScreenName(), "ads_bid_inapp")) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * A subset of getAdsBid in which items must also have getTargetLowNetwork true; for example,
     * an "ads_bid" item with false is left out.
     */
    public final List<OpenAdsItemDetails> getAdsBidLowNetwork() {
        List<OpenAdsItemDetails> result = new ArrayList<>();
        for (OpenAdsItemDetails item : this.itemAds) {
            if (Intrinsics.areEqual(item.getScreenName(), "ads_bid") && item.getTargetLowNetwork()) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Linear scan that returns the first item whose screen name equals ScreenAds.IN_APP's current
     * value, or null if none does; later duplicates are ignored.
     */
    public final OpenAdsItemDetails getAdsInApp() {
        for (OpenAdsItemDetails element : this.itemAds) {
            String screenName = element.getScreenName();
            if (Intrinsics.areEqual(screenName, ScreenAds.IN_APP.getValue())) {
                return element;
            }
        }
        return null;
    }

    public final String getExpiredDate() {
        return this.expiredDate;
    }

    public final String getFirstAdsMode() {
        return this.firstAdsMode;
    }

    public final int getIdAuto() {
        return this.idAuto;
    }

    public final String getInAppAdsMode() {
        return this.inAppAdsMode;
    }

    public final List<OpenAdsItemDetails> getItemAds() {
        return this.itemAds;
    }

    public final void setExpiredDate(String expiredDate) {
        Intrinsics.checkNotNullParameter(expiredDate, "<set-?>");
        this.expiredDate = expiredDate;
    }

    public final void setFirstAdsMode(String firstAdsMode) {
        Intrinsics.checkNotNullParameter(firstAdsMode, "<set-?>");
        this.firstAdsMode = firstAdsMode;
    }

    public final void setIdAuto(int idAuto) {
        this.idAuto = idAuto;
    }

    public final void setInAppAdsMode(String inAppAdsMode) {
        Intrinsics.checkNotNullParameter(inAppAdsMode, "<set-?>");
        this.inAppAdsMode = inAppAdsMode;
    }

    public final void setItemAds(List<OpenAdsItemDetails> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.itemAds = list;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.idAuto);
        List<OpenAdsItemDetails> items = this.itemAds;
        // The count goes before the items so createFromParcel knows how many to read back.
        parcel.writeInt(items.size());
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            ((OpenAdsItemDetails) iterator.next()).writeToParcel(parcel, flags);
        }

        // The strings follow the items in this exact order, because createFromParcel passes its
        // three reads to the constructor by position.
        parcel.writeString(this.firstAdsMode);
        parcel.writeString(this.inAppAdsMode);
        parcel.writeString(this.expiredDate);
    }

    /**
     * Android locates this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<OpenAdsDetails> CREATOR = new Creator();

    // Each bit set in mask replaces the matching string parameter with an empty string.
    public OpenAdsDetails(int idAuto, List itemAds, String firstAdsMode, String inAppAdsMode, String expiredDate, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 16 gives 16&4=0 and 16&8=0, so both modes are kept, and 16&16=16, so
        // expiredDate becomes "" even when null is passed.
        this(idAuto
                , itemAds
                , (mask & 4) != 0 ? "" : firstAdsMode
                , (mask & 8) != 0 ? "" : inAppAdsMode
                , (mask & 16) != 0 ? "" : expiredDate);

    }

    public OpenAdsDetails() {
        // A null expiredDate is allowed only because mask 16 replaces it with "" before the
        // null-checking constructor runs.
        this(0, EmptyList.INSTANCE, "normal", "normal", (String) null, 16, (DefaultConstructorMarker) null);
    }

    public static final class Creator implements Parcelable.Creator<OpenAdsDetails> {
        /**
         * Reads values in the order writeToParcel wrote them; if any of the three strings reads
         * back as null, the main constructor throws.
         */
        public OpenAdsDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int idAuto = parcel.readInt();
            int count = parcel.readInt();
            List items = new ArrayList(count);
            int index = 0;

            // Reads exactly count items into an ArrayList presized to count.
            while (index != count) {
                ++index;
                items.add(OpenAdsItemDetails.CREATOR.createFromParcel(parcel));
            }

            return new OpenAdsDetails(
                    idAuto
                    , items
                    , parcel.readString()
                    , parcel.readString()
                    , parcel.readString());
        }

        public OpenAdsDetails[] newArray(int size) {
            return new OpenAdsDetails[size];
        }
    }
}
