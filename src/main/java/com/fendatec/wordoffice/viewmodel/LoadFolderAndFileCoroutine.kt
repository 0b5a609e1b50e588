/*
 * Builds the listing of visible folders and office files for one path and posts it to
 * allFolderLiveData, the same LiveData the other folder loaders write to, so the last post wins.
 */
package com.fendatec.wordoffice.viewmodel

import app.core.DocumentInfo
import app.core.FileItemFactory
import app.core.FileTypeUtil
import java.io.File

class LoadFolderAndFileCoroutine(
    private val viewModel: MyDocumentViewModel,
    private val path: String,
) {
    fun run() {
        val resultList = ArrayList<DocumentInfo>()

        val files = File(path).listFiles()
        files?.let {
            for (file in it) {
                // Hidden entries are dropped; if listFiles returns null, the loop never runs and
                // an empty list is posted.
                if (file.isHidden) continue
                if (file.isDirectory) {
                    viewModel.storageRepository?.let { storage ->
                        val newFolder = FileItemFactory.createFolderItem(storage, file, "", 2)
                        newFolder?.let { folder ->
                            resultList.add(folder)
                        }
                    }
                } else {
                    if (FileTypeUtil.isOfficeFile(file.name)) {
                        if (viewModel.storageRepository != null) {
                            FileItemFactory.createFileItem(file)?.let { fileItem ->
                                resultList.add(fileItem)
                            }
                        }
                    }
                }
            }
        }

        // Because false sorts before true, flagged entries come first; the sort is stable, so for
        // example [a, B*, c] becomes [B*, a, c].
        val sortedList = ExcludeFlaggedFilePredicate.let { predicateA -> FlaggedFileSelector.let { predicateB -> resultList.sortedWith(compareBy(predicateA, predicateB)) } }
        viewModel.allFolderLiveData.postValue(sortedList)
    }
}
