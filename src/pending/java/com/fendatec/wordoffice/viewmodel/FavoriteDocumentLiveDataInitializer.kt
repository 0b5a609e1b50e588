package com.fendatec.wordoffice.viewmodel

import app.core.ns2

/**
 * Returns a new ns2 on each call; callers must cast the Any.
 */
object FavoriteDocumentLiveDataInitializer : () -> Any {
  override operator fun invoke() : Any {
    return ns2<Any>()
  }
}
