@file:JvmName("ViewKtx")

package app.core

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Shows, hides and wires the screens' views in the calls the Kotlin screens use. */
fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.clickWithCallback(callback: (View) -> Unit) = ViewUtils.setOnClickWithCallback(this, callback)

/** The string, or "" while the fragment is not attached. */
fun Fragment.getStringRes(@StringRes id: Int): String = if (isAdded) getString(id) else ""
