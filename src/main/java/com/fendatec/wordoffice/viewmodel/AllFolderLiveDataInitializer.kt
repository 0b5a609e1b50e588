/*
 * Supplies a new untyped LiveData2 each time it is invoked.
 */
package com.fendatec.wordoffice.viewmodel

import app.core.LiveData2

object AllFolderLiveDataInitializer : () -> Any {
  override operator fun invoke() : Any {
    return LiveData2<Any>()
  }
}
