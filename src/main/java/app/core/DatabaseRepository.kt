/*
 * Builds the shared Room database on first construction and answers favourite, recent and trash
 * queries for a path through its dao; later instances reuse the database kept in DatabaseHolder.
 */
package app.core

import androidx.room.Room
import com.fendatec.wordoffice.business.OfficeApp
import com.fendatec.wordoffice.db.DocumentDatabase
import com.fendatec.wordoffice.model.data.TrashDocument

class DatabaseRepository {

    val documentDao: CloudAccountDao?

    init {
        if (DatabaseHolder.database == null) {
            val builder = Room.databaseBuilder(
                OfficeApp.helper.getAppContext(),
                DocumentDatabase::class.java,
                "document_db"
            )
            // On a schema version mismatch, Room drops and recreates the tables instead of
            // failing, so stored rows are lost.
            builder.fallbackToDestructiveMigration()
            DatabaseHolder.database = builder.build()
        }

        documentDao = DatabaseHolder.database!!.documentDao()
    }

    suspend fun isFavourite(path: String): Boolean {
        return documentDao?.isFavourite(path) ?: false
    }

    suspend fun isRecent(path: String): Boolean {
        return documentDao?.isRecent(path) ?: false
    }
    suspend fun isTrashFile(path: String): Boolean {
        // Trash status comes only from whether a row exists for the path.
        val model: TrashDocument? = documentDao?.findTrashDocument(path)
        return model != null
    }

}
