package app.core

/**
 * Whether the SDK logs in-app purchases by itself. It is off: the app logs each purchase.
 */
object PurchaseAutoLogging {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
