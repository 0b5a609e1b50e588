/*
 * Copies the stored screenshot keys from shared preferences into the result LiveData.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData

public class ListScreenShotCoroutine(private val result:MutableLiveData<List<String>?>,private val viewModel:MyDocumentViewModel) {
  public fun listScreenShot() {
    val screenShotKeyList=viewModel.sharedPrefRepository?.screenShotKeys
    // Assigned through value, so this must run on the main thread; the result is null without a
    // repository.
    result.value = screenShotKeyList
  }


}
