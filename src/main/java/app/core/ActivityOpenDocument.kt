package app.core

import android.app.Activity
import com.fendatec.editor.activity.DocumentEditorActivity
import com.fendatec.wordoffice.model.OpenFileType
import java.io.File

/**
 * Opens the file at path in the document editor with the given open type (see
 * CommonUtils.getActionName), then runs onOpened. A protected PDF asks for its password in the
 * editor.
 */
fun Activity.openDocument(path: String, onOpened: () -> Unit, openType: Int) {
    DocumentEditorActivity.ActivityLauncher.openDocument(this, File(path), openType, OpenFileType.FROM_FILE_CONVERT.value)
    onOpened()
}
