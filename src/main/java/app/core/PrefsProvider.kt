package app.core

import com.fendatec.wordoffice.repository.CustomConfigRepository

/**
 * The app-wide stores that view models and screens share: created by the first user, then reused.
 */
object PrefsProvider {
    @JvmField var preferencesStore: PreferencesStore? = null
    @JvmField var databaseRepository: DatabaseRepository? = null
    @JvmField var fileItemFactory: FileItemFactory? = null
    @JvmField var customConfigRepository: CustomConfigRepository? = null
}
