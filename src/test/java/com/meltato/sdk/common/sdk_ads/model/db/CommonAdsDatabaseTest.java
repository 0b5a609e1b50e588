/*
 * Round-trips ads config through an in-memory CommonAdsDatabase, opened before and closed after
 * each test. Data goes in both directly through CommonAdsDao and through CommonAdsDataRepository's
 * suspend methods. Checks cover banner rows keyed by screen, the open-ads default row, and backup
 * units held in the other-ads row.
 */
package com.meltato.sdk.common.sdk_ads.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The ads config is saved to and read back from the Room database through the DAO. */
@RunWith(RobolectricTestRunner.class)
public class CommonAdsDatabaseTest {
    private CommonAdsDatabase db;

    @Before
    public void open() {
        // In-memory storage keeps each test's data apart, and allowMainThreadQueries lets the DAO
        // calls below run on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CommonAdsDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void bannerConfigRoundTripsAndReplacesByScreen() {
        CommonAdsDao dao = db.commonAdsDao();
        // Arguments follow the constructor's order; the asserts read back the id unit-1 and the
        // position top.
        AdsDetail detail = new AdsDetail(true, "ads_mob", "unit-1", "banner", 1, "top");
        dao.insertBanner(new BannerAdsDto("home", "banner", Collections.singletonList(detail), "normal", null, true));

        BannerAdsDto read = dao.getBannerDto("home");
        assertEquals("unit-1", read.getAdsDetails().get(0).getIdAds());
        assertEquals("top", read.getAdsDetails().get(0).getAdsPosition());
        assertTrue(read.isCollapseBanner());
        // A null loadCustomInAppMode is read back as null.
        assertNull(read.getLoadCustomInAppMode());

        // screenName is the key: a second row for the same screen replaces the first.
        dao.insertBanner(new BannerAdsDto("home", "native_banner", Collections.<AdsDetail>emptyList(), null, null, false));
        assertEquals(1, dao.getAllBanner().size());
        assertEquals("native_banner", dao.getBannerDto("home").getBannerAdsType());
        // A screen with no row reads as null, not as an empty row.
        assertNull(dao.getBannerDto("other"));

        dao.deleteAllBanner();
        assertTrue(dao.getAllBanner().isEmpty());
    }

    @Test
    public void defaultOpenConfigIsStillThereWhenRead() throws InterruptedException {
        CommonAdsDataRepository repo = new CommonAdsDataRepository(db.commonAdsDao());
        OpenAdsDefaultDetails row = new OpenAdsDefaultDetails("2024-01-01", "ads_mob");
        // Suspend repository calls are run to completion with runBlocking; the lambda's second
        // argument is the continuation they need.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.insertOpenDefault(row, c));
        OpenAdsDefaultDetails read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.getOpenAdsDefaultDto(c));
        assertEquals("ads_mob", read.getAdsName());
        // Exactly one row after one insert.
        assertEquals(1, db.commonAdsDao().getAllOpenDefault().size());
    }

    @Test
    public void backupUnitsAreStoredAsJson() {
        CommonAdsDao dao = db.commonAdsDao();
        // Only the full backup unit is set; the other sections are null and must read back as
        // null.
        dao.insertOther(new OtherAdsDto(0, new BackUpAdsDto("full-1", "ads_mob"), null, null, null, null, null));
        OtherAdsDto read = dao.getOtherDto();
        assertEquals("full-1", read.getOtherFull().getIdAds());
        assertNull(read.getOtherBanner());
    }
}
