package app.core

/**
 * Runs once the merged PDF has been handed to the editor: the preview screen that saved it stops
 * loading and is closed.
 */
class MergedFileCallback(private val fragment: MergePreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideLoading()
        fragment.popBackStack()
    }
}
