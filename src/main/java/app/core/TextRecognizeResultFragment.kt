/*
 * Shows a list of recognized text strings, one page each in a ViewPager2, and lets the user edit,
 * copy, share or save them as a .txt file. initData reads the arguments into resultTexts, builds
 * one PreviewPageFragment per string and wires the buttons, while currentPage indexes both
 * resultTexts and the adapter. Edits are written back to resultTexts by tvSave, and tvFinish joins
 * all pages and sends them to GenerateFileViewModel.createFileTxt. The resulting path comes back
 * on newTXTPathLiveData, which is observed in initViews to hide the loading indicator and report
 * the outcome. Edit, copy, share and the final save are gated behind a purchase check that opens
 * the premium screen instead.
 */
package app.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.fendatec.wordoffice.viewmodel.GenerateFileViewModel
import com.office.word.editer.document.pdf.reader.R
import java.io.File

class TextRecognizeResultFragment : BaseFragment<FragmentTextRecognizeResultBinding>(R.layout.fragment_text_recognize_result) {

    /**
     * Assigned near the end of initData, and the edit and save handlers read it, so they depend on
     * initData having run.
     */
    private lateinit var adapter: FragmentList<PreviewPageFragment>
    /**
     * Read from the "edit" argument; when true, the final save writes to fileName instead of
     * asking for a name.
     */
    private var isEditMode = false
    private var fileName = ""
    /**
     * Stays -1 until ViewPager2 reports its first selected page.
     */
    private var currentPage = DEFAULT_INDEX

    /**
     * Holds one string per page, in page order; it is filled from the "result" argument and
     * updated by tvSave.
     */
    private val resultTexts = arrayListOf<String>()
    private val viewModel by activityViewModels<GenerateFileViewModel>()

    override fun initViews() {
        // A null or empty path counts as a failed save; otherwise the path is handed to
        // scanMediaFile with a SaveOcrHandler for this fragment.
        viewModel.newTXTPathLiveData.observe(this) {
            hideLoading()
            val pathTXT = it
            if (pathTXT.isNullOrEmpty()) {
                AnalyticsLogger.logEvent(context, SCREEN_NAME, "save_file_error")
                Toast.makeText(requireContext(), getString(R.string.error_sth_wrong), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), getString(R.string.saved_file), Toast.LENGTH_SHORT).show()
                activity?.let { it1 -> MediaUtilsKt.scanMediaFile(it1, pathTXT, true, SaveOcrHandler(this@TextRecognizeResultFragment)) }
            }
        }
    }

    override fun onStop() {
        // Hides the soft keyboard before the fragment stops, so an edited page does not leave it
        // open.
        activity?.let { activity ->
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view: View? = activity.currentFocus
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        super.onStop()
    }

    override fun initData() {
        binding?.let { binding ->
            binding.vpResult.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    AnalyticsLogger.logEvent(context, SCREEN_NAME, "scroll_page")
                    currentPage = position
                    // For index 2 of 5 pages this shows "3/5", with File.separator supplying the
                    // slash.
                    binding.tvIndicator.text = "${position + 1}${File.separator}${binding.vpResult.adapter?.itemCount}"

                    val isOnlyOnePage = binding.vpResult.adapter?.itemCount == 1
                    // The single-page case is checked first, so a one-page list never reaches the
                    // first or last branches. ic_left_4 goes on each side at an end and ic_left_5
                    // on each side with more pages; for example, index 0 of 3 gives ic_left_4 on
                    // the left and ic_left_5 on the right.
                    when {
                        isOnlyOnePage -> {
                            binding.ivLeft.setImageResource(R.drawable.ic_left_4)
                            binding.ivRight.setImageResource(R.drawable.ic_left_4)
                        }

                        position == 0 -> {
                            binding.ivLeft.setImageResource(R.drawable.ic_left_4)
                            binding.ivRight.setImageResource(R.drawable.ic_left_5)
                        }

                        position == binding.vpResult.adapter?.itemCount!! - 1 -> {
                            binding.ivLeft.setImageResource(R.drawable.ic_left_5)
                            binding.ivRight.setImageResource(R.drawable.ic_left_4)
                        }

                        else -> {
                            binding.ivLeft.setImageResource(R.drawable.ic_left_5)
                            binding.ivRight.setImageResource(R.drawable.ic_left_5)
                        }
                    }
                }
            })

            binding.ivBack.setOnClickWithCallback {
                goBack()
            }

            binding.lnEdit.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, SCREEN_NAME, "click_edit")
                PurchaseChecker.getInstance()
                // Users who have not purchased are sent to the premium screen and editing is not
                // entered. The same gate guards copy, share and the final save, but not tvSave.
                if (!PurchaseChecker.isPurchased(AdsConstant.keyPurchase())) {
                    getBaseActivity()?.let { BaseBindingActivity.startPremium(it, SCREEN_NAME) }
                    return@setOnClickWithCallback
                }

                // Swiping is disabled while editing, so currentPage cannot move off the edited
                // page before tvSave writes it back.
                binding.vpResult.isUserInputEnabled = false
                adapter.getFragment(currentPage)?.setEditable(true)
                // The final save button stays hidden until the edit is committed with tvSave.
                binding.tvSave.show()
                binding.tvFinish.hide()
            }

            binding.lnCopy.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, SCREEN_NAME, "click_copy")
                PurchaseChecker.getInstance()
                if (!PurchaseChecker.isPurchased(AdsConstant.keyPurchase())) {
                    getBaseActivity()?.let { BaseBindingActivity.startPremium(it, SCREEN_NAME) }
                    return@setOnClickWithCallback
                }

                // Only the current page's stored text is copied, so edits not yet committed with
                // tvSave are left out.
                val text = resultTexts[currentPage]
                activity?.let {
                    val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
                }
                Toast.makeText(requireContext(), getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
            }

            binding.lnShare.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, SCREEN_NAME, "click_share")
                PurchaseChecker.getInstance()
                if (!PurchaseChecker.isPurchased(AdsConstant.keyPurchase())) {
                    getBaseActivity()?.let { BaseBindingActivity.startPremium(it, SCREEN_NAME) }
                    return@setOnClickWithCallback
                }

                var shareText = ""
                // Pages are folded in page order; for example, pages A and B become
                // concat(concat("", A), B).
                for (mText in resultTexts) {
                    shareText = CommonUtils.concat(shareText, mText)
                }
                val context = requireContext()
                // Any exception from building or launching the chooser is printed and otherwise
                // ignored.
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                    intent.putExtra(Intent.EXTRA_TEXT, shareText)
                    context.startActivity(Intent.createChooser(intent, "Share to"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.tvSave.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, SCREEN_NAME, "click_save_edit")
                binding.vpResult.isUserInputEnabled = true
                adapter.getFragment(currentPage)?.setEditable(false)

                binding.tvSave.hide()
                binding.tvFinish.show()

                // Text equal to the cannot_reg_text placeholder is stored as empty, and a missing
                // page fragment also yields an empty string.
                val newText = adapter.getFragment(currentPage)?.let { fragment ->
                    val text = fragment.binding?.editText?.text.toString()
                    val noMatchingTxt = fragment.requireContext().getString(R.string.cannot_reg_text)
                    if (text == noMatchingTxt) "" else text
                } ?: ""
                resultTexts[currentPage] = newText
            }

            binding.tvFinish.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, SCREEN_NAME, "click_save_file")
                PurchaseChecker.getInstance()
                if (!PurchaseChecker.isPurchased(AdsConstant.keyPurchase())) {
                    getBaseActivity()?.let { BaseBindingActivity.startPremium(it, SCREEN_NAME) }
                    return@setOnClickWithCallback
                }

                var txtContent = ""
                // Pages are joined with no separator, so "ab" and "cd" give "abcd".
                resultTexts.forEach {
                    txtContent = buildString {
                        append(txtContent)
                        append(it)
                    }
                }

                // In edit mode the content goes to the existing fileName, and an empty name only
                // shows an error. Otherwise the dialog proposes "txt_<current millis>.txt" and
                // passes the chosen name to saveTxt.
                if (isEditMode) {
                    if (fileName != "") {
                        showLoading()
                        viewModel.createFileTxt(requireContext(), fileName, txtContent)
                    } else Toast.makeText(requireContext(), getString(R.string.error_sth_wrong), Toast.LENGTH_SHORT).show()
                } else
                    SaveFileDialog(getAppContext(), "txt_${System.currentTimeMillis()}.txt", null, {
                        saveTxt(requireContext(), txtContent, it)
                    }).show()
            }

            arguments?.let { args ->
                isEditMode = args.getBoolean("edit")
                fileName = args.getString("fileName") ?: ""
                // Clearing first makes resultTexts exactly the argument list, and a missing list
                // leaves zero pages.
                resultTexts.clear()
                resultTexts.addAll(args.getStringArrayList("result") ?: emptyList())
            }

            // The adapter is built after the arguments are read because each page is created from
            // resultTexts. Each page fragment is added at its index with its text under "data", so
            // adapter positions match resultTexts indices.
            adapter = FragmentList(childFragmentManager, lifecycle)
            resultTexts.forEachIndexed { index, text ->
                adapter.addFragment(index, PreviewPageFragment().apply {
                    val bundle = Bundle()
                    bundle.putString("data", text)
                    arguments = bundle
                })
            }

            binding.vpResult.adapter = adapter
            // Keeps up to 5 pages on each side of the current page alive, so their fragments are
            // retained while nearby.
            binding.vpResult.offscreenPageLimit = 5

            hideLoading()
        }
    }

    // The text goes to the view model, whose result the observer in initViews handles.
    private fun saveTxt(context: Context, content: String, name: String) {
        showLoading()
        viewModel.createFileTxt(context, name, content)
    }

    override fun getScreenTitle() = SCREEN_NAME
    override fun goBack() {
        // Back first shows a full-screen ad, and the back stack is popped only once the ad is
        // dismissed or fails to show.
        AdsHelper2.showFullScreenAd(
            BaseSdkController.getInstance(), activity, "text_recognize_back",
            "text_recognize_back",
            object : CommonAdsListenerAdapter() {
                override fun onAdsDismiss() {
                    popBackStack()
                }

                override fun onAdsShowFail() {
                    popBackStack()
                }
            }
        )
    }

    companion object {
        private const val DEFAULT_INDEX = -1
        /**
         * Used both as the analytics screen name and as the source passed to the premium screen.
         */
        private const val SCREEN_NAME = "PreviewTextRegFragment"
    }
}
