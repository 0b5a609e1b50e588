package app.core

import android.content.Context
import android.os.Environment
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import java.io.File

/**
 * Deletes a file through a storage tree the user granted (Storage Access Framework), for volumes
 * such as SD cards where a plain delete is refused. False when no granted tree holds the file.
 */
fun AnalyticsLogger.deleteWithSaf(context: Context, file: File): Boolean {
    for (permission in context.contentResolver.persistedUriPermissions) {
        if (!permission.isWritePermission) continue
        val treeUri = permission.uri
        // A tree id reads "<volume>:<folder>"; the primary volume is the external storage root.
        val treeId = try { DocumentsContract.getTreeDocumentId(treeUri) } catch (e: Exception) { continue }
        val volume = treeId.substringBefore(':')
        val volumeRoot = if (volume == "primary") Environment.getExternalStorageDirectory().path else "/storage/$volume"
        val treeRoot = File(volumeRoot, treeId.substringAfter(':', "")).path
        if (file.path != treeRoot && !file.path.startsWith("$treeRoot/")) continue
        var document = DocumentFile.fromTreeUri(context, treeUri) ?: continue
        for (segment in file.path.removePrefix(treeRoot).split('/').filter { it.isNotEmpty() }) {
            document = document.findFile(segment) ?: return false
        }
        return document.delete()
    }
    return false
}
