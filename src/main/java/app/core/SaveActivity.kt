package app.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.office.word.editer.document.pdf.reader.R

/**
 * The save-as screen's host: shows [SaveAsFragment] for the document under the "path" extra and
 * answers the editor that started it with the chosen full path (RESULT_OK, extra "path"), or with
 * [SAVE_REQ_UPDATE_IAP] when the user taps the premium icon, so that the editor can show the plans.
 * It closes once the fragment leaves.
 */
class SaveActivity : BaseBindingActivity<ActivityMainBinding>(R.layout.activity_main) {

    override fun initViews() {
        addFragment(SaveAsFragment().apply {
            arguments = BundleUtils.of("path", this@SaveActivity.intent.getStringExtra("path"))
            onPathSelected = { path -> this@SaveActivity.setResult(Activity.RESULT_OK, Intent().putExtra("path", path)) }
        })
    }

    override fun setupData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.addOnBackStackChangedListener(FragmentCallback(this))
    }

    /** Back goes up one folder in the fragment, and leaves it at its base folders. */
    override fun onBackPressed() {
        currentFragment()?.goBack() ?: super.onBackPressed()
    }

    companion object {
        const val SAVE_REQ_UPDATE_IAP = Activity.RESULT_FIRST_USER + 1
    }
}
