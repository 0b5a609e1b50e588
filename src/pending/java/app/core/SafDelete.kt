package app.core

import android.content.Context
import android.provider.MediaStore
import androidx.documentfile.provider.DocumentFile
import java.io.File

/**
 * Deletes [file] through a folder the user granted with the Storage Access Framework: the first
 * persisted tree permission whose folder holds the file. False when no grant covers it.
 */
fun AnalyticsLogger.deleteWithSaf(context: Context, file: File): Boolean {
    for (permission in context.contentResolver.persistedUriPermissions) {
        if (!permission.isWritePermission) continue
        val tree = DocumentFile.fromTreeUri(context, permission.uri) ?: continue
        val rootName = tree.name ?: continue
        val parts = file.absolutePath.split('/').filter { it.isNotEmpty() }
        val start = parts.indexOf(rootName)
        if (start < 0) continue
        var node: DocumentFile? = tree
        for (name in parts.drop(start + 1)) {
            node = node?.findFile(name) ?: break
        }
        if (node != null && node != tree && node.name == file.name) {
            return node.delete()
        }
    }
    return false
}

/** A file's row in the media store, after the store was asked to drop it. */
class StoreFile(val isDeleted: Boolean)

/** Asks the media store to drop [file]'s row (and the file); null when the store holds no row for it. */
fun getVirtualFile(file: File, isDirectory: Boolean, context: Context): StoreFile? {
    val rows = context.contentResolver.delete(
        MediaStore.Files.getContentUri("external"),
        MediaStore.MediaColumns.DATA + "=?",
        arrayOf(file.absolutePath)
    )
    if (rows == 0) return null
    return StoreFile(!file.exists() || (isDirectory && file.isDirectory && file.list().isNullOrEmpty()))
}
