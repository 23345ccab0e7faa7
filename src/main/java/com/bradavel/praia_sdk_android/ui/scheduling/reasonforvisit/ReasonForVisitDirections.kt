/*
 * Builds the navigation actions that lead away from the reason-for-visit screen. Three of the four
 * factory methods forward their arguments to the shared NavigationDirections companion. Only
 * toPatientInformationFragment builds a local action, ToPatientInformationFragment, which carries
 * a single Flow. That action writes the flow into a new Bundle under the key "flow", as Parcelable
 * or Serializable depending on which interface the Flow class implements.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bradavel.praia_sdk_android.NavigationDirections
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.services.facility.models.Facility
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import java.io.Serializable
import org.elroro.services.retail.models.RetailDepartment

@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments", "SpreadOperator")
class ReasonForVisitDirections private constructor() {
  companion object Companion {
    fun toDashboardFragment(
      deepLink: String?,
      campaignId: String?,
      scrollToExpandedGrace: Boolean = false
    ): NavDirections = NavigationDirections.Companion.toDashboardFragment(
      deepLink,
      campaignId,
      scrollToExpandedGrace
    )

    fun toPatientInformationFragment(flow: Flow): NavDirections = ToPatientInformationFragment(flow)

    fun toRetailFragment(
      brandName: String,
      visitType: String,
      departments: Array<RetailDepartment>? = null,
      facilitys: Array<Facility>? = null
    ): NavDirections = NavigationDirections.Companion.toRetailFragment(brandName, visitType, departments, facilitys)

    fun toWebViewFragment(
      title: String,
      url: String,
      showToolbar: Boolean = false,
      showCloseButton: Boolean = false
    ): NavDirections = NavigationDirections.Companion.toWebViewFragment(title, url, showToolbar, showCloseButton)
  }

  class ToPatientInformationFragment(
    val flow: Flow
  ) : NavDirections {
    override val actionId: Int = R.id.toPatientInformationFragment

    override val arguments: Bundle
      get() = Bundle().apply {
        // The test runs on the Flow class rather than on the instance, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(Flow::class.java)) {
          this.putParcelable("flow", this@ToPatientInformationFragment.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Flow::class.java)) {
          this.putSerializable("flow", this@ToPatientInformationFragment.flow as Serializable)
        } else {
          // The exception is thrown only when arguments is read, not when the action is built,
          // because the Bundle is rebuilt on each read.
          throw UnsupportedOperationException(Flow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }

    /**
     * Equality and the hash use only flow, so two actions with the same flow compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToPatientInformationFragment) return false
      return flow == other.flow
    }

    override fun hashCode(): Int = flow.hashCode()

    override fun toString(): String = "ToPatientInformationFragment(flow=$flow)"
  }
}
