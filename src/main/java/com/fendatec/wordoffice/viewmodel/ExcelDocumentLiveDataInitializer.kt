/*
 * Supplies a new untyped MutableLiveData each time it is invoked.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData

object ExcelDocumentLiveDataInitializer : () -> Any {
  override operator fun invoke() : Any {
    return MutableLiveData<Any>()
  }
}
