/*
 * Returns a new MutableLiveData for a nullable CloudAccountDto, starting without a value, on every
 * call.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fendatec.wordoffice.model.data.CloudAccountDto

object LiveDataSupplierSix : () -> MutableLiveData<CloudAccountDto?> {
    override fun invoke() = MutableLiveData<CloudAccountDto?>()
}
