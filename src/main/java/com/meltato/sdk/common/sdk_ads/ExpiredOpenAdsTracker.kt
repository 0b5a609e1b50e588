/*
 * Reports to Firebase Analytics whether today's date, formatted with the server date pattern,
 * matches any default open-ad entry, and records the latest valid date found among those entries.
 * The list is read through a shared reference that ValidCacheAdsCoroutine fills, so the tracker
 * must run after that reference is set.
 */
package com.meltato.sdk.common.sdk_ads

import android.content.Context
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

class ExpiredOpenAdsTracker(
    private val holder: Ref.ObjectRef<List<OpenAdsDefaultDetails>?>,
    private val context: Context,
) {
    operator fun invoke() {
        val formatServer = SimpleDateFormat(AdsConstant.formatDateServer(), Locale.US)
        val nationalCurrentDate = formatServer.format(System.currentTimeMillis())
        val listOpenAdsDefault = holder.element
        // Strings are compared, so an entry matches only when its validDate text equals today's
        // formatted text exactly.
        var validDateAds = listOpenAdsDefault?.find {
            nationalCurrentDate == it.validDate
        }

        // A null or empty list also reaches this branch, so having no default entries is reported
        // as expired.
        if (validDateAds == null) {
            FirebaseAnalytics.getInstance(context).setUserProperty("df_open_has_expired", "expired")
        }

        runCatching {
            // Pick the entry with the latest valid date; on a parse failure the match above is kept
            validDateAds = if (listOpenAdsDefault != null && listOpenAdsDefault.isNotEmpty()) {
                // Linear scan for the latest date; e.g. entries dated the 10th, 12th and 11th keep
                // the 12th.
                var maxDateItem = listOpenAdsDefault.first()
                if (listOpenAdsDefault.size > 1) {
                    var maxDate = formatServer.parse(maxDateItem.validDate)
                    for (item in listOpenAdsDefault.drop(1)) {
                        val itemDate = formatServer.parse(item.validDate)
                        if (maxDate < itemDate) {
                            maxDateItem = item
                            maxDate = itemDate
                        }
                    }
                }

                maxDateItem
            } else {
                null
            }
        }.onFailure {
            listOpenAdsDefault?.firstOrNull()
        }

        // Nothing is reported when the list is null or empty.
        validDateAds?.let {
            FirebaseAnalytics.getInstance(context)
                .setUserProperty("df_open_expired_date", it.validDate)
        }
    }
}
