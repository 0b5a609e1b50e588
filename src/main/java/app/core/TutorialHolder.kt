package app.core

/** Where the editors keep the shared [TutorialManager] once they have made sure it exists. */
object TutorialHolder {
    @JvmStatic
    var manager: TutorialManager? = null
}
