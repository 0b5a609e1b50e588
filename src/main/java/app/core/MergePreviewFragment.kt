/*
 * Previews a PDF merged from the file paths passed in the arguments, shows a page counter while
 * the pages are swiped, and lets the user save and then open the result. initData reads the paths,
 * creates the adapter and wires the views. initViews asks the view model for preview pages and
 * watches for the saved file path. initViews reads filePaths and the lateinit previewAdapter, so
 * it throws if it runs before initData has set them. The merged flag links the preview result to
 * the save button.
 */
package app.core

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter
import com.fendatec.wordoffice.viewmodel.GenerateFileViewModel
import com.office.word.editer.document.pdf.reader.R
import java.io.File

class MergePreviewFragment :
    BaseFragment<FragmentPreviewScannerBinding>(R.layout.fragment_preview_scanner) {

    lateinit var previewAdapter: PreviewPageAdapter

    val viewModel: GenerateFileViewModel by viewModels()

    var filePaths = listOf<String>()

    /**
     * Stays false until preview pages arrive, and the save button does nothing until then.
     */
    private var merged = false

    override fun initViews() {
        // Observing with the fragment as lifecycle owner stops updates once the fragment is
        // destroyed.
        viewModel.generatePreviewPDF(filePaths).observe(this) {
            merged = true
            previewAdapter.setData(it)
        }
        viewModel.newPDFPathLiveData.observe(this) {
            // A null path is ignored. A path whose file is missing logs save_failure and hides the
            // loading state. An existing file is opened with a MergedFileCallback and the value 2.
            if (it != null) {
                if (!File(it).exists()) {
                    AnalyticsLogger.logEvent(
                        context,
                        "MergePDFPreviewFm",
                        "save_failure"
                    )
                    hideLoading()
                } else {
                    activity?.let { it1 ->
                        it1.openDocument(
                            it,
                            MergedFileCallback(this@MergePreviewFragment),
                            2
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
        loadBanner()
        getBaseActivity()?.setStatusBarColor2(
            ContextCompat.getColor(getAppContext(), R.color.color_pdf_toolbar)
        )

        val stringArrayList = arguments?.getStringArrayList("keyListFile")
        // With no "keyListFile" argument, the preview is requested for an empty list.
        filePaths = stringArrayList ?: emptyList()

        previewAdapter = PreviewPageAdapter()

        binding?.apply {
            itemList.adapter = previewAdapter
            val dataList = previewAdapter.dataList
            // File.separator, "/" on Android, serves as the divider, so the counter reads like
            // "1/5".
            titleView.text = "1${File.separator}${dataList.size}"
            // Updates the page counter once a page has settled in place.
            itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Kept between scroll events, so the previous number stays shown when no page is
                // completely visible.
                private var page: Int = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val horizontalScrollOffset: Int = itemList.computeHorizontalScrollOffset()
                    val width: Int = itemList.width
                    // Updates only when the offset is an exact multiple of the list width. With
                    // width 1000, offset 2000 updates and 1500 does not.
                    if (horizontalScrollOffset % width == 0) {
                        val layoutManager =
                            itemList.layoutManager as LinearLayoutManager
                        val findFirstVisibleItemPosition: Int =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        // The layout manager returns -1 when no item is fully in view.
                        if (findFirstVisibleItemPosition != -1) {
                            this.page = findFirstVisibleItemPosition + 1
                        }
                        titleView.text =
                            "${this.page.toString()}${File.separator}${previewAdapter.dataList.size}"
                    }
                }
            })

            // A timestamped default name, which the save dialog receives as its initial text.
            subtitleView.text = "preview_${System.currentTimeMillis()}.pdf"
            footerView.setOnClickWithCallback {
                if (merged) {
                    AnalyticsLogger.logEvent(
                        context,
                        "MergePDFPreviewFm",
                        "click_save"
                    )
                    SaveFileDialog(
                        getAppContext(),
                        subtitleView.text.toString(),
                        null,
                        MergePdfCallback(this@MergePreviewFragment)
                    ).show()
                }
            }

            iconView.setOnClickWithCallback {
                goBack()
            }
        }
    }

    /**
     * Restores a white status bar, then shows a full-screen ad. The fragment pops only after the
     * ad closes, and a failed ad goes through the same dismiss path, so leaving the screen never
     * depends on the ad being shown.
     */
    override fun goBack() {
        getBaseActivity()?.setStatusBarColor2(
            ContextCompat.getColor(getAppContext(), com.artifex.sonui.phoenix.R.color.white)
        )
        AdsHelper2.showFullScreenAd(
            BaseSdkController.getInstance(),
            activity,
            "preview_merge_back",
            "preview_merge_back",
            object : CommonAdsListenerAdapter() {
                override fun onAdsDismiss() {
                    popBackStack()
                }

                override fun onAdsShowFail() {
                    onAdsDismiss()
                }
            }
        )
    }

    /**
     * The root view is given as the ad container, and the banner loaded in initData uses it.
     */
    override fun getAdContainerView(): View? = binding?.root
    override fun getScreenTitle(): String = "MergePDFPreviewFm"
    override fun getAdPlacement(): String = "preview_merge_pdf"

}
