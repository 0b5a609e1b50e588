/*
 * Gives each screen a data-binding layout, and starts and stops a billing listener in step with
 * the view lifecycle. onCreateView inflates the binding, and onViewCreated then calls initData,
 * then initViews, and registers billingHandler. onDestroyView clears the binding and unregisters
 * billingHandler. When a purchase arrives, hideAdsViews hides the subclass's ad container. The
 * class also provides navigation helpers on the host's supportFragmentManager inside
 * frameContainer, a banner loader guarded by the adLoaded and adLoading flags, and a shared
 * loading spinner that it looks up in the activity.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.billing.BillingProcessor
import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.fendatec.wordoffice.business.OfficeApp
import com.office.word.editer.document.pdf.reader.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseFragment<VDB : ViewDataBinding>(@LayoutRes val layoutRes: Int) : Fragment(layoutRes) {

    /**
     * Null before onCreateView and again after onDestroyView, so subclasses must null-check it
     * outside that window.
     */
    @JvmField var binding: VDB? = null
    /**
     * Set to true only when showLoading finds the spinner, and always cleared by hideLoading.
     */
    @JvmField var loading = false
    /**
     * Counts the retries left for popBackStack, and is reset to 5 after any pop that does not
     * throw.
     */
    var retryCount = 5

    open fun getScreenTitle(): String? {
        return null
    }

    abstract fun initData()

    abstract fun initViews()

    override fun onDestroyView() {
        // Unregistering here pairs with the registration in onViewCreated, so purchase callbacks
        // stop reaching the fragment once its views are gone.
        binding = null
        com.meltato.sdk.common.sdk_ads.billing.BillingHelper.getInstance().removeHandlerListener(billingHandler)
        super.onDestroyView()
    }

    // Hides the ad views once a purchase completes
    val billingHandler = object : BillingProcessor.IBillingHandler {
        override fun onBillingInitialized() {}

        override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
            // The purchase state is rechecked inside hideAdsViews, so productId itself is not
            // inspected.
            hideAdsViews()
        }

        override fun onBillingError(errorCode: Int, error: Throwable?) {}

        override fun onPurchaseHistoryRestored() {}
    }

    open fun hideAdsViews() {
        // Owning either product key is enough. A subclass that returns no container, or a
        // non-ViewGroup one, gets nothing hidden.
        if (PurchaseChecker.isPurchased(AdsConstant.keyRemoveAds()) ||
            PurchaseChecker.isPurchased(AdsConstant.keyPurchase())) {
            (getAdContainerView() as? ViewGroup)?.let { ViewUtils.hide(it) }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)

        binding?.root?.let { rootView ->
            ViewUtils.setOnClickWithCallback(rootView) { _ -> }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data is prepared before the views are configured, and both steps run after the binding
        // exists.
        initData()
        initViews()
        com.meltato.sdk.common.sdk_ads.billing.BillingHelper.getInstance().addHandlerListener(billingHandler)
    }

    fun addFragment(fragment: BaseFragment<*>) {
        // The class name is used only as the back-stack entry name. The fragment is added with a
        // null tag, so showFragment's findFragmentByTag will not see it.
        val fragmentTag = fragment.javaClass.name
        activity?.let {
            val fragmentTransaction = it.supportFragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            // Here add keeps the current fragment beneath the new one, unlike replace in
            // showFragment.
            fragmentTransaction.add(R.id.frameContainer, fragment, null)
            fragmentTransaction.addToBackStack(fragmentTag)
            fragmentTransaction.commit()
        }
    }

    fun showFragment(fragment: BaseFragment<*>) {
        val fragmentTag = fragment.javaClass.name + ""
        // With flags 0, this pops down to the named entry and leaves it on top, which returns
        // true. In that case the passed instance is discarded. If the activity is null, the result
        // is also not true.
        if (activity?.supportFragmentManager?.popBackStackImmediate(fragmentTag, 0) != true) {
            val oldFragment = activity?.supportFragmentManager?.findFragmentByTag(fragmentTag)
            // If a fragment with this tag exists but has no back-stack entry, nothing happens.
            if (oldFragment == null) {
                activity?.supportFragmentManager?.beginTransaction()?.apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    replace(R.id.frameContainer, fragment, fragmentTag)
                    addToBackStack(fragmentTag)
                    commit()
                }
            }
        }
    }

    open fun goBack() {
        try {
            // When exactly one fragment is attached, the activity finishes instead of popping a
            // possibly empty back stack.
            if (activity?.supportFragmentManager?.fragments?.size == 1) {
                activity?.finish()
            } else {
                activity?.supportFragmentManager?.popBackStack()
            }
        } catch (ex: IllegalStateException) {
            try {
                activity?.supportFragmentManager?.popBackStackImmediate()
            } catch (ignored: Exception) {
            }
        }
    }

    // Pops after a short delay and retries while retries remain
    fun popBackStack() {
        // Each call starts a coroutine in a new MainScope that is independent of the fragment's
        // lifecycle. If it fails, the count goes from 5 to 4 and a new call is made, so at most
        // five retries follow the first attempt before failures are dropped.
        MainScope().launch(Dispatchers.Main) {
            try {
                delay(300)
                activity?.supportFragmentManager?.popBackStack()
                retryCount = 5
            } catch (ext: Throwable) {
                if (retryCount > 0) {
                    retryCount -= 1
                    popBackStack()
                }
            }
        }
    }

    fun getAppContext(): Context {
        // Falls back to the application-level context when the fragment is detached.
        return context ?: OfficeApp.helper.getAppContext()
    }

    open fun getAdContainerView(): View? {
        return null
    }

    var adLoaded = false
    var adLoading = false

    open fun loadBanner() {
        // The flags stop duplicate requests. A successful load blocks every later call, while a
        // failure clears both flags so that the next call tries again.
        if (adLoaded || adLoading) return
        try {
            // The same placement string is passed for both placement arguments.
            BaseSdkController.getInstance().handleShowBannerAdsType(
                activity,
                getAdContainerView() as? ViewGroup,
                getAdPlacement(),
                getAdPlacement(),
                AdsLayoutType.NORMAL_LAYOUT,
                object : CustomSDKAdsListenerAdapter() {
                    override fun onAdsLoaded() {
                        super.onAdsLoaded()
                        adLoaded = true
                        adLoading = false
                    }

                    override fun onAdsLoadFail() {
                        getAdContainerView()?.let {
                            ViewUtils.hide(it)
                        }
                        adLoading = false
                        adLoaded = false
                    }
                }
            )
            // This is set only after the SDK call returns, so it stays false if that call throws.
            adLoading = true
        } catch (ext: Exception) {
            ext.printStackTrace()
        }
    }

    open fun getAdPlacement(): String {
        // Subclasses that show banners override this to supply their placement.
        return ""
    }

    /** Finishes the host activity with [resultCode] for the screen that started it. */
    fun dismissActivity(resultCode: Int) {
        activity?.let {
            it.setResult(resultCode)
            it.finish()
        }
    }

    fun getBaseActivity(): BaseBindingActivity<*>? {
        // Returns null when the host activity is not a BaseBindingActivity.
        return activity as? BaseBindingActivity<*>
    }

    fun showLoading() {
        // The spinner comes from the activity layout by id, so hosts without loadingView show
        // nothing and leave loading false.
        activity?.let { activity ->
            activity.findViewById<ProgressBar?>(R.id.loadingView)?.let { loadingView ->
                ViewUtils.show(loadingView)
                loading = true
                ViewUtils.setOnClickWithCallback(loadingView) { _ -> }
            }
        }
    }

    fun hideLoading() {
        activity?.let { activity ->
            activity.findViewById<ProgressBar?>(R.id.loadingView)?.let { loadingView ->
                ViewUtils.hide(loadingView)
            }
        }
        // Cleared even when the activity or the spinner is missing.
        loading = false
    }

    companion object {
        /**
         * After 300 ms, this pops every entry down to and including the one named tag. A null tag
         * clears the whole back stack, and errors are only printed, never retried.
         */
        fun launchWithTag(fragment: BaseFragment<*>, tag: String?) {
            MainScope().launch(Dispatchers.Main) {
                try {
                    delay(300)
                    fragment.activity?.supportFragmentManager?.popBackStack(
                        tag,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                } catch (ext: Throwable) {
                    ext.printStackTrace()
                }
            }
        }
    }
}
