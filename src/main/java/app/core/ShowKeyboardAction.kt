/*
 * A no-argument action that closes the fragment's document when invoked.
 */
package app.core

internal class ShowKeyboardAction(
    private val fragment: BaseEditorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.closeDocument()
    }
}
