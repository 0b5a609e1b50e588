package app.core

import com.fendatec.wordoffice.model.data.CloudAccountDto
import com.fendatec.wordoffice.model.data.FavouriteDocument
import com.fendatec.wordoffice.model.data.RecentDocument
import com.fendatec.wordoffice.model.data.TrashDocument

/**
 * Access to DocumentDatabase: favourite, recent and trashed document paths and the signed-in cloud
 * accounts.
 */
interface CloudAccountDao {
    suspend fun isFavourite(path: String): Boolean
    suspend fun insertFavourite(document: FavouriteDocument)
    suspend fun removeFavourite(path: String)
    /** Drops the path from the favourite (document) table. */
    suspend fun deleteByPath(path: String)

    suspend fun isRecent(path: String): Boolean
    suspend fun insertRecent(document: RecentDocument)
    suspend fun removeRecent(path: String)
    suspend fun deleteFromRecent(path: String)

    suspend fun findTrashDocument(path: String): TrashDocument?
    suspend fun getAllTrash(): List<TrashDocument>
    suspend fun insertTrash(document: TrashDocument)
    suspend fun deleteTrash(path: String)

    suspend fun getAll(): List<CloudAccountDto>
    suspend fun insert(account: CloudAccountDto)
    suspend fun delete(email: String)
}
