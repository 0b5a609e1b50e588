/*
 * Rebuilds the viewmodel's full document list and publishes it alongside every per-category list.
 * run clears the viewmodel, stamps startLoadTime, gathers items from the internal and external
 * MediaStore volumes and the app's own documents folder, drops trashed ones, reloads document
 * state, then posts each LiveData. The lists it fills belong to MyDocumentViewModel, so this
 * loader and the observers share them.
 */
package com.fendatec.wordoffice.viewmodel

import android.content.Context
import android.provider.MediaStore
import app.core.AnalyticsLogger
import app.core.DocumentInfo
import app.core.FileItemFactory
import app.core.FileTypeUtil
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import java.io.File

class LoadAllDocumentCoroutine(
    private val context: Context,
    private val viewModel: MyDocumentViewModel,
) {
    suspend fun run() {
        viewModel.clearDocumentList()

        // Every timing logged below is measured from this stamp, so the values add up: internal at
        // 120 ms and external at 300 ms mean the external query took about 180 ms.
        viewModel.startLoadTime = System.currentTimeMillis()

        // With no storage repository the queries are skipped, and only the state reload and
        // publishing run.
        if (viewModel.storageRepository != null) {
            loadStorageDocuments()
        }

        viewModel.reloadStateDocument(context, true)

        notifyDocuments()
    }

    private suspend fun loadStorageDocuments() {
        // Lấy danh sách tệp từ MediaStore
        val internalFileList = FileItemFactory.queryAllDocuments(context, MediaStore.Files.getContentUri("internal"))
        val timeInternal = System.currentTimeMillis() - viewModel.startLoadTime
        AnalyticsLogger.logTime(timeInternal, context, "query_internal_time")

        val externalFileList = FileItemFactory.queryAllDocuments(context, MediaStore.Files.getContentUri("external"))
        val timeExternal = System.currentTimeMillis() - viewModel.startLoadTime
        AnalyticsLogger.logTime(timeExternal, context, "query_external_time")

        val appDataFileParentList = ArrayList<DocumentInfo>()
        // The app-private documents folder is created if it is absent, and then only its direct
        // children are scanned.
        val documentFile = File("${context.getExternalFilesDir(null)?.path}${File.separator}documents")
        if (!documentFile.exists()) documentFile.mkdirs()
        val folder = File(documentFile.path)
        if (folder.exists()) {
            val files = folder.listFiles()
            if (files != null) {
                for (file in files) {
                    if (FileTypeUtil.isOfficeFile(file.path)) {
                        // HWP files are kept only when the enableHwp config entry equals true; a
                        // missing or non-Boolean entry counts as disabled.
                        if (BaseSdkController.getInstance().mOtherConfig["enableHwp"] == true) {
                            FileItemFactory.createFileItem(file)?.let { appDataFileParentList.add(it) }
                        } else {
                            if (!FileTypeUtil.isHwpFile(file.path)) {
                                FileItemFactory.createFileItem(file)?.let { appDataFileParentList.add(it) }
                            }
                        }
                    }
                }
            }
        }

        val timeAppData = System.currentTimeMillis() - viewModel.startLoadTime
        AnalyticsLogger.logTime(timeAppData, context, "query_app_data_time")

        // The list is cleared only after all three queries finish, then filled in the order
        // internal, external, app data; an item found by more than one source is added once per
        // source.
        viewModel.allDocumentMutableList.clear()
        addIfNotTrashed(internalFileList)
        addIfNotTrashed(externalFileList)
        addIfNotTrashed(appDataFileParentList)
    }

    private suspend fun addIfNotTrashed(items: List<DocumentInfo>) {
        items.forEach { item ->
            val isNotTrash = viewModel.dbRepository?.isTrashFile(item.path) == false
            if (isNotTrash) viewModel.allDocumentMutableList.add(item)
        }
    }

    private fun notifyDocuments() {
        // prepareContentNotify runs before any post, so whatever it updates in the viewmodel is in
        // place when observers receive the lists.
        viewModel.prepareContentNotify(context, viewModel.allDocumentMutableList)

        // The same mutable list object goes to both the all-documents and the search LiveData, so
        // a later change to it shows through both.
        viewModel.allDocumentLiveData.postValue(viewModel.allDocumentMutableList)
        viewModel.searchLiveData.postValue(viewModel.allDocumentMutableList)
        viewModel.wordDocumentLiveData.postValue(viewModel.wordDocumentMutableList)
        viewModel.pdfDocumentLiveData.postValue(viewModel.pdfDocumentMutableList)
        viewModel.hwpDocumentLiveData.postValue(viewModel.hwpDocumentMutableList)
        viewModel.excelDocumentLiveData.postValue(viewModel.excelDocumentMutableList)
        viewModel.slideDocumentLiveData.postValue(viewModel.slideDocumentMutableList)
        viewModel.otherDocumentLiveData.postValue(viewModel.otherDocumentMutableList)
        viewModel.recentDocumentLiveData.postValue(viewModel.recentMutableList)
        viewModel.favoriteDocumentLiveData.postValue(viewModel.favoriteMutableList)

        val timeCompleteQueryFiles = System.currentTimeMillis() - viewModel.startLoadTime
        AnalyticsLogger.logTime(timeCompleteQueryFiles, context, "complete_load_file_time")
    }
}
