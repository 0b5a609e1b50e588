/*
 * Creates a new MutableLiveData for nullable strings each time it is invoked.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData

object LiveDataSupplierNine : () -> MutableLiveData<String?> {
    override fun invoke() = MutableLiveData<String?>()
}
