/*
 * Each call returns a new MutableLiveData for a nullable CloudAccountDto, holding no value yet.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fendatec.wordoffice.model.data.CloudAccountDto

object LiveDataSupplierFive : () -> MutableLiveData<CloudAccountDto?> {
    override fun invoke() = MutableLiveData<CloudAccountDto?>()
}
