/*
 * Signs out the active account through the auth provider's saveAccounts callback and mirrors the
 * result into the view model's live data. It does nothing when no account is active. On success,
 * the signed-out account is dropped from a copy of the account list and the active account is
 * cleared. On failure, a prefixed error message is posted instead.
 */
package com.fendatec.wordoffice.viewmodel

import app.core.CloudBrowser
import com.fendatec.wordoffice.model.data.CloudAccountDto

suspend fun signOut(activeAccount: CloudAccountDto?, model: CloudViewModel, authProvider: CloudBrowser) {
    activeAccount?.let { account ->
        model.getActiveAccount()
        authProvider.saveAccounts(object: SignOutCallback {
            override fun onSuccess(result: Any?) {
                val signOutAccount = result as CloudAccountDto?
                val accounts = ArrayList<CloudAccountDto>()
                model.mAccountLiveData.value?.let { accounts.addAll(it) }
                // Matching uses equals, and only the first equal entry is removed; a null or
                // unknown result posts an unchanged copy.
                model.mAccountLiveData.value?.find { it == signOutAccount }?.let {
                    accounts.remove(it)
                }
                model.mAccountLiveData.postValue(accounts)
                model.activeAccountLiveData.postValue(null)
            }

            override fun onError(error: String?) {
                val errorResult = error
                // A null error message yields the text "signout null".
                model.mLoginErrorLiveData.postValue("signout $errorResult")
            }
        }, listOf(account))
    }
}
