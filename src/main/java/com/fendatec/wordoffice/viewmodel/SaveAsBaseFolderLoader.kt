/*
 * Builds the list of base folders offered for save-as and posts it to saveAsBaseLiveData. In
 * order, it adds the Documents and Download folders under external storage, creating them if
 * absent, and then the storage root labelled with the "all" string. Last comes an sd-card entry,
 * added only when an existing external storage path is found.
 */
package com.fendatec.wordoffice.viewmodel

import android.content.Context
import android.os.Environment
import app.core.DocumentInfo
import app.core.FileItemFactory
import com.office.word.editer.document.pdf.reader.R
import java.io.File

class SaveAsBaseFolderLoader(
    private val context: Context,
    private val model: MyDocumentViewModel
) {

    /**
     * load base folders to save as
     */
    operator fun invoke() {
        val listFolder = arrayListOf<DocumentInfo>()

        // folder Document
        val pathDoc = Environment.getExternalStorageDirectory().path +
                File.separator + "Documents"

        val folder = File(pathDoc)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val docPath = folder.path
        // Without a storage repository neither folder entry is created, though the directories are
        // still made.
        val documentFolder: DocumentInfo? = if (model.storageRepository != null) {
            FileItemFactory.createFileItem(File(docPath))
        } else null
        documentFolder?.let { listFolder.add(it) }

        // folder Download
        val pathDownload =
            Environment.getExternalStorageDirectory().path + File.separator + "Download"
        val folder1 = File(pathDownload)
        if (!folder1.exists()) {
            folder1.mkdirs()
        }
        val downloadFolder: DocumentInfo? = if (model.storageRepository != null) {
            FileItemFactory.createFileItem(folder1)
        } else null
        downloadFolder?.let { listFolder.add(it) }

        // folder storage
        val dataFolder =
            model.storageRepository?.let {
                val path = Environment.getExternalStorageDirectory().path
                val pathDat = File(path)
                if (!pathDat.exists()) {
                    pathDat.mkdirs()
                }

                val dataPath = pathDat.path
                val navMountDir = File(dataPath)
                // Only this entry passes the storage repository along; it is skipped entirely when
                // that repository is null.
                FileItemFactory.createFolderItem(
                    it,
                    navMountDir,
                    context.getString(R.string.all),
                    4
                )
            }
        dataFolder?.let { listFolder.add(it) }

        // sd card
        var secondExtSd: DocumentInfo? = null
        // Uses the EXTERNAL_STORAGE variable if it names an existing path, or else falls back to
        // /storage/sdcard0; if neither exists, no entry is added.
        val envExtSd = System.getenv("EXTERNAL_STORAGE")?.let { File(it) }?.takeIf { it.exists() }
            ?: File("/storage/sdcard0").takeIf { it.exists() }
        envExtSd?.path?.let {
            secondExtSd = DocumentInfo(
                path = it,
                context.getString(R.string.storage_sd_card)
            )
        }
        secondExtSd?.let {
            listFolder.add(it)
        }

        // postValue lets this run off the main thread, and observers receive the list on the main
        // thread.
        model.saveAsBaseLiveData.postValue(listFolder)
    }
}
