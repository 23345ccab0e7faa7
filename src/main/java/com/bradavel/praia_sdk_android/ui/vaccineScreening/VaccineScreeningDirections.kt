/*
 * Builds the NavDirections objects used to leave the vaccine screening screen. The private
 * constructor means callers only use the companion factories. The patient-information action
 * carries a Flow argument, the virtual-landing action carries none, and the other three factories
 * pass their arguments and defaults straight to NavigationDirections.
 */
package com.bradavel.praia_sdk_android.ui.vaccineScreening

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradavel.praia_sdk_android.NavigationDirections
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.services.facility.models.Facility
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import java.io.Serializable
import org.elroro.services.retail.models.RetailDepartment

class VaccineScreeningDirections private constructor() {
  /**
   * Being a data class, two instances compare equal when their flow values are equal.
   */
  private data class ToPatientInformationFragment(
    val flow: Flow
  ) : NavDirections {
    override val actionId: Int = R.id.toPatientInformationFragment

    override val arguments: Bundle
      get() {
        // Builds a new Bundle on every read of arguments.
        val result = Bundle()
        // Parcelable is checked first; a Kotlin enum is Serializable through java.lang.Enum, so an
        // enum Flow goes to putSerializable unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Flow::class.java)) {
          result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Flow::class.java)) {
          result.putSerializable("flow", this.flow as Serializable)
        } else {
          // This exception is thrown only when arguments are read, not when the direction object
          // is created.
          throw UnsupportedOperationException(Flow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toVirtualLanding(): NavDirections = ActionOnlyNavDirections(R.id.toVirtualLanding)

    fun toPatientInformation(flow: Flow): NavDirections = ToPatientInformationFragment(flow)

    /**
     * Its defaults match those of the delegated call, so omitting shouldDisplayRetail passes
     * false.
     */
    fun toDashboardFragment(
      userBrandName: String?,
      title: String?,
      shouldDisplayRetail: Boolean = false
    ): NavDirections = NavigationDirections.toDashboardFragment(
            userBrandName, title, shouldDisplayRetail)

    fun toWebViewFragment(
      title: String,
      url: String,
      isFromRetail: Boolean = false,
      shouldDisplayScreenshotsErrorMessage: Boolean = false
    ): NavDirections = NavigationDirections.toWebViewFragment(
            title, url, isFromRetail, shouldDisplayScreenshotsErrorMessage)

    /**
     * Both arrays default to null and are passed on unchanged.
     */
    fun toRetailFragment(
            brandName: String,
            visitType: String,
            retailDepartments: Array<RetailDepartment>? = null,
            facilities: Array<Facility>? = null
    ): NavDirections = NavigationDirections.toRetailFragment(
        brandName, visitType, retailDepartments, facilities)
  }
}
