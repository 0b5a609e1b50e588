/*
 * Base activity that applies the stored app language, inflates the given layout into a data
 * binding and then runs the subclass hooks initViews and setupData, in that order. After setup it
 * hides the soft keyboard and attaches a global-layout listener to the content view's first child.
 * Each keyboard change updates keyboardVisible, then runs visibilityCallback, then forwards to
 * activityListener. It also pushes fragments into frameContainer with slide animations, finds the
 * top BaseBindingFragment3, colors the status bar and opens PremiumActivity.
 */
package app.core

import android.content.Context
import androidx.core.content.ContextCompat
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBinderMapperImpl
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentTransaction
import com.fendatec.wordoffice.business.premium.PremiumActivity
import com.office.word.editer.document.pdf.reader.R
import java.util.Locale

abstract class BaseBindingActivity<VDB : ViewDataBinding>(val layoutResId: Int) :
    com.artifex.sonui.phoenix.DefaultUIActivity(layoutResId) {
    
    /**
     * Set during onCreate before initViews runs, so the subclass hooks can use it; it stays null
     * if the cast result is null.
     */
    @JvmField var binding: VDB? = null

    /**
     * Written only by the keyboard listener, so it stays false until the first change is reported.
     */
    var keyboardVisible = false

    abstract fun initViews()

    abstract fun setupData()

    /**
     * Runs after keyboardVisible is updated, so it can read the new state.
     */
    var visibilityCallback : (() -> Unit)? = null

    /** Hears the keyboard show and hide; a dialog that is showing sets itself here. */
    var activityListener: OnVisibilityChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The app stays in the light theme; the live activities re-apply it only when the mode
        // changes.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The shared store is created on first use, so the language can be read before anything
        // else touches it.
        if (PrefsProvider.preferencesStore == null) {
            PrefsProvider.preferencesStore = PreferencesStore()
        }
        val sharePre = PrefsProvider.preferencesStore!!
        // The stored language string becomes the locale; for example "fr" gives French resources.
        val newLocale =
            Locale(sharePre.appLanguage)
        val config: Configuration = resources.configuration
        Locale.setDefault(newLocale)
        config.setLocale(newLocale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationContext(config)
        }
        // Applied before super.onCreate and before inflation, so the layout's strings resolve in
        // the chosen language.
        resources.updateConfiguration(config, resources.displayMetrics)
        super.onCreate(savedInstanceState)
        val mapper: DataBinderMapperImpl = BindingHelper.mapper
        // Inflate the layout
        setContentView(layoutResId)
        // Binds the view that setContentView just placed as child 0 of the content frame, so the
        // binding points at the views on screen.
        binding = BindingHelper.bindChildren(
            window.decorView.findViewById<ViewGroup>(android.R.id.content),
            0,
            layoutResId
        ) as VDB?
        // Access the root view
        setContentView(binding?.root)
        // Both hooks run after binding is set, and initViews always runs before setupData.
        initViews()
        setupData()

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, a new unattached View supplies the token, so the call never
        // receives a null view.
        imm.hideSoftInputFromWindow(
            (currentFocus ?: View(this)).windowToken, 0
        )
        var listener = object : OnVisibilityChangedListener {
            override fun onVisibilityChanged(visible: Boolean) {
                // The state is stored first so the callback and listener both see the new value.
                keyboardVisible = visible
                visibilityCallback?.invoke()
                activityListener?.onVisibilityChanged(visible)
            }
        }
        val contentView = findViewById<ViewGroup>(android.R.id.content)
        // This is the bound root view; the !! throws if the content frame is missing.
        val mainLayout = contentView!!.getChildAt(0)
        mainLayout.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardLayoutListener(mainLayout, listener)
        )
    }

    open fun getDefaultColor(): Int {
        return ContextCompat.getColor(this, com.artifex.sonui.phoenix.R.color.white)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The new fragment is added on top, not swapped in, so the previous one stays underneath. The
     * back stack entry is named after the fragment's class, and Back plays the two reverse slides.
     */
    fun addFragment(fragment: BaseFragment<*>) {
        val tag = fragment.javaClass.name+""
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        transaction.add(R.id.frameContainer, fragment,null)
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    fun currentFragment() : BaseBindingFragment3<*>?
    {
        // Null when no BaseBindingFragment3 is attached.
        return supportFragmentManager.fragments.filterIsInstance<BaseBindingFragment3<*>>().lastOrNull()
    }

    /**
     * The translucent flag is cleared and bar backgrounds enabled, because statusBarColor only
     * shows when the window draws the bar itself.
     */
    fun setStatusBarColor2(color: Int) {
        // Ensure the status bar is shown
        // Make sure the window can draw system bars
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Set the status bar color
        window.statusBarColor = color
    }

    interface OnVisibilityChangedListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    companion object {
        @JvmStatic
        fun startPremium(activity: AppCompatActivity?, from : String) {
            val intent = Intent(
                activity, PremiumActivity::class.java
            )
            intent.putExtra("PremiumFrom", from)
            activity?.startActivity(intent)
        }
    }
}
