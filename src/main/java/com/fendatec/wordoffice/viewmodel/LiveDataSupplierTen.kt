/*
 * Each call returns a new, empty MutableLiveData for nullable strings.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData

object LiveDataSupplierTen : () -> MutableLiveData<String?> {
    override fun invoke() = MutableLiveData<String?>()
}
