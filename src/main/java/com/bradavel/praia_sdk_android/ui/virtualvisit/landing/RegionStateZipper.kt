/*
 * Pairs the region list with the state string so that Single.zip can emit both results together as
 * one value, with the regions first.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit.landing

import io.reactivex.rxjava3.functions.BiFunction

import org.elroro.services.virtualvisit.models.VirtualPracticeRegion

internal object RegionStateZipper : BiFunction<List<VirtualPracticeRegion>, String, Pair<List<VirtualPracticeRegion>, String>> {
    override fun apply(
        regions: List<VirtualPracticeRegion>,
        state: String
    ): Pair<List<VirtualPracticeRegion>, String> {
        return regions to state
    }
}
