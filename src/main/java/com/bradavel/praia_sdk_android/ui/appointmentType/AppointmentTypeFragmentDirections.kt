/*
 * Builds the navigation actions that lead away from the appointment-type screen: to the retail
 * screen, to a web view and to the dashboard. The companion functions are the entry points. Each
 * returns a NavDirections whose actionId selects the navigation action and whose arguments Bundle
 * carries the values under fixed keys that the target screens read.
 */
package com.bradavel.praia_sdk_android.ui.appointmentType

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bradavel.praia_sdk_android.NavigationDirections
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.services.facility.models.Facility
import org.elroro.services.retail.models.RetailDepartment

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class AppointmentTypeFragmentDirections private constructor() {
  data class ToRetailFragment(
    val brandName: String,
    val visitType: String,
    val clinics: Array<RetailDepartment>? = null,
    val facilities: Array<Facility>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.toRetailFragment

    /**
     * A new Bundle is built from the current properties on every read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("brandName", this.brandName)
        result.putString("visitType", this.visitType)
        // Null arrays are still written under their keys, so the target sees the keys present with
        // null values.
        result.putParcelableArray("clinics", this.clinics)
        result.putParcelableArray("facilities", this.facilities)
        return result
      }
  }

  data class ToWebViewFragment(
    val title: String,
    val url: String,
    val showBottomBar: Boolean = false,
    val confirmOnExit: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.toWebViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        result.putBoolean("showBottomBar", this.showBottomBar)
        result.putBoolean("confirmOnExit", this.confirmOnExit)
        return result
      }
  }

  companion object {
    /**
     * Delegates to the shared NavigationDirections action instead of defining its own.
     */
    fun toDashboardFragment(
      brandName: String?,
      visitType: String?,
      showBanner: Boolean = false
    ): NavDirections = NavigationDirections.toDashboardFragment(
        brandName, visitType, showBanner)

    fun toRetailFragment(
      brandName: String,
      visitType: String,
      clinics: Array<RetailDepartment>? = null,
      facilities: Array<Facility>? = null
    ): NavDirections = ToRetailFragment(brandName, visitType, clinics, facilities)

    fun toWebViewFragment(
      title: String,
      url: String,
      showBottomBar: Boolean = false,
      confirmOnExit: Boolean = false
    ): NavDirections = ToWebViewFragment(title, url, showBottomBar, confirmOnExit)
  }
}
