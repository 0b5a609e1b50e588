package com.artifex.sonui.phoenix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.artifex.sonui.phoenix.databinding.FragmentFooterBinding

/**
 * The footer of a document screen: file name, page indication, undo/redo and the page list
 * button. The document fragment wires its views (setupFooter / updateFooter).
 */
class FooterFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFooterBinding.inflate(inflater, container, false).root
}
