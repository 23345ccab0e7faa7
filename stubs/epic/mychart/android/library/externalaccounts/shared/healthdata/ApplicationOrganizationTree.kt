// Stand-in for the Epic MyChart SDK (linked accounts): the organizations the app's account is linked to; setup loads them.
package epic.mychart.android.library.externalaccounts.shared.healthdata

import android.content.Context

class ApplicationOrganizationTree(context: Context) {
    private val preferences = context.getSharedPreferences("ApplicationOrganizationTree", Context.MODE_PRIVATE)
    var organizationIds: Set<String> = emptySet()
        private set

    fun setup(context: Context) {
        organizationIds = preferences.getStringSet("organizationIds", emptySet()) ?: emptySet()
    }
}
