package app.core

/**
 * Takes the folder picked for file transfer: keeps it as the shared folder and shows it.
 */
class PathListener(private val fragment: FtpSetupFragment) : UnaryFunction<String, Unit> {
    override fun invoke(path: String) {
        PreferencesStore().let { it.preferences?.edit()?.putString(it.ftpPathAltKey, "file://$path")?.apply() }
        fragment.updatePathText()
    }
}
