@file:JvmName("ViewKtx")

package app.core

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Shows, hides and wires the screens' views in the calls the Kotlin screens use. */
fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.clickWithCallback(callback: (View) -> Unit) = ViewUtils.setOnClickWithCallback(this, callback)

fun View.setOnClickWithCallback(callback: (View) -> Unit) = ViewUtils.setOnClickWithCallback(this, callback)

/** Visible when [flag] is true; gone otherwise (null counts as false). */
fun View.setVisibleIf(flag: Boolean?) = with(ViewUtils) { this@setVisibleIf.setVisibleIf(flag) }

/** The string, or "" while the fragment is not attached. */
fun Fragment.getStringRes(@StringRes id: Int): String = if (isAdded) getString(id) else ""
