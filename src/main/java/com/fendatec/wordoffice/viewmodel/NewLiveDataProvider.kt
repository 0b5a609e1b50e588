/*
 * A function object that creates a new, empty MutableLiveData on every call.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData

object NewLiveDataProvider : () -> MutableLiveData<Any?> {
    override operator fun invoke(): MutableLiveData<Any?> {
        return MutableLiveData<Any?>()
    }
}
