package app.core

/** What the PDF editor's file tab asks beyond saving: a password for the document. */
interface PdfToolbarActions : PasswordActionListener {
    fun openPasswordSetFragment()

    override fun onSetPassword() {
        openPasswordSetFragment()
    }
}
