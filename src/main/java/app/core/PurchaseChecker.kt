package app.core

import android.content.SharedPreferences

/**
 * The SDK's saved state: the purchase flags that billing saves (remove ads, premium), cached ad
 * configuration and first-run marks. The application sets [sharedPreferences] at start; until then
 * every read gives its default, so nothing counts as purchased.
 */
class PurchaseChecker {
    var sharedPreferences: SharedPreferences? = null

    /** Makes this checker the one that the static reads and writes use. */
    fun initialize() {
        instance = this
    }

    fun getPreferences(): SharedPreferences? = sharedPreferences

    fun getString(key: String, defaultValue: String?): String? =
        sharedPreferences?.getString(key, defaultValue) ?: defaultValue

    companion object {
        @get:JvmName("currentInstance")
        @set:JvmName("setCurrentInstance")
        @JvmStatic
        var instance: PurchaseChecker? = null

        @JvmStatic
        fun getInstance(): PurchaseChecker = instance ?: PurchaseChecker().also { instance = it }

        private val savedPreferences: SharedPreferences?
            get() = getInstance().sharedPreferences

        fun getPreferences(): SharedPreferences? = savedPreferences

        fun getString(key: String, defaultValue: String?): String? = getInstance().getString(key, defaultValue)

        @JvmStatic
        fun putString(key: String, value: String?) {
            savedPreferences?.edit()?.putString(key, value)?.apply()
        }

        @JvmStatic
        fun getBoolean(key: String): Boolean = savedPreferences?.getBoolean(key, false) ?: false

        @JvmStatic
        fun put(key: String, value: Boolean) {
            savedPreferences?.edit()?.putBoolean(key, value)?.apply()
        }

        /** Saves a purchase flag (billing calls it when a purchase or its restore comes in). */
        @JvmStatic
        fun save(key: String, value: Boolean) = put(key, value)

        @JvmStatic
        fun contains(key: String): Boolean = savedPreferences?.contains(key) ?: false

        /** Whether the product under [key] (premium or remove ads) was bought. */
        @JvmStatic
        fun isPurchased(key: String): Boolean = getBoolean(key)
    }
}
