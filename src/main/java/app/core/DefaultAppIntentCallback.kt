/*
 * Builds a VIEW intent for the fragment's current file, with extras that mark it as an in-app
 * request to set the default app, and starts it when some activity can handle it. As a
 * ResultCallback, it runs only when whatever produced the result calls onResult.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.artifex.sonui.editor.Utilities
import com.office.word.editer.document.pdf.reader.R

import java.io.File

internal class DefaultAppIntentCallback(
    private val context: Context,
    private val fragment: BaseEditorFragment
) : ResultCallback<Any?> {

    override fun onResult(result: Any?) {
        result as Boolean
        // Throws if the fragment has no file path, and the cast above already throws unless the
        // result is a non-null Boolean.
        val path = fragment.filePath!!
        val intent = Intent("android.intent.action.VIEW").apply {
            putExtra("key_from", "in_app_set_app_default")
            putExtra("path", path)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(Uri.fromFile(File(path)), Utilities.getMimeType(path))
        }
        // Started only if some app resolves the VIEW intent; a launch exception is logged and the
        // user is told.
        if (intent.resolveActivity(context.packageManager) != null) {
            android.util.Log.d("DefaultAppIntent", "launch set default")
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                android.util.Log.e("DefaultAppIntent", "launch set default failed", e)
                Toast.makeText(context, R.string.error_sth_wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
