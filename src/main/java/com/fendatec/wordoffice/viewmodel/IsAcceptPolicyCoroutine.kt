package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData

class IsAcceptPolicyCoroutine(
    private val liveData: MutableLiveData<Boolean?>,
    private val model: CloudViewModel
) {

    /**
     * Uses postValue, so run may be called from any thread.
     */
    fun run() {
        val pref = model.sharedPref
        // No preference wrapper posts null; missing preferences count as not accepted
        val acceptPolicy = if (pref != null) {
            pref.preferences?.getBoolean(pref.acceptCloudPolicyKey, false) ?: false
        } else {
            null
        }

        liveData.postValue(acceptPolicy)
    }
}
