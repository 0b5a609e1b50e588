package app.core

/**
 * Runs once the password-protected copy has been handed to the editor: the password screen that
 * made it is closed.
 */
class PasswordFileOpener(private val fragment: PdfPasswordSetFragment) : () -> Unit {
    override fun invoke() {
        fragment.popBackStack()
    }
}
