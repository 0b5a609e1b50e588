/*
 * Carries out each DAO call as SQL on the FavouriteTable, RecentTable, TrashTable and
 * cloud_account tables. Reads go through query, which binds string arguments, runs the SQL and
 * hands the cursor to a reader lambda. Writes go through update, which compiles a statement and
 * binds each value, null included. exists and the path methods build on these two, and the alias
 * methods forward to their twins.
 */
package app.core

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.fendatec.wordoffice.model.data.CloudAccountDto
import com.fendatec.wordoffice.model.data.FavouriteDocument
import com.fendatec.wordoffice.model.data.RecentDocument
import com.fendatec.wordoffice.model.data.TrashDocument
import java.util.concurrent.Callable

/**
 * The Room implementation of CloudAccountDao over DocumentDatabase's four tables. Every statement
 * takes its values as bound parameters and runs on Room's query dispatcher.
 */
class CloudAccountDao_Impl(private val db: RoomDatabase) : CloudAccountDao {

    /**
     * Arguments are bound to 1-based slots; false tells CoroutinesRoom.execute not to wrap the
     * read in a transaction.
     */
    private suspend fun <T> query(sql: String, args: Array<String>, read: (Cursor) -> T): T {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { index, arg -> statement.bindString(index + 1, arg) }
        return CoroutinesRoom.execute(db, false, Callable {
            val cursor = db.query(statement, null)
            try {
                read(cursor)
            } finally {
                // The cursor is closed and the pooled query released even when read throws, so
                // neither is left open.
                cursor.close()
                statement.release()
            }
        })
    }

    /**
     * Writes run inside a transaction (true); a null argument is bound as SQL NULL rather than as
     * a string.
     */
    private suspend fun update(sql: String, vararg args: String?) {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = db.compileStatement(sql)
            try {
                args.forEachIndexed { index, arg ->
                    if (arg == null) statement.bindNull(index + 1) else statement.bindString(index + 1, arg)
                }
                statement.executeUpdateDelete()
            } finally {
                statement.close()
            }
            // Unit gives the Callable its result, since the count of changed rows is not passed
            // back.
            Unit
        })
    }

    /**
     * Only path is bound; the table name is spliced into the SQL. moveToFirst guards an empty
     * cursor, and any count above zero means present.
     */
    private suspend fun exists(table: String, path: String): Boolean =
        query("SELECT COUNT(*) FROM `$table` WHERE `path` = ?", arrayOf(path)) { it.moveToFirst() && it.getInt(0) > 0 }

    override suspend fun isFavourite(path: String) = exists("FavouriteTable", path)

    /**
     * On a constraint conflict, OR REPLACE replaces the old row instead of failing.
     */
    override suspend fun insertFavourite(document: FavouriteDocument) =
        update("INSERT OR REPLACE INTO `FavouriteTable` (`path`) VALUES (?)", document.path)

    override suspend fun removeFavourite(path: String) = update("DELETE FROM `FavouriteTable` WHERE `path` = ?", path)

    /**
     * Forwards to removeFavourite, so both names delete the same FavouriteTable rows.
     */
    override suspend fun deleteByPath(path: String) = removeFavourite(path)

    override suspend fun isRecent(path: String) = exists("RecentTable", path)

    override suspend fun insertRecent(document: RecentDocument) =
        update("INSERT OR REPLACE INTO `RecentTable` (`path`) VALUES (?)", document.path)

    override suspend fun removeRecent(path: String) = update("DELETE FROM `RecentTable` WHERE `path` = ?", path)

    override suspend fun deleteFromRecent(path: String) = removeRecent(path)

    override suspend fun findTrashDocument(path: String): TrashDocument? =
        query("SELECT `path` FROM `TrashTable` WHERE `path` = ?", arrayOf(path)) {
            // Only the first matching row is read; with no match the result is null.
            if (it.moveToFirst()) TrashDocument(it.getString(0)) else null
        }

    override suspend fun getAllTrash(): List<TrashDocument> =
        query("SELECT `path` FROM `TrashTable`", arrayOf()) {
            val list = ArrayList<TrashDocument>()
            // The cursor starts before the first row, so every row is read, and an empty table
            // gives an empty list.
            while (it.moveToNext()) list.add(TrashDocument(it.getString(0)))
            list
        }

    override suspend fun insertTrash(document: TrashDocument) =
        update("INSERT OR REPLACE INTO `TrashTable` (`path`) VALUES (?)", document.path)

    override suspend fun deleteTrash(path: String) = update("DELETE FROM `TrashTable` WHERE `path` = ?", path)

    override suspend fun getAll(): List<CloudAccountDto> =
        query("SELECT `email`, `cloud_type`, `personId`, `firstName`, `lastName`, `displayName`, `authCode`, " +
            "`googleIdToken2`, `photoUrl`, `background` FROM `cloud_account`", arrayOf()) {
            val list = ArrayList<CloudAccountDto>()
            while (it.moveToNext()) {
                // Columns are read by position, in the order of the SELECT list, straight into the
                // constructor's parameters.
                list.add(CloudAccountDto(it.getString(0), it.getString(1), it.getString(2), it.getString(3),
                    it.getString(4), it.getString(5), it.getString(6), it.getString(7), it.getString(8), it.getString(9)))
            }
            list
        }

    /**
     * The ten values bind in column order, so the googleIdToken property fills the googleIdToken2
     * column.
     */
    override suspend fun insert(account: CloudAccountDto) =
        update("INSERT OR REPLACE INTO `cloud_account` (`email`, `cloud_type`, `personId`, `firstName`, `lastName`, " +
            "`displayName`, `authCode`, `googleIdToken2`, `photoUrl`, `background`) VALUES (?,?,?,?,?,?,?,?,?,?)",
            account.email, account.cloudType, account.personId, account.firstName, account.lastName,
            account.displayName, account.authCode, account.googleIdToken, account.photoUrl, account.background)

    /**
     * Deletes every account row whose email matches.
     */
    override suspend fun delete(email: String) = update("DELETE FROM `cloud_account` WHERE `email` = ?", email)
}
