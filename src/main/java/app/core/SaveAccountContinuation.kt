/*
 * Inserts the account through the repository's DAO, returning null when no DAO exists and Unit
 * once the insert completes.
 */
package app.core

import com.fendatec.wordoffice.model.data.CloudAccountDto

internal suspend fun saveAccountContinuation(
    repository: CloudDataRepository,
    account: CloudAccountDto
): Unit? {
    val dao = repository.dao ?: return null
    dao.insert(account)
    return Unit
}
