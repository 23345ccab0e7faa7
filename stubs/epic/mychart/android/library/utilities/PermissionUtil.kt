// Stand-in for the Epic MyChart SDK (utilities): whether a permission group was asked for before.
package epic.mychart.android.library.utilities

import android.content.Context

import com.brivitra.patientengagement.core.permissions.PermissionGroup

object PermissionUtil {
    private const val PREFERENCES = "PermissionUtil"

    @JvmStatic
    fun isPermissionRequested(context: Context, group: PermissionGroup): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(group.name, false)

    @JvmStatic
    fun setPermissionRequested(context: Context, group: PermissionGroup) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(group.name, true).apply()
    }
}
