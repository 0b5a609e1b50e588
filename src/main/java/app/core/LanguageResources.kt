package app.core

import com.office.word.editer.document.pdf.reader.R

/**
 * The app's languages by their number: 1 English, 2 Spanish, 3 Korean, 4 Hindi, 5 Japanese,
 * 6 German, 7 Chinese, 8 Russian, 9 French, 10 Portuguese, with their locale codes and the name
 * (in its own language) and flag that the language list shows. An unknown number counts as
 * English.
 */
object LanguageResources {
    private val codes = arrayOf("en", "es", "ko", "hi", "ja", "de", "zh", "ru", "fr", "pt")
    private val names = arrayOf(
        "ENGLISH", "SPANISH", "KOREAN", "HINDI", "JAPANESE",
        "GERMAN", "CHINESE", "RUSSIAN", "FRENCH", "PORTUGUESE"
    )

    /** The locale code the app's resources use for the language. */
    @JvmStatic
    fun languageCode(languageId: Int): String = codes[index(languageId)]

    @JvmStatic
    fun languageName(languageId: Int): String = names[index(languageId)]

    @JvmStatic
    fun languageIdFromName(name: String?): Int = names.indexOf(name).let { if (it < 0) 1 else it + 1 }

    private val nameRes = intArrayOf(
        R.string.language_english, R.string.language_spanish, R.string.language_korean,
        R.string.language_hindi, R.string.language_japanese, R.string.language_german,
        R.string.language_chinese, R.string.language_russian, R.string.language_french,
        R.string.language_portuguese
    )
    private val iconRes = intArrayOf(
        R.drawable.ic_flag_english, R.drawable.ic_flag_spanish, R.drawable.ic_flag_korean,
        R.drawable.ic_flag_hindi, R.drawable.ic_flag_japanese, R.drawable.ic_flag_german,
        R.drawable.ic_flag_chinese, R.drawable.ic_flag_russian, R.drawable.ic_flag_french,
        R.drawable.ic_flag_portuguese
    )

    private fun index(languageId: Int) = if (languageId in 1..nameRes.size) languageId - 1 else 0

    @JvmStatic
    fun getName(languageId: Int): Int = nameRes[index(languageId)]

    @JvmStatic
    fun getIcon(languageId: Int): Int = iconRes[index(languageId)]
}
