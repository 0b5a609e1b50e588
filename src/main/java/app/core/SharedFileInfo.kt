/*
 * Shows one file's name, preview image and type-specific colours and icons, and lists apps the
 * file can be sent to. The file path comes from the "path" argument that newInstance stores, and
 * every handler reads it again from arguments. initViews observes the view model's app list and
 * passes each list to the adapter, while initData attaches that adapter to the recycler view and
 * sets up the header, banner container and buttons. Tapping an app entry either calls the generic
 * share helper or sends an ACTION_SEND aimed at one package. Leaving through goBack pops the back
 * stack only from a callback of the full-screen call.
 */
package app.core

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter
import com.fendatec.editor.activity.DocumentEditorActivity
import com.fendatec.wordoffice.viewmodel.ShareAppViewModel
import com.office.word.editer.document.pdf.reader.R
import java.io.File

class SharedFileInfo :
    BaseFragment<FragmentShareBinding>(R.layout.fragment_share) {
    /**
     * Lazy, so the view model is created on first use in initViews, once the fragment is attached;
     * passing this scopes it to this fragment.
     */
    private val shareViewModel by lazy { ViewModelProvider(this)[ShareAppViewModel::class.java] }
    /**
     * The lambda gets the tapped entry's package name, and the literal "more_app" takes the
     * generic share path. With no "path" argument a tap does nothing and logs no event.
     */
    private val shareAppAdapter = ShareAppAdapter { pkgName ->
        arguments?.getString("path")?.let { path ->
            if (pkgName == "more_app") {
                AppHelper.shareFile(context, File(path))
                AnalyticsLogger.logEvent(
                    context,
                    "ShareFileFragment",
                    "share_more_app"
                )
            } else {
                // Context is read once here and is null when the fragment is detached. Then both
                // the content URI and startActivity are skipped, but the event below is still
                // logged.
                val ctx = context
                File(path).let {
                    if (it.exists()) {
                        val intent =
                            Intent(Intent.ACTION_SEND)
                        // The MIME subtype is whatever follows the last dot in the name, so
                        // "report.pdf" gives "application/pdf". A name with no dot gets the
                        // generic "application/octet-stream" type.
                        intent.type =
                            if (it.extension.isEmpty()) "application/octet-stream"
                            else "application/" + it.extension
                        // Lets the receiving app read the content URI put in EXTRA_STREAM.
                        // getUriForFile needs the authority to match a FileProvider whose
                        // configured paths cover this file, or it throws IllegalArgumentException.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // Limits the send intent to the chosen package, even though it is still
                        // wrapped in a chooser.
                        intent.setPackage(pkgName)
                        intent.putExtra(
                            Intent.EXTRA_STREAM,
                            ctx?.let { c ->
                                FileProvider.getUriForFile(
                                    c,
                                    "com.office.word.editer.document.pdf.reader.provider",
                                    it
                                )
                            }
                        )
                        ctx?.startActivity(
                            Intent.createChooser(
                                intent,
                                "Share File"
                            )
                        )
                    }
                }
                // Logged even when the file does not exist and no intent was started.
                AnalyticsLogger.logEvent(
                    context,
                    "ShareFileFragment",
                    "share_exist_app"
                )
            }
        }
    }

    override fun initViews() {
        // Each list the view model emits replaces the adapter's data through setData.
        shareViewModel.shareAppListLiveData.observe(this) {
            shareAppAdapter.setData(it)
        }
        // Starts the lookup whose result arrives through the observer above.
        shareViewModel.queryApp(context)
    }

    override fun initData() {
        // A missing path skips the whole header block, but the adapter, banner and buttons below
        // are still set up.
        val path = arguments?.getString("path")
        path?.let {
            val file = File(path)
            binding?.gridItem?.apply {
                tvGridDocName.text = file.name
                ivGridFavourite.hide()
                ivGridOption.hide()
            }
            // This local LiveData carries the result of the background decode to the main thread,
            // because postValue may be called from any thread.
            val bitmapLiveData = MutableLiveData<Bitmap?>()
            CoroutineLauncher.launch(lifecycleScope, Dispatchers.IO) {
                // Decoding runs on the IO dispatcher, and a null result means no preview.
                bitmapLiveData.postValue(LoadBitmapTask.decode(path))
            }
            bitmapLiveData.observe(this@SharedFileInfo) {
                // Null hides the image view and shows the placeholder. A bitmap is only set and
                // does not change either view's visibility.
                if (it == null) {
                    binding?.cropImageView?.hide()
                    binding?.placeholderLayout?.show()
                } else {
                    binding?.cropImageView?.setImageBitmap(it)
                }
            }

            // The first matching type check wins. Each branch sets the status bar and the toolbar
            // background from the same colour resource, then picks the icon and the preview
            // drawable. Unmatched paths get the "other" set.
            if (FileTypeUtil.isWordFile(path)) {
                getBaseActivity()?.setStatusBarColor2(
                    ColorUtils.getColor(
                        resources,
                        R.color.color_doc_toolbar
                    )
                )
                binding?.toolbar?.setBackground(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.color.color_doc_toolbar,
                        null
                    )
                )
                binding?.gridItem?.ivGridDocIcon?.setImageResource(R.drawable.ic_doc_word)
                binding?.gridItem?.ivGridPreview?.setImageResource(R.drawable.ic_grid_word)
            } else if (FileTypeUtil.isPdfFile(path)) {
                getBaseActivity()?.setStatusBarColor2(
                    ColorUtils.getColor(
                        resources,
                        R.color.color_pdf_toolbar
                    )
                )
                binding?.toolbar?.setBackground(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.color.color_pdf_toolbar,
                        null
                    )
                )
                binding?.gridItem?.ivGridDocIcon?.setImageResource(R.drawable.ic_doc_pdf)
                binding?.gridItem?.ivGridPreview?.setImageResource(R.drawable.ic_grid_pdf)
            } else if (FileTypeUtil.isExcelFile(path)) {
                getBaseActivity()?.setStatusBarColor2(
                    ColorUtils.getColor(
                        resources,
                        R.color.color_xls_toolbar
                    )
                )
                binding?.toolbar?.setBackground(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.color.color_xls_toolbar,
                        null
                    )
                )
                binding?.gridItem?.ivGridDocIcon?.setImageResource(R.drawable.ic_doc_excel)
                binding?.gridItem?.ivGridPreview?.setImageResource(R.drawable.ic_grid_excel)
            } else if (FileTypeUtil.isPptFile(path)) {
                getBaseActivity()?.setStatusBarColor2(
                    ColorUtils.getColor(
                        resources,
                        R.color.color_ppt_toolbar
                    )
                )
                binding?.toolbar?.setBackground(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.color.color_ppt_toolbar,
                        null
                    )
                )
                binding?.gridItem?.ivGridDocIcon?.setImageResource(R.drawable.ic_doc_slide)
                binding?.gridItem?.ivGridPreview?.setImageResource(R.drawable.ic_grid_ppt)
            } else if (FileTypeUtil.isHwpFile(path)) {
                getBaseActivity()?.setStatusBarColor2(
                    ColorUtils.getColor(
                        resources,
                        R.color.color_hwp_toolbar
                    )
                )
                binding?.toolbar?.setBackground(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.color.color_hwp_toolbar,
                        null
                    )
                )
                binding?.gridItem?.ivGridDocIcon?.setImageResource(R.drawable.ic_doc_hwp)
                // HWP files reuse the Word grid preview and have only their own icon.
                binding?.gridItem?.ivGridPreview?.setImageResource(R.drawable.ic_grid_word)
            } else {
                getBaseActivity()?.setStatusBarColor2(
                    ColorUtils.getColor(
                        resources,
                        R.color.color_other_toolbar
                    )
                )
                binding?.toolbar?.setBackground(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.color.color_other_toolbar,
                        null
                    )
                )
                binding?.gridItem?.ivGridDocIcon?.setImageResource(R.drawable.ic_doc_other)
                binding?.gridItem?.ivGridPreview?.setImageResource(R.drawable.ic_grid_other)
            }
        }

        // Attached here, while initViews fills the adapter, so the list shows whichever data has
        // arrived.
        binding?.recyclerView?.adapter = shareAppAdapter
        BaseSdkController.getInstance().handleShowBannerAdsType(
            activity, binding?.adContainer as? ViewGroup, "share_file_inside", "share_file_inside",
            object : CustomSDKAdsListenerAdapter() {
                // Only load failure is handled, by hiding the container. Other callbacks keep the
                // adapter's default behaviour.
                override fun onAdsLoadFail() {
                    binding?.adContainer?.hide()
                }
            }
        )

        binding?.backButton?.setOnClickListener { this@SharedFileInfo.goBack() }
        binding?.moreButton?.setOnClickListener {
            // The "share_app" event below is logged even when no path argument exists.
            arguments?.getString("path")?.let { AppHelper.shareFile(context, File(it)) }
            AnalyticsLogger.logEvent(
                context,
                "ShareFileFragment",
                "share_app"
            )
        }
    }

    /**
     * Navigation waits for onAdsDismiss or onAdsShowFail, and each of them calls popBackStack. If
     * neither callback fires, the fragment stays on screen.
     */
    override fun goBack() {
        AnalyticsLogger.logEvent(
            context,
            "ShareFileFragment",
            "click_back"
        )
        AdsHelper2.showFullScreenAd(BaseSdkController.getInstance(), activity,
            "share_to_back", "share_to_back",object: CommonAdsListenerAdapter() {
                override fun onAdsDismiss() {
                    popBackStack()
                }

                override fun onAdsShowFail() {
                    popBackStack()
                }
            })
    }

    override fun onDestroyView() {
        // initData changed the status bar colour, so it is reset here before the view goes. The
        // activity's default colour is used, or white when no base activity is available.
        getBaseActivity()?.setStatusBarColor2( getBaseActivity()?.getDefaultColor() ?: ContextCompat.getColor(getAppContext(), com.artifex.sonui.phoenix.R.color.white))
        super.onDestroyView()
    }

    /**
     * When this listener ends, either by dismissal or by show failure, an editor host activity is
     * finished. Any other host gets a launch with the ReaderFragment class name as its tag.
     */
    class ExitAdsListener(private val fragment: SharedFileInfo) : CommonAdsListenerAdapter() {
        override fun onAdsDismiss() {
            if (fragment.activity is DocumentEditorActivity) {
                fragment.activity?.finish()
            } else {
                BaseFragment.launchWithTag(fragment, ReaderFragment::class.java.name)
            }
        }

        override fun onAdsShowFail() {
            // Delegates so that a failed show exits the same way as a dismissal.
            onAdsDismiss()
        }

    }

    companion object Factory {
        /**
         * The argument is stored under "path", the same key every handler reads. Creating the
         * fragment any other way leaves the header empty and sharing inert.
         */
        fun newInstance(path: String): SharedFileInfo {
            val bundle = Bundle()
            bundle.putString("path", path)
            val fragment = SharedFileInfo()
            fragment.arguments = bundle
            return fragment
        }
    }
}
