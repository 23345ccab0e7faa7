// Stand-in for the Epic MyChart SDK (core permissions): whether a permission group is granted.
package com.brivitra.patientengagement.core.permissions

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

object PermissionUtil {
    @JvmStatic
    fun checkPermission(context: Context, group: PermissionGroup): Boolean =
        group.permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

}
