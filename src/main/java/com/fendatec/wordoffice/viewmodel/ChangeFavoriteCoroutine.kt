/*
 * Toggles a document's favorite flag and stores the change through the view model's DAO. It then
 * copies the new flag into the view model's favorite list, all-document list and matching per-type
 * list, and posts each of them.
 */
package com.fendatec.wordoffice.viewmodel

import app.core.DocumentInfo
import androidx.lifecycle.MutableLiveData
import com.fendatec.wordoffice.model.data.FavouriteDocument

public class ChangeFavoriteCoroutine(
  private val result: MutableLiveData<Boolean>,
  private val document: DocumentInfo,
  private val viewModel: MyDocumentViewModel
) {
  public suspend fun changeFavorite() {
    if (!document.isFavorite) {
      // Without a repository the flag still flips in memory; only the stored change is skipped.
      viewModel.dbRepository?.let { repository ->
        val favouriteDocument = FavouriteDocument(document.path)
        repository.documentDao?.insertFavourite(favouriteDocument)
      }
      viewModel.favoriteMutableList.add(document)
      document.isFavorite = true
    } else {
      viewModel.dbRepository?.documentDao?.removeFavourite(document.path)
      viewModel.favoriteMutableList.remove(document)
      document.isFavorite = false
    }
    // postValue is used throughout, so this can run off the main thread.
    viewModel.favoriteDocumentLiveData.postValue(viewModel.favoriteMutableList)
    // Matched by path, since this list may hold a separate DocumentInfo object for the same file.
    viewModel.allDocumentMutableList.firstOrNull { ds -> ds.path == document.path }?.isFavorite = document.isFavorite
    viewModel.allDocumentLiveData.postValue(viewModel.allDocumentMutableList)
    val findDocumentListResult=viewModel.findMutableDataByDocument(document)
    // When no list is found, only the shared lists and the result are updated.
    if(findDocumentListResult!=null){
      findDocumentListResult.firstOrNull { ds -> ds.path == document.path }?.isFavorite = document.isFavorite
      val documentLiveData=viewModel.findLiveDataByDocument(document)
      if(documentLiveData!=null){
        documentLiveData.postValue(findDocumentListResult)
      }
    }
    // Posted only after every list update has been queued.
    result.postValue(true)
  }
}
