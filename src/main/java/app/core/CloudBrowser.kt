/*
 * Tracks where the user is in a cloud folder tree as a current path plus a breadcrumb stack, and
 * reads stored accounts through the shared repository. The repository is created once and reused
 * by every browser.
 */
package app.core

import com.fendatec.wordoffice.model.data.CloudAccountDto
import com.fendatec.wordoffice.viewmodel.AccountListResultListener
import com.fendatec.wordoffice.viewmodel.SignOutCallback

abstract class CloudBrowser : CloudService {

    var currentPath: String = "root"
    val pathStack: ArrayList<String> = arrayListOf()

    val repository = AppSingletons.cloudRepository ?: CloudDataRepository().also {
        AppSingletons.cloudRepository = it
    }

    fun navigateToPath(pathId: String) {
        currentPath = pathId
        // A path already on the stack means moving back, so everything after it is dropped. For
        // example, stack [root, A, B] with navigateToPath(A) becomes [root, A], while
        // navigateToPath(C) makes it [root, A, B, C].
        if (pathStack.contains(pathId)) {
            pathStack.subList(pathStack.indexOf(pathId) + 1, pathStack.size).clear()
        } else {
            pathStack.add(pathId)
        }
    }

    suspend fun saveAccounts(callback: SignOutCallback?, list: List<CloudAccountDto>) {
        list.forEach { cloud ->
            CoroutineLauncher.withContext(IoDispatcher.IO_DISPATCHER) {
                repository.dao?.delete(cloud.email)
            }
        }
        callback?.onSuccess(null)
    }

    suspend fun loadAllAccounts(listener: AccountListResultListener) {
        // The query runs off the caller's thread, and the listener gets a fresh ArrayList copy of
        // the result.
        val accounts = CoroutineLauncher.withContext(IoDispatcher.DEFAULT_DISPATCHER) {
            repository.getAllAccount()
        }
        listener.onSuccess(ArrayList(accounts))
    }

}
