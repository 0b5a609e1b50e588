package app.core

import com.office.word.editer.document.pdf.reader.R

/**
 * One page of the text recognition result: shows the text of its "data" argument (or the
 * "cannot recognize" placeholder when it is empty), read-only until [setEditable] turns editing on.
 */
class PreviewPageFragment : BaseFragment<FragmentItemResultBinding>(R.layout.fragment_item_result) {

    override fun initData() {
        val text = arguments?.getString("data")
        binding?.editText?.setText(if (text.isNullOrEmpty()) getString(R.string.cannot_reg_text) else text)
    }

    override fun initViews() {
        setEditable(false)
    }

    fun setEditable(editable: Boolean) {
        binding?.editText?.let {
            it.isFocusable = editable
            it.isFocusableInTouchMode = editable
            it.isCursorVisible = editable
            if (editable) it.requestFocus()
        }
    }
}
