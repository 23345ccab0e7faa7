/*
 * Builds the NavDirections used to leave the patient information screen. The dashboard, retail and
 * web view routes pass their parameters straight to NavigationDirections. The payment route wraps
 * a Flow in a private holder whose bundle stores it under the "flow" key, the same key that
 * PatientInformationFragmentArgs.fromBundle reads on the receiving side.
 */
package com.bradavel.praia_sdk_android.ui.demographics.patientinformation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bradavel.praia_sdk_android.NavigationDirections
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.services.facility.models.Facility
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import java.io.Serializable
import org.elroro.services.retail.models.RetailDepartment

class PatientInformationFragmentDirections private constructor() {
    private data class ToPaymentInformationFragment(
        val flow: Flow
    ) : NavDirections {
        /**
         * Pairs the destination action with the bundle below, and navigation reads both from this
         * object.
         */
        override val actionId: Int = R.id.toPaymentInformationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each access, so changes made to one returned bundle do
                // not show up in later reads.
                val result = Bundle()
                // Parcelable is checked first, so a Flow that implements both interfaces is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Flow::class.java)) {
                    result.putParcelable("flow", this.flow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Flow::class.java)) {
                    result.putSerializable("flow", this.flow as Serializable)
                } else {
                    throw UnsupportedOperationException(Flow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toDashboardFragment(
            brandName: String?,
            visitType: String?,
            joinScreeners: Boolean = false
        ): NavDirections = NavigationDirections.toDashboardFragment(brandName, visitType,
                joinScreeners)

        fun toRetailFragment(
            brandName: String,
            visitType: String,
            departments: Array<RetailDepartment>? = null,
            facilities: Array<Facility>? = null
        ): NavDirections = NavigationDirections.toRetailFragment(brandName, visitType, departments,
                facilities)

        fun toWebViewFragment(
            title: String,
            url: String,
            showToolbar: Boolean = false,
            showClose: Boolean = false
        ): NavDirections = NavigationDirections.toWebViewFragment(title, url, showToolbar,
                showClose)

        /**
         * This is the only builder here that creates a local holder instead of delegating to
         * NavigationDirections.
         */
        fun toPaymentInformationFragment(flow: Flow):
                NavDirections = ToPaymentInformationFragment(flow)
    }
}
