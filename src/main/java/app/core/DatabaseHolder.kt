package app.core

import com.fendatec.wordoffice.db.DocumentDatabase

/** The one DocumentDatabase the repositories open and then share. */
object DatabaseHolder {
    @JvmField var database: DocumentDatabase? = null
}
