package app.core

import android.content.Intent
import android.net.Uri
import java.util.Calendar

/**
 * What the settings screen does with a rating: the time and the stars are kept as the last rate;
 * four or five stars open the app's store page, fewer open the feedback form.
 */
class RatingCallback(private val fragment: BaseFragment<*>) : (Int) -> Unit {
    override fun invoke(stars: Int) {
        val context = fragment.context ?: return
        val store = PrefsProvider.preferencesStore ?: PreferencesStore().also { PrefsProvider.preferencesStore = it }
        store.preferences?.edit()
            ?.putLong(store.lastRateTimeKey, Calendar.getInstance().timeInMillis)
            ?.putInt(store.lastRateValueKey, stars)
            ?.apply()
        if (stars >= 4) {
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: Exception) {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        } else {
            FeedbackUtil.sendFeedback(context, "")
        }
    }
}
