package com.fendatec.wordoffice.viewmodel

import app.core.ns2

public class ListScreenShotCoroutine(private val result:ns2<List<String>?>,private val viewModel:MyDocumentViewModel) {
  public fun listScreenShot() {
    // A null repository or null key list is passed on as null.
    val screenShotKeyList=viewModel.sharedPrefRepository?.listScreenShotKeys
    result.k(screenShotKeyList)
  }


}
