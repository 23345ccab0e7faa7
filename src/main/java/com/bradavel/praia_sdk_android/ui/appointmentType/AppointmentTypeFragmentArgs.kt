/*
 * Rebuilds the appointment-type screen's arguments from a navigation Bundle and requires a
 * non-null array of RetailDepartment under the key "clinics".
 */
package com.bradavel.praia_sdk_android.ui.appointmentType

import android.os.Bundle
import androidx.navigation.NavArgs
import org.elroro.services.retail.models.RetailDepartment

data class AppointmentTypeFragmentArgs(val clinics: Array<RetailDepartment>) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AppointmentTypeFragmentArgs {
      // Set before reading so the Parcelable entries can be unmarshalled with classes this module
      // can load.
      bundle.classLoader = AppointmentTypeFragmentArgs::class.java.classLoader
      val __clinics : Array<RetailDepartment>?
      if (bundle.containsKey("clinics")) {
        val __array = bundle.getParcelableArray("clinics")
        if (__array != null) {
          // Each element is cast, so a Bundle holding a different Parcelable type fails with
          // ClassCastException.
          __clinics = __array.map { it as RetailDepartment }.toTypedArray()
        } else {
          __clinics = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"clinics\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but null fails here, with a different message from the missing-key
      // case.
      if (__clinics == null) {
        throw IllegalArgumentException("Argument \"clinics\" is marked as non-null but was passed a null value.")
      }
      return AppointmentTypeFragmentArgs(__clinics)
    }
  }
}
