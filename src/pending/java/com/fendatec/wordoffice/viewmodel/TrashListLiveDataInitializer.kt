package com.fendatec.wordoffice.viewmodel

import app.core.ns2

/**
 * Each call yields a separate ns2 instance, returned as Any for casting.
 */
object TrashListLiveDataInitializer : () -> Any {
  override operator fun invoke() : Any {
    return ns2<Any>()
  }
}
