/*
 * Builds the navigation actions that leave the retail screen, each returned as a NavDirections
 * from a companion factory; the private constructor leaves the companion as the only way in. The
 * web view, dashboard and retail factories pass their arguments straight to NavigationDirections.
 * The vaccination screening factory returns an action with no arguments. The reason-for-visit
 * factory returns ToReasonForVisitAction, which stores a Flow and packs it into a Bundle under the
 * key "flow" only when arguments is read.
 */
package com.bradavel.praia_sdk_android.ui.retail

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

class RetailFragmentDirections private constructor() {
  companion object {
    public fun toReasonForVisitFragment(flow: Flow): NavDirections =
        ToReasonForVisitAction(flow)

    public fun toWebViewFragment(
      title: String,
      url: String,
      showToolbar: Boolean = false,
      showCloseButton: Boolean = false
    ): NavDirections = NavigationDirections.Companion.toWebViewFragment(title, url, showToolbar,
        showCloseButton)

    public fun toDashboardFragment(
      brandName: String?,
      visitType: String?,
      showBackButton: Boolean = false
    ): NavDirections = NavigationDirections.Companion.toDashboardFragment(brandName, visitType,
        showBackButton)

    public fun toVaccinationAppointmentScreeningFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toVaccinationAppointmentScreeningFragment)

    /**
     * The departments and facilitys arrays default to null and are forwarded unchanged, so the
     * destination must accept missing lists.
     */
    public fun toRetailFragment(
      brandName: String,
      visitType: String,
      departments: Array<RetailDepartment>? = null,
      facilitys: Array<Facility>? = null
    ): NavDirections = NavigationDirections.Companion.toRetailFragment(brandName, visitType,
        departments, facilitys)
  }

  class ToReasonForVisitAction(
    public val flow: Flow
  ) : NavDirections {
    override val actionId: Int = R.id.toReasonForVisitFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to a returned Bundle never
        // reach the action.
        val result = Bundle()
        // The type check runs on Flow's class at runtime and prefers Parcelable over Serializable.
        // If Flow implements neither, the exception is thrown each time arguments is read, not
        // when the action is created.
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

    /**
     * Two actions are equal when their flows are equal. hashCode uses only flow, which keeps it
     * consistent with this check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToReasonForVisitAction) return false

      if (flow != other.flow) return false

      return true
    }

    override fun hashCode(): Int {
      var result = flow.hashCode()
      return result
    }

    override fun toString(): String {
      return "ToReasonForVisitFragment(flow=$flow)"
    }
  }
}
