/*
 * Queries the internal and external MediaStore volumes for documents inside folderPath through
 * queryDocumentsInFolder and posts the combined list to allFolderLiveData. Nothing is filtered for
 * hidden entries or sorted here.
 */
package com.fendatec.wordoffice.viewmodel

import android.content.Context
import android.provider.MediaStore
import app.core.DocumentInfo
import app.core.FileItemFactory
import java.util.ArrayList

class LoadFolderAndFileExceptPdfCoroutine(
    private val viewModel: MyDocumentViewModel,
    private val context: Context,
    private val folderPath: String,
) {
    fun run() {
        // Without a storage repository both queries are skipped and an empty list is posted.
        val internalDocs = if (viewModel.storageRepository != null) {
            val uri = MediaStore.Files.getContentUri("internal")
            FileItemFactory.queryDocumentsInFolder(context, uri, folderPath)
        } else null

        val externalDocs = if (viewModel.storageRepository != null) {
            val uri = MediaStore.Files.getContentUri("external")
            FileItemFactory.queryDocumentsInFolder(context, uri, folderPath)
        } else null

        val results = ArrayList<DocumentInfo>()
        // External results go first, then internal ones.
        externalDocs?.let { results.addAll(it) }
        internalDocs?.let { results.addAll(it) }

        viewModel.allFolderLiveData.postValue(results)
    }
}
