/*
 * Gathers the navigation targets reachable from the virtual-visit landing screen into one factory
 * of NavDirections. The dashboard, retail and web-view targets delegate to the shared
 * NavigationDirections. The out-of-hours, out-of-state and region-busy targets are argument-free
 * ActionOnlyNavDirections. The reason-for-visit target is a local class that packs its Flow
 * argument into a Bundle. The private constructor leaves the companion functions as the only entry
 * point.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit.landing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradavel.praia_sdk_android.NavigationDirections
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.services.facility.models.Facility
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import org.elroro.services.retail.models.RetailDepartment
import java.io.Serializable

class VirtualVisitDirections private constructor() {
    companion object {
        fun toDashboardFragment(
            feature: String?,
            brandName: String?,
            skipRegionSelection: Boolean = false
        ): NavDirections {
            return NavigationDirections.toDashboardFragment(feature, brandName, skipRegionSelection)
        }

        fun toReasonForVisitFragment(
            flow: Flow
        ): NavDirections {
            return ToReasonForVisitFragment(flow)
        }

        fun toRetailFragment(
            brandName: String,
            visitType: String,
            departmentList: Array<RetailDepartment>? = null,
            selectedLocationList: Array<Facility>? = null
        ): NavDirections {
            return NavigationDirections.toRetailFragment(brandName, visitType, departmentList, selectedLocationList)
        }

        fun toVirtualOutOfHoursFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.toVirtualOutOfHoursFragment)
        }

        fun toVirtualOutOfStateFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.toVirtualOutOfStateFragment)
        }

        fun toVirtualRegionBusyFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.toVirtualRegionBusyFragment)
        }

        fun toWebViewFragment(
            title: String,
            url: String,
            showClose: Boolean = false,
            showBack: Boolean = false
        ): NavDirections {
            return NavigationDirections.toWebViewFragment(title, url, showClose, showBack)
        }
    }

    /**
     * Being a data class, two instances holding equal flows compare equal. A new arguments Bundle
     * is built on each read.
     */
    private data class ToReasonForVisitFragment(
        val flow: Flow
    ) : NavDirections {
        override val actionId: Int = R.id.toReasonForVisitFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The checks test the class Flow rather than the value, so every call takes the
                // same branch, and Parcelable wins when Flow implements both. An enum Flow, which
                // is Serializable, goes through putSerializable. If neither check passes, the
                // exception is thrown when arguments is read during navigation, not when the
                // directions object is created.
                if (Parcelable::class.java.isAssignableFrom(Flow::class.java)) {
                    result.putParcelable("flow", flow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Flow::class.java)) {
                    result.putSerializable("flow", flow as Serializable)
                } else {
                    throw UnsupportedOperationException(Flow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
