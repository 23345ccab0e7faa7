// Stand-in for the Epic MyChart SDK (linked accounts): the organization whose devices are linked, if any.
package epic.mychart.android.library.externalaccounts.shared.supportclasses

object LinkedOrganizationStorage {
    class LinkedOrganizationMap(val orgId: String)

    private var map: LinkedOrganizationMap? = null

    @JvmStatic
    fun getMap(): LinkedOrganizationMap? = map

    @JvmStatic
    fun setMap(value: LinkedOrganizationMap?) {
        map = value
    }
}
