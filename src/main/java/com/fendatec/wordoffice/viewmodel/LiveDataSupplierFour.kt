/*
 * Each call creates a separate MutableLiveData for a nullable CloudAccountDto, with no initial
 * value.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fendatec.wordoffice.model.data.CloudAccountDto

object LiveDataSupplierFour : () -> MutableLiveData<CloudAccountDto?> {
    override fun invoke() = MutableLiveData<CloudAccountDto?>()
}
