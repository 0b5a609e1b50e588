/*
 * Supplies a separate MutableLiveData for a nullable CloudAccountDto on each invoke, with nothing
 * set yet.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fendatec.wordoffice.model.data.CloudAccountDto

object LiveDataSupplierTwo : () -> MutableLiveData<CloudAccountDto?> {
    override fun invoke() = MutableLiveData<CloudAccountDto?>()
}
