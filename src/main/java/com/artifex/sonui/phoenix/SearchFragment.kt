/*
 * A search panel fragment holds a text input and close, next and previous buttons, and passes the
 * typed text to a SearchListener set by the host. onCreateView inflates the binding, and
 * onViewCreated then wires up the listeners and records this fragment in the companion instance.
 * prepare, updateUI and the panel size getters all read the lateinit binding, so they only work
 * after the view exists. updateUI enables both search buttons only when the input is not empty,
 * and runs again on every text change and from focusInput. panelVerticalSpace lets the host know
 * how much vertical room the panel takes up.
 */
package com.artifex.sonui.phoenix

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.Utilities
import com.artifex.sonui.phoenix.databinding.SodkEditorMuiSearchFragmentBinding

class SearchFragment : Fragment() {
    interface SearchListener {
        fun onClose()
        fun searchForward(search: String)
        fun searchBackward(search: String)
    }

    /**
     * The host sets this; while it is null, close, Enter and the buttons still clear focus but
     * notify no one.
     */
    var mSearchListener: SearchListener? = null
    private lateinit var documentView: DocumentView
    private lateinit var binding: SodkEditorMuiSearchFragmentBinding

    /**
     * Returns 0 when the panel's layout params are not MarginLayoutParams and so carry no margin.
     */
    private fun getPanelTopMargin(): Int {
        val layoutParams = binding.searchPanelBg.layoutParams as? ViewGroup.MarginLayoutParams
        return if (layoutParams != null) {
            layoutParams.topMargin
        } else 0
    }

    /**
     * Read from the laid-out view, so it is 0 until layout has run.
     */
    val panelHeight: Int
        get() {
            return binding.searchPanelBg.height
        }

    /**
     * Example: a panel 48 pixels high with a 12-pixel top margin gives 60.
     */
    val panelVerticalSpace: Int
        get() {
            val marginTop = getPanelTopMargin()
            return panelHeight + marginTop
        }

    /**
     * The keyboard is hidden using the input's window token before onClose runs, so the listener
     * is called after dismissal has been requested.
     */
    fun closeSearch() {
        binding.searchInput.clearFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
        if (mSearchListener != null) mSearchListener!!.onClose()
    }

    /**
     * Calls updateUI so the button state matches any text left over from an earlier search.
     */
    fun focusInput() {
        binding.searchInput.isFocusableInTouchMode = true
        binding.searchInput.requestFocus()
        Utilities.showKeyboard(requireContext())
        updateUI()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SodkEditorMuiSearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.searchCloseButton.setOnClickListener { closeSearch() }
        // Only an Enter key-down starts a forward search; key-up and other keys fall through, and
        // false is returned in every case, so the input keeps its default key handling.
        binding.searchInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // Perform action on key press
                    val search = binding.searchInput.text.toString()
                    binding.searchInput.clearFocus()
                    if (mSearchListener != null) mSearchListener!!.searchForward(search)
                    return@setOnKeyListener false
                }
                return@setOnKeyListener false
            }
            false
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                updateUI()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.searchNextBtn.setOnClickListener { searchNextClick() }
        binding.searchPreviousBtn.setOnClickListener { searchPreviousClick() }
        // Set here rather than at construction, so the companion only ever refers to a fragment
        // whose binding has been inflated.
        instance = this
    }

    /** The Next button: searches forward for the typed text. */
    fun searchNextClick() {
        // Clears focus before notifying, the same order as the Enter key path.
        val search = binding.searchInput.getText().toString()
        binding!!.searchInput.clearFocus()
        if (mSearchListener != null) mSearchListener!!.searchForward(search)
    }

    /** The Previous button: searches backward for the typed text. */
    fun searchPreviousClick() {
        val search = binding.searchInput.getText().toString()
        binding!!.searchInput.clearFocus()
        if (mSearchListener != null) mSearchListener!!.searchBackward(search)
    }

    /**
     * Must run after onViewCreated, because it reads the lateinit binding.
     */
    fun prepare(dv: DocumentView) {
        documentView = dv
        documentView.declareSecureEdit(binding.searchInput)
    }

    /**
     * Alpha follows the enabled state, so empty text leaves both buttons dimmed to 0.5 and not
     * clickable.
     */
    fun updateUI() {
        val search = binding!!.searchInput.getText().toString()
        if (search.isNotEmpty()) {
            binding.searchNextBtn.setEnabled(true)
            binding.searchNextBtn.setAlpha(enabledAlpha)
            binding.searchPreviousBtn.setEnabled(true)
            binding.searchPreviousBtn.setAlpha(enabledAlpha)
        } else {
            binding.searchNextBtn.setEnabled(false)
            binding.searchNextBtn.setAlpha(disabledAlpha)
            binding.searchPreviousBtn.setEnabled(false)
            binding.searchPreviousBtn.setAlpha(disabledAlpha)
        }
    }

    val enabledAlpha = 1.0f
    val disabledAlpha = 0.5f

    companion object {
        var instance: SearchFragment? = null
    }
}
