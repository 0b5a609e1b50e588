package app.core

/**
 * Answer of the settings screen's update check: when no newer version exists the app's update
 * dialog says the app is up to date (the check shows the store prompt itself otherwise).
 */
class UpdateListener(private val fragment: BaseFragment<*>) : (Boolean) -> Unit {
    override fun invoke(updateAvailable: Boolean) {
        if (!updateAvailable) {
            fragment.context?.let { UpdateDialog(it, false).show() }
        }
    }
}
