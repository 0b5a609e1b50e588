package app.core

import android.content.Context
import android.provider.MediaStore
import java.io.File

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
