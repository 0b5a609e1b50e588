/*
 * Creates a new MutableLiveData of ResultAllFile, with no value yet, per call.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData

object LiveDataSupplierOne : () -> MutableLiveData<ResultAllFile> {
    override fun invoke() = MutableLiveData<ResultAllFile>()
}
