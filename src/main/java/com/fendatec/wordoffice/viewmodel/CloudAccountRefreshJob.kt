/*
 * Waits one second and then posts the given account into the live data, which is safe from any
 * coroutine thread.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fendatec.wordoffice.model.data.CloudAccountDto
import kotlinx.coroutines.delay

suspend fun refreshAccount(livedData: MutableLiveData<CloudAccountDto?>, account: CloudAccountDto) {
    delay(1000)
    livedData.postValue(account)
}
