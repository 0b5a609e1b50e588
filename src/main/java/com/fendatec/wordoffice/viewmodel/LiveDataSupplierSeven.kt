/*
 * Each call yields a separate, empty MutableLiveData for nullable strings.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData

object LiveDataSupplierSeven : () -> MutableLiveData<String?> {
    override fun invoke() = MutableLiveData<String?>()
}
