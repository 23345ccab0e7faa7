/*
 * Looks up Epic instances from a list fixed at construction. It maps a region or system name back
 * to its instance and exposes all regions and system names.
 */
package com.bradavel.praia_sdk_android.epic

internal class EpicManager(private val epicInstances: List<EpicInstance>) {

    val regions: List<EpicRegion>

    init {
        regions = epicInstances
            .flatMap { it.regions }
            .sortedBy { it.state }
    }

    fun getEpicInstance(epicRegion: EpicRegion): EpicInstance {
        // Regions match by name and state. The first instance listing the region wins, and a
        // region that no instance lists throws NoSuchElementException.
        return epicInstances.first { it.regions.contains(epicRegion) }
    }

    fun getEpicInstance(ehrSystemName: String): EpicInstance? {
        return epicInstances.firstOrNull {
            it.systemName.lowercase() == ehrSystemName.lowercase()
        }
    }

    fun getEhrSystemName(epicRegion: EpicRegion): String {
        return getEpicInstance(epicRegion).systemName
    }

    fun getSingleEpicInstance(): EpicInstance {
        if (this.hasMultipleInstances()) {
            throw Exception("Multiple Epic Instances exist.  This should only be called when there is a single epic instance.")
        }

        // An empty list fails here with IndexOutOfBoundsException.
        return epicInstances[0]
    }

    fun hasMultipleInstances(): Boolean {
        return epicInstances.size > 1
    }

    fun isMyChartAuthorized(mychartAuthorization: List<String>): Boolean {
        // Unlike the lookup by system name, this match is case-sensitive.
        return epicInstances.any { mychartAuthorization.contains(it.systemName) }
    }

    public val ehrSystems: List<String> = epicInstances.map {
        it.systemName.lowercase()
    }

}
