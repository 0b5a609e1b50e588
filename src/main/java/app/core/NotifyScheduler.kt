package app.core

/**
 * Guard that the start screens create once per process before they enqueue the notification work.
 */
class NotifyScheduler {
    companion object {
        @JvmField
        var instance: NotifyScheduler? = null
    }
}
