/*
 * Each call creates a new, empty MutableLiveData for a nullable Boolean.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData

object LiveDataSupplierThree : () -> MutableLiveData<Boolean?> {
    override fun invoke() = MutableLiveData<Boolean?>()
}
