/*
 * Reports whether the app currently holds a runtime permission: true only when ContextCompat
 * answers PERMISSION_GRANTED.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtils {
    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
