/*
 * Returns a new, empty MutableLiveData for nullable strings on each call.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData

object LiveDataSupplierEight : () -> MutableLiveData<String?> {
    override fun invoke() = MutableLiveData<String?>()
}
