/*
 * Declares the storage operations for ad and billing records, grouped by kind: banner, full, open,
 * other, rewarded, user billing and default open. Each kind has a bulk insert, a lookup, a
 * fetch-all and a delete-all, and each kind except user billing also has a single insert.
 * CommonAdsDatabase supplies the implementation through commonAdsDao.
 */
package com.meltato.sdk.common.sdk_ads.model.db;

import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail;

import java.util.List;

public interface CommonAdsDao {

    void insertAllBanner(List<BannerAdsDto> list);

    void insertBanner(BannerAdsDto bannerAdsDto);

    /**
     * Only banner, rewarded and user billing lookups take a string key. The other get methods take
     * no argument, so they return one row chosen by the implementation.
     */
    BannerAdsDto getBannerDto(String str);

    List<BannerAdsDto> getAllBanner();

    void deleteAllBanner();

    void insertAllFull(List<FullAdsDto> list);

    void insertFull(FullAdsDto fullAdsDto);

    FullAdsDto getFullDto();

    List<FullAdsDto> getAllFull();

    void deleteAllFull();

    /**
     * Accepts a list of any OpenAdsDetails subtype.
     */
    void insertAllOpen(List<? extends OpenAdsDetails> list);

    void insertOpen(OpenAdsDetails openAdsDetails);

    OpenAdsDetails getOpenDto();

    /**
     * Unlike the other fetch-all methods, this returns a single OpenAdsDetails, not a list.
     */
    OpenAdsDetails getAllOpen();

    void deleteAllOpen();

    void insertAllOther(List<OtherAdsDto> list);

    void insertOther(OtherAdsDto otherAdsDto);

    OtherAdsDto getOtherDto();

    List<OtherAdsDto> getAllOther();

    void deleteAllOther();

    void insertAllRewarded(List<RewardedAdsDetails> list);

    void insertRewarded(RewardedAdsDetails rewardedAdsDetails);

    RewardedAdsDetails getRewardedDto(String str);

    List<RewardedAdsDetails> getAllRewarded();

    void deleteAllRewarded();

    /**
     * User billing has no single-row insert, so one record must be passed wrapped in a list.
     */
    void insertAllUserBilling(List<UserBillingDetail> list);

    UserBillingDetail getUserBillingDto(String str);

    List<UserBillingDetail> getAllUserBilling();

    void deleteAllUserBilling();

    void insertOpenDefault(OpenAdsDefaultDetails openAdsDefaultDetails);

    void insertAllOpenDefault(List<OpenAdsDefaultDetails> list);

    OpenAdsDefaultDetails getOpenDefaultDto();

    List<OpenAdsDefaultDetails> getAllOpenDefault();

    void deleteAllDefaultOpen();

}
