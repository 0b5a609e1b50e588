/*
 * Loads the fragment's current bitmap into its crop view with Glide, throwing when the binding is
 * null.
 */
package app.core

import com.bumptech.glide.Glide

class ApplyFilterUiUpdate(
    private val fragment: ImageCropFragment
) {
    fun run() {
        val requestBuilder =
            Glide.with(fragment.requireContext()).load(fragment.currentBitmap)

        requestBuilder.into(fragment.binding?.cropView!!)
    }
}
