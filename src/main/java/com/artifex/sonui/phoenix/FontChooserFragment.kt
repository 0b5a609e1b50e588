/*
 * Lists the document's fonts as tappable rows and reports the tapped font to a caller-supplied
 * OnFontChosen. onCreateView inflates the binding and remembers the container. prepare must run
 * after that, since reading binding throws while _binding is null. Tapping the background blocker
 * hides the remembered container by making it invisible rather than removing the fragment, and
 * choosing a font only reports it without hiding anything.
 */
package com.artifex.sonui.phoenix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.artifex.sonui.editor.DocumentViewOffice
import com.artifex.sonui.phoenix.databinding.FragmentFontChooserBinding

class FontChooserFragment : Fragment() {
    private var _binding: FragmentFontChooserBinding? = null
    private val binding get() = _binding!!
    /**
     * The parent view given to onCreateView; hiding acts on this view, not on the fragment.
     */
    private var mContainer: ViewGroup? = null

    interface OnFontChosen {
        fun fontChosen(font: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFontChooserBinding.inflate(inflater, container, false)
        mContainer = container
        return binding.root
    }

    /**
     * Rebuilds the list on each call, clearing rows from an earlier call first. With a null or
     * empty font list the list stays empty. Each row's click passes that row's own font name to
     * responder.
     */
    fun prepare (docView: DocumentViewOffice, responder: OnFontChosen) {

        // make the background blocker hide us
        binding.buttonBackgroundBlocker.setOnClickListener { view: View ->
            hideContainer(this)
        }

        // clear out old list
        binding.fontList.removeAllViews()

        // use the font list to generate the list of views for the layout
        val fonts = docView.fontList
        if (fonts != null && fonts.isNotEmpty()) {
            val inflater = LayoutInflater.from(context)
            for (font in fonts) {
                // Inflated with no parent, so the root layout parameters from the row XML are not
                // applied when it is added.
                val v = inflater.inflate(R.layout.fragment_font_chooser_item, null) as RelativeLayout
                binding.fontList.addView(v)
                val name = v.findViewById<TextView>(R.id.name)!!
                name.text = font
                name.setOnClickListener { view: View ->
                    chooseFont(responder, font)
                }
            }
        }
    }

    companion object {
        /** The background blocker's click: hides the chooser. */
        @JvmStatic
        fun onBackgroundBlockerClick(fontChooserFragment: FontChooserFragment, view: View) = hideContainer(fontChooserFragment)

        private fun hideContainer(fontChooserFragment: FontChooserFragment) {
            // Only the container's visibility changes; the fragment and its rows stay attached.
            fontChooserFragment.mContainer?.visibility = View.INVISIBLE
        }

        private fun chooseFont(responder: OnFontChosen, font: String) {
            responder.fontChosen(font)
        }
    }
}
