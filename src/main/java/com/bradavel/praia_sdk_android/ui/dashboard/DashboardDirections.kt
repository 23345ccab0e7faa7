/*
 * Builds the navigation actions that lead out of the dashboard, each a NavDirections pairing an
 * action id with an argument Bundle. The dashboard and web-view routes forward to the shared
 * NavigationDirections, and the virtual landing route carries no arguments. The retail and outage
 * routes use the two data classes below. Their arguments getters build a new Bundle from the
 * stored properties on every read.
 */
package com.bradavel.praia_sdk_android.ui.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradavel.praia_sdk_android.NavigationDirections
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.services.facility.models.Facility
import com.bradavel.praia_sdk_android.ui.outage.OutageState
import java.io.Serializable
import org.elroro.services.retail.models.RetailDepartment

/**
 * The private constructor blocks instances, so callers use only the companion's factory functions.
 */
class DashboardDirections private constructor() {
    companion object {
        /**
         * Forwards to NavigationDirections unchanged; fromNotification defaults to false when the
         * caller omits it.
         */
        fun toDashboardFragment(
            deepLinkModuleName: String?,
            deepLinkUrl: String?,
            fromNotification: Boolean = false
        ): NavDirections = NavigationDirections.toDashboardFragment(
            deepLinkModuleName,
            deepLinkUrl,
            fromNotification
        )

        /**
         * ActionOnlyNavDirections carries just the action id with an empty argument Bundle.
         */
        fun toVirtualLandingFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.toVirtualLandingFragment)
        }

        /**
         * clinics and facilities default to null. A null array is still written under its key, so
         * the destination finds the key holding null.
         */
        fun toRetailFragment(
            brandName: String,
            visitType: String,
            clinics: Array<RetailDepartment>? = null,
            facilities: Array<Facility>? = null
        ): NavDirections {
            return ToRetailFragment(
                brandName = brandName,
                visitType = visitType,
                clinics = clinics,
                facilities = facilities
            )
        }

        fun toOutageFragment(outageState: OutageState): NavDirections {
            return ToOutageFragment(outageState)
        }

        fun toWebViewFragment(
            title: String,
            url: String,
            fromDigitalHealthCardNotification: Boolean = false,
            addBackgroundColor: Boolean = false
        ) = NavigationDirections.toWebViewFragment(
            title,
            url,
            fromDigitalHealthCardNotification,
            addBackgroundColor
        )
    }

    data class ToRetailFragment(
        val brandName: String,
        val visitType: String,
        val clinics: Array<RetailDepartment>?,
        val facilities: Array<Facility>?
    ) : NavDirections {
        /**
         * A new Bundle is built on each read, with the string keys brandName, visitType, clinics
         * and facilities.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("brandName", this@ToRetailFragment.brandName)
                    putString("visitType", this@ToRetailFragment.visitType)
                    putParcelableArray("clinics", this@ToRetailFragment.clinics)
                    putParcelableArray("facilities", this@ToRetailFragment.facilities)
                }
            }

        override val actionId: Int = R.id.toRetailFragment
    }

    data class ToOutageFragment(
        val outageState: OutageState
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // as Parcelable. An enum class is Serializable and takes the second branch.
                if (Parcelable::class.java.isAssignableFrom(OutageState::class.java)) {
                    result.putParcelable("outageState", this.outageState as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OutageState::class.java)) {
                    result.putSerializable("outageState", this.outageState as Serializable)
                } else {
                    // Reached only when OutageState implements neither interface. The exception is
                    // thrown when the arguments are read, not when the directions object is
                    // created.
                    throw UnsupportedOperationException(
                        OutageState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override val actionId: Int = R.id.toOutageFragment
    }

}
