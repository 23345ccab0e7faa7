/*
 * Pairs a display label with its region; setRegions gives the other-location entry a null region.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit.landing.viewmodels

import org.elroro.services.virtualvisit.models.VirtualPracticeRegion

data class RegionModel(val name:String,
                       val region: VirtualPracticeRegion?)
