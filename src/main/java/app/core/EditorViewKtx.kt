@file:JvmName("EditorViewKtx")

package app.core

import android.view.View

/** Enables the view and shows it at full strength, or disables it and dims it. */
fun View.setEnabledWithAlpha(enabled: Boolean) = ViewUtils.setEnabledWithAlpha(this, enabled)
