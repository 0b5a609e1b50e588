package app.core

/** What the PDF editor's signature tab asks of the editor. */
interface PdfSignatureActions {
    fun openSignatureChooser()

    fun createESignature()

    fun startSignatureMode()

    fun goToNextSignature()

    fun goToPreviousSignature()
}
