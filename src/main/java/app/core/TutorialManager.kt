package app.core

/** The shared holder of the editors' guide videos; created once, on the first editor that lists them. */
class TutorialManager {
    companion object {
        @Volatile
        @JvmStatic
        var instance: TutorialManager? = null
    }
}
