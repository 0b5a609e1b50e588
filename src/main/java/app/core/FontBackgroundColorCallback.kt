/*
 * Casts the callback result to String and applies it as the selection background color.
 */
package app.core

import com.artifex.sonui.editor.DocumentViewOffice

internal class FontBackgroundColorCallback(
    private val office: DocumentViewOffice
) : ResultCallback<String> {

    override fun onResult(result: Any?) {
        office.setSelectionBackgroundColor(result as String)
    }
}
