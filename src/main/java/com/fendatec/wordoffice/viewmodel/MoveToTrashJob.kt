/*
 * Moves one document to trash by recording its path in the trash table and deleting it from the
 * recent and document tables. It then removes it from the view model's in-memory lists and posts
 * those lists, plus true on result.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.DocumentInfo
import com.fendatec.wordoffice.model.data.TrashDocument

class MoveToTrashJob(
    private val model: MyDocumentViewModel,
    private val document: DocumentInfo,
    private val result: MutableLiveData<Boolean>
) {

    /**
     * move document to trash
     */
    suspend operator fun invoke() {
        model.dbRepository?.documentDao?.insertTrash(TrashDocument(document.path))
        model.dbRepository?.documentDao?.deleteFromRecent(document.path)
        model.dbRepository?.documentDao?.deleteByPath(document.path)

        // update document list
        model.allDocumentMutableList.remove(document)
        model.allDocumentLiveData.postValue(model.allDocumentMutableList)

        // When no category list matches, only the full list is refreshed, and result still becomes
        // true.
        val mutableList = model.findMutableDataByDocument(document)
        mutableList?.remove(document)
        val liveData = model.findLiveDataByDocument(document)

        liveData?.postValue(mutableList)

        result.postValue(true)
    }
}
