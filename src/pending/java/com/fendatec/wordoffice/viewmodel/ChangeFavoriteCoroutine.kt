package com.fendatec.wordoffice.viewmodel

import app.core.DocumentInfo
import app.core.ns2
import com.fendatec.wordoffice.model.data.FavouriteDocument

/**
 * Toggles favourite state: database first, then the in-memory lists, then the flag. A null
 * repository skips only the database step.
 */
public class ChangeFavoriteCoroutine(
  private val result: ns2<Boolean>,
  private val document: DocumentInfo,
  private val viewModel: MyDocumentViewModel
) {
  public suspend fun changeFavorite() {
    if (!document.favourite) {
      viewModel.dbRepository?.let { repository ->
        val favouriteDocument = FavouriteDocument(document.path)
        repository.favouriteDao?.insert(favouriteDocument)
      }
      viewModel.favoriteMutableList.add(document)
      document.favourite = true
    } else {
      viewModel.dbRepository?.favouriteDao?.deleteByPath(document.path)
      viewModel.favoriteMutableList.remove(document)
      document.favourite = false
    }
    viewModel.favoriteDocumentLiveData.k(viewModel.favoriteMutableList)
    // Matched by path, since this list may hold a different object for the same file.
    viewModel.allDocumentMutableList.firstOrNull { ds -> ds.path == document.path }?.favourite = document.favourite
    viewModel.allDocumentLiveData.k(viewModel.allDocumentMutableList)
    val findDocumentListResult=viewModel.findMutableDataByDocument(document)
    if(findDocumentListResult!=null){
      findDocumentListResult.firstOrNull { ds -> ds.path == document.path }?.favourite = document.favourite
      val documentLiveData=viewModel.findLiveDataByDocument(document)
      if(documentLiveData!=null){
        documentLiveData.k(findDocumentListResult)
      }
    }
    // Always reports true, and only after every list has been refreshed.
    result.k(true)
  }
}
