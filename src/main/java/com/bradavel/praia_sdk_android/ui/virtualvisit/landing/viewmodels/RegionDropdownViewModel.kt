/*
 * Backs a region picker over the inherited dataSource. setRegions fills it with one RegionModel
 * per region plus a trailing other-location entry that has no region. selectIndex and
 * selectRegionByCode move selectedIndex, update value and log a selection event.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit.landing.viewmodels

import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitEvent
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.dropdown.DropdownViewModel
import org.elroro.services.virtualvisit.models.VirtualPracticeRegion

class RegionDropdownViewModel(private val otherLocationLabel: String):DropdownViewModel(ArrayList(), "") {

    fun getSelectedRegion() : VirtualPracticeRegion? {
        val selectedIdx = selectedIndex
        // Returns null when nothing is selected (-1), when the index is past the current list, or
        // when the other-location entry is selected.
        return if (selectedIdx == -1 || selectedIdx >= dataSource.size) null else (dataSource[selectedIdx] as RegionModel).region
    }

    fun isOtherLocationSelected() = selectedIndex in dataSource.indices && (dataSource[selectedIndex] as RegionModel).name == otherLocationLabel

    fun selectIndex(index: Int) {
        selectedIndex = index
        value = (dataSource[index] as RegionModel).name
        AnalyticsTracker.trackData(VirtualVisitEvent.RegionSelectEvent(getRequiredValue()))
    }

    fun setRegions(regions: List<VirtualPracticeRegion>){
        //Clear out the old list without setting select index to -1
        (dataSource as MutableList<Any?>).clear()

        (dataSource as MutableList<Any?>).addAll(regions.map { RegionModel(it.displayName, it) }.toList())
        (dataSource as MutableList<Any?>).add(RegionModel(otherLocationLabel,null))
    }

    fun selectRegionByCode(state: String) {
        // The other-location entry has a null region, so it never matches; when no code matches,
        // the selection is left as it is.
        val matchingIdx = dataSource.indexOfFirst {  (it as RegionModel).region?.regionCode == state }
        if (matchingIdx > -1) {
            selectIndex(matchingIdx)
        }
    }
}
