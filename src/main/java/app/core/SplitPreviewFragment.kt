/*
 * Shows a horizontally paged preview of the PDF pages generated from file paths passed in the
 * arguments, with a page counter, a save dialog and an interstitial ad on the way back. initViews
 * relies on initData: it passes fileList to the view model and feeds the resulting pages into the
 * adapter that initData creates. The save button only opens the dialog once the pages have
 * arrived. The split observer hides the loading indicator and reports success.
 */
package app.core

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter
import com.fendatec.wordoffice.viewmodel.GenerateFileViewModel
import com.office.word.editer.document.pdf.reader.R
import java.io.File

class SplitPreviewFragment:
    BaseBindingFragment3<FragmentPreviewScannerBinding>(R.layout.fragment_preview_scanner) {

    val viewModel by viewModels<GenerateFileViewModel>()
    private lateinit var previewAdapter: PreviewPageAdapter
    /**
     * Empty until initData fills it from the "keyListFile" argument, or with an empty list when
     * that argument is absent.
     */
    var fileList : List<String> = mutableListOf()
    /**
     * Set once the preview pages arrive, and checked by the save button so the dialog cannot open
     * before there is anything to save.
     */
    private var listLoaded: Boolean = false
    override fun getScreenTitle(): String = "MergePDFPreviewFm"
    override fun getAdPlacement(): String = "preview_merge_pdf"

    override fun initViews() {
        // This observer writes into previewAdapter, which is lateinit, so the adapter must already
        // exist when the pages arrive.
        viewModel.generatePreviewPDF(fileList).observe(this) { pages ->
            listLoaded = true
            previewAdapter.setData(pages)
        }
        viewModel.splitPdfLiveData.observe(this) {
            hideLoading()
            // A failed split posts an empty list: no part was written, so no "Done".
            if (!it.isNullOrEmpty()) {
                Toast.makeText(context, "Done", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun initData() {
        loadBanner()
        getBaseActivity()?.setStatusBarColor2(ContextCompat.getColor(getAppContext(), R.color.color_pdf_toolbar))
        fileList = arguments?.getStringArrayList("keyListFile")?: emptyList()
        previewAdapter = PreviewPageAdapter()
        binding?.apply {
            itemList.adapter = previewAdapter
            // This is set before any pages are loaded, so the total shows the adapter's current
            // size; scrolling refreshes it later.
            titleView.text = "1${File.separator}${previewAdapter.dataList.size}"
            itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Keeps the last page number, so it is reused when no item is completely visible.
                var pageIndex:Int = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val verticalOffset = itemList.computeHorizontalScrollOffset()
                    // Refresh the page counter only when the list rests on a page boundary
                    if (verticalOffset%itemList.width == 0) {
                        val linearLayoutManager = itemList.layoutManager as LinearLayoutManager
                        val firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        if (firstVisiblePosition != -1) {
                            pageIndex = firstVisiblePosition + 1
                        }
                        titleView.text = "$pageIndex${File.separator}${previewAdapter.dataList.size}"
                    }
                }
            })
            // The current time in milliseconds makes the suggested name unique, and the save
            // dialog starts with this text.
            subtitleView.text = "preview_${System.currentTimeMillis()}.pdf"
            footerView.setOnClickWithCallback {
                // Taps before the preview has loaded do nothing.
                if (listLoaded) {
                    AnalyticsLogger.logEvent(context, "MergePDFPreviewFm", "click_save")
                    SaveFileDialog(getAppContext(),subtitleView.text.toString(), null,
                        MergePdfPreviewCallback(this@SplitPreviewFragment)
                    ).show()
                }
            }
            iconView.setOnClickWithCallback {
                goBack()
            }
        }
    }

    override fun goBack() {
        // Restores a white status bar before leaving, undoing the toolbar colour that initData
        // set.
        getBaseActivity()?.setStatusBarColor2(ContextCompat.getColor(getAppContext(), com.artifex.sonui.phoenix.R.color.white))
        BaseSdkController.getInstance().showInterstitialAds(activity = activity, "preview_split_back",
            "preview_split_back", object : CommonAdsListenerAdapter() {
                override fun onAdsDismiss() {
                    popBackStack()
                }

                // A failed interstitial is treated like a dismissal, so the screen still closes
                // when the ad cannot be shown.
                override fun onAdsShowFail() {
                    onAdsDismiss()
                }
            })
    }

    override fun getAdContainerView(): View? = binding?.root
}
