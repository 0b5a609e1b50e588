/*
 * Hosts a document view with a header, a footer, a pop-up menu, a search panel and a page-info
 * dialog, for document types that get no save or PDF export. onCreateView inflates the layout, the
 * file-operations menu and the page-info options, and keeps the inflater. Once pages load,
 * onSomePagesLoaded uses that inflater to build the pages view and its info dialog. setupUI pads
 * the footer, wires the header buttons, search and menu, closes the menu and then sets up the
 * footer. The menu opens and closes with INVISIBLE as the closed state, and a close request first
 * dismisses the page-info dialog if it is showing.
 */
package com.artifex.sonui.phoenix

import android.widget.LinearLayout
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.FragmentContainerView

import com.artifex.sonui.editor.Utilities
import com.artifex.sonui.phoenix.databinding.FileOperationsBinding
import com.artifex.sonui.phoenix.databinding.FragmentPdfOtherDocumentBinding
import com.artifex.sonui.phoenix.databinding.PagesViewInfoOptionsBinding

/**
 * A subclass of [DocumentFragment] for other document types shown with a pages view and search,
 * with the save and PDF export menu options hidden
 */
class PDFOtherDocumentFragment : DocumentFragment() {

    /**
     * Holds the view binding from onCreateView until onDestroyView and is null outside that span.
     */
    private var _binding: FragmentPdfOtherDocumentBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Saved in onCreateView for use by onSomePagesLoaded; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mInflater: LayoutInflater

    override fun getMenuOptionsView(): ScrollView = binding.menuOptionsScrollView

    /**
     * Gives the base class the container that holds the search fragment.
     */
    override fun getSearchFragment(): FragmentContainerView = binding.searchFragment

    /**
     * Show the menu options
     *
     */
    private fun showMenuOptions() {

        Utilities.hideKeyboard(context)

        // Calls the base setup directly rather than this class's override, so the More button's
        // enabled state and the blocker listener are not touched again.
        super.setupMenuOptions()

        // Runs after the base setup, so these four file actions stay hidden whatever visibility
        // the base setup gives them.
        fileOperationsBinding.menuBtnSave.visibility = View.GONE
        fileOperationsBinding.menuBtnSaveAs.visibility = View.GONE
        fileOperationsBinding.menuBtnSavePdf.visibility = View.GONE
        fileOperationsBinding.menuBtnShareAsPdf.visibility = View.GONE

        binding.buttonMore.setBackgroundResource(R.drawable.sodk_editor_mui_tab_button_hl)
        binding.menuOptionsScrollView.visibility = View.VISIBLE
        binding.backgroundBlockerView.visibility = View.VISIBLE
    }

    override fun aboutToClose() {
        // While the page-info dialog is open, a close request only dismisses the dialog and the
        // blocker and leaves the document open. The next close request then reaches the base
        // class.
        if (binding.pagesViewInfoOptionsContainer.visibility == View.VISIBLE) {
            hidePageViewInfoDialog(binding.pagesViewInfoOptionsContainer, binding.backgroundBlockerView)
        } else {
            super.aboutToClose()
        }
    }

    /**
     * Hide the menu options
     *
     */
    override fun hideMenuOptions() {

        binding.buttonMore.setBackgroundResource(R.drawable.sodk_editor_mui_tab_button)
        binding.menuOptionsScrollView.visibility = View.INVISIBLE
        binding.backgroundBlockerView.visibility = View.INVISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentPdfOtherDocumentBinding.inflate(inflater, container, false)
        _fileOperationsBinding =
            FileOperationsBinding.inflate(inflater, binding.fileOperationsContainer)
        // The page-info options are inflated into their own container, whose visibility
        // aboutToClose later checks.
        _pagesViewInfoOptionsBinding =
            PagesViewInfoOptionsBinding.inflate(inflater, binding.pagesViewInfoOptionsContainer)
        mDocumentView = binding.docView
        mDocumentView.setUseLifecycle(false)
        defaultActivity?.setDocumentView(mDocumentView)
        mInflater = inflater

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun onClickMore(view: View) {
        // Only exactly INVISIBLE counts as closed, which matches what hideMenuOptions sets.
        if (binding.menuOptionsScrollView.visibility == View.INVISIBLE) {
            showMenuOptions()
        } else {
            hideMenuOptions()
        }
    }

    override fun onSomePagesLoaded() {
        // Depends on mInflater and on the info_button_container inside documentView, so this must
        // run after onCreateView and while the view still exists.
        setupPagesView(
            mInflater,
            binding.documentView.findViewById<LinearLayout>(R.id.info_button_container)!!,
            binding.pagesViewInfoOptionsContainer,
            binding.backgroundBlockerView)
    }

    fun setupHeaderButtons() {

        // Close
        setupCloseButton(binding.buttonCloseDoc)
        binding.buttonMore.setOnClickListener { onClickMore(it) }

        // Find
        setupSearch(binding.buttonFind)

        // Full screen reader
        setupFullScreenReader(binding.buttonFullScreenReader)
    }

    fun onClickBlocker(view: View) {
        hideMenuOptions()
    }

    override fun setupMenuOptions() {

        binding.buttonMore.isEnabled = true
        super.setupMenuOptions()

        // The blocker covers the screen behind the open menu, and a tap on it closes the menu.
        binding.backgroundBlockerView.setOnClickListener { onClickBlocker(it) }

    }

    @Suppress("DEPRECATION")
    override fun setupUI() {

        // Converts 10 dp to pixels and truncates the result: at density 3 this is exactly 30.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            resources.displayMetrics)
            .toInt()

        // footer: add the margins
        binding.footer.findViewById<ImageButton>(R.id.buttonUndo)!!.visibility = View.GONE
        // Only undo and redo are hidden here; the thumbnailer button and the page indication keep
        // the layout's defaults.
        binding.footer.findViewById<ImageButton>(R.id.buttonRedo)!!.visibility = View.GONE

        // The margin is set on the existing params, which are then assigned back and laid out
        // again so the change takes effect.
        val layoutParams = binding.footer.findViewById<TextView>(R.id.fileName)!!
            .layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = padding
        binding.footer.findViewById<TextView>(R.id.fileName)!!.layoutParams = layoutParams
        binding.footer.findViewById<TextView>(R.id.fileName)!!.requestLayout()

        setupHeaderButtons()
        setupMenuOptions()

        // Closes the menu first, then hands the footer to the base setupFooter as the last step.
        hideMenuOptions()
        setupFooter(binding.footer)
    }

    override fun hideUI() {
        binding.header.visibility = View.GONE
        binding.footer.visibility = View.GONE
    }

    override fun showUI() {
        binding.header.visibility = View.VISIBLE
        binding.footer.visibility = View.VISIBLE
    }

    override fun updatePageNumber(text: String) {
        binding.footer.findViewById<TextView>(R.id.pageIndication)!!.text = text
        // A zero measure spec is UNSPECIFIED, so the text view is measured at its natural width
        // for the new text before it is laid out again.
        binding.footer.findViewById<TextView>(R.id.pageIndication)!!.measure(0, 0)
        binding.footer.findViewById<TextView>(R.id.pageIndication)!!.requestLayout()
    }

    override fun updateUI() {
        // Runs the base update before refreshing the footer from binding.
        super.updateUI()
        updateFooter(binding.footer)
    } }
