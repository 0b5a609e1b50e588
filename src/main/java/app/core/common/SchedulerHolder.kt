package app.core.common

/**
 * The process-wide scheduling holder that PrepareContentNotifyJob creates on first use before it
 * enqueues its work.
 */
class SchedulerHolder {
    companion object {
        var instance: SchedulerHolder? = null
    }
}
