package app.core

import android.widget.Toast
import com.office.word.editer.document.pdf.reader.R

/**
 * Answer of the settings screen's update check: when no newer version exists the user is told the
 * app is up to date (the check shows the update dialog itself otherwise).
 */
class UpdateListener(private val fragment: BaseFragment2<*>) : (Boolean) -> Unit {
    override fun invoke(updateAvailable: Boolean) {
        if (!updateAvailable) {
            fragment.context?.let { Toast.makeText(it, R.string.this_ver_updated, Toast.LENGTH_SHORT).show() }
        }
    }
}
