/*
 * Builds the account DAO on a process-wide Room database, and turns sign-in results and Microsoft
 * Graph drive items into app records. The converters live in the companion, so callers need no
 * repository instance to map OneDrive accounts, Google accounts or drive listings. The first
 * repository built creates the database and stores it in DatabaseHolder. Later instances reuse
 * that stored database.
 */
package app.core

import androidx.room.Room
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.fendatec.wordoffice.business.OfficeApp
import com.fendatec.wordoffice.db.DocumentDatabase
import com.fendatec.wordoffice.model.CloudDriveType
import com.fendatec.wordoffice.model.data.CloudAccountDto
import com.microsoft.graph.models.DriveItem
import com.microsoft.identity.client.IAccount
import com.office.word.editer.document.pdf.reader.R
import java.time.ZoneId

class CloudDataRepository {
    // The shared database is created on first use.
    val dao: CloudAccountDao? = run {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes and no migration is given, so stored accounts are lost instead of the
        // app crashing.
        if (DatabaseHolder.database == null) {
            DatabaseHolder.database = Room.databaseBuilder(
                OfficeApp.helper.getAppContext(),
                DocumentDatabase::class.java,
                "document_db"
            ).fallbackToDestructiveMigration().build()
        }
        // The non-null assertion holds because the branch above fills the holder whenever it was
        // empty.
        DatabaseHolder.database!!.documentDao()
    }

    /**
     * A null DAO yields an empty list rather than an error.
     */
    suspend fun getAllAccount(): List<CloudAccountDto> = dao?.getAll() ?: emptyList()

    companion object {

        // The username fills the fourth and fifth constructor positions. The sixth uses the "name"
        // claim and falls back to the username when that claim is absent. The last two fields are
        // left as empty strings.
        fun fromOneDriveAccount(
            accountEmail: String,
            account: IAccount
        ): CloudAccountDto = CloudAccountDto(
            accountEmail,
            CloudDriveType.ONE_DRIVE.value,
            account.id,
            account.username,
            account.username,
            account.claims?.get("name")?.toString() ?: account.username,
            account.authority,
            account.idToken,
            "",
            ""
        )

        @JvmStatic
        fun fromGoogleAccount(
            account: GoogleSignInAccount?
        ): CloudAccountDto? {
            // A missing sign-in result maps to no account.
            if (account == null) return null
            return CloudAccountDto(
                account.email ?: "",
                CloudDriveType.GOOGLE_DRIVE.value,
                account.id,
                account.givenName,
                account.familyName,
                account.displayName,
                account.serverAuthCode,
                account.idToken,
                account.photoUrl?.toString() ?: "",
                ""
            )
        }

        // Checks run in order and the first match wins. A null name skips every type check. The
        // folder icon appears only when the name matches no type, so a folder named "scan.pdf"
        // gets the PDF icon.
        fun iconForFile(name: String?, isFolder: Boolean): Int = when {
            name != null && FileTypeChecker.isWordFile(name) -> R.drawable.ic_doc_word
            name != null && FileTypeChecker.isPdfFile(name) -> R.drawable.ic_doc_pdf
            name != null && FileTypeChecker.isExcelFile(name) -> R.drawable.ic_doc_excel
            name != null && FileTypeChecker.isPptFile(name) -> R.drawable.ic_doc_slide
            name != null && FileTypeChecker.isHwpFile(name) -> R.drawable.ic_doc_hwp
            name != null && FileTypeChecker.isTextFile(name) -> R.drawable.ic_doc_other
            isFolder -> R.drawable.ic_folder_storage
            else -> R.drawable.ic_unknown
        }

        fun toFileItems(driveItems: ArrayList<DriveItem>): ArrayList<CloudFileItem> {
            val items = ArrayList<CloudFileItem>()
            for (item in driveItems) {
                // Missing fields fall back to empty strings or 0, and isDir is true whenever the
                // item has a folder facet.
                val cloudFileItem = CloudFileItem(
                    id = item.id ?: "",
                    icon = iconForFile(item.name, item.folder != null),
                    mimeType = item.file?.mimeType ?: "",
                    name = item.name ?: "",
                    modified = item.lastModifiedDateTime
                        ?.atZoneSameInstant(ZoneId.systemDefault())
                        ?.toInstant()
                        ?.toEpochMilli() ?: 0,
                    size = item.size ?: 0,
                    isDir = item.folder != null,
                    cloudId = item.webDavUrl ?: "",
                    webUrl = item.webUrl ?: ""
                )
                items.add(cloudFileItem)
            }
            return items
        }

    }
}
