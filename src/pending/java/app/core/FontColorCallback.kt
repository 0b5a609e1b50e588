/*
 * Casts the callback result to String and sets it as the selection's font color.
 */
package app.core

import com.artifex.sonui.editor.DocumentViewOffice

internal class FontColorCallback(
    private val office: DocumentViewOffice
) : ResultCallback {

    override fun onResult(result: Any?) {
        office.setSelectionFontColor(result as String)
    }
}
