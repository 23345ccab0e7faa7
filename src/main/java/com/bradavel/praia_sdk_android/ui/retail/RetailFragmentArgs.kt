/*
 * Navigation arguments for the retail screen, read from a Bundle: two required strings and two
 * optional Parcelable arrays.
 */
package com.bradavel.praia_sdk_android.ui.retail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.bradavel.praia_sdk_android.services.facility.models.Facility
import org.elroro.services.retail.models.RetailDepartment

data class RetailFragmentArgs(
    val brandName: String,
    val visitType: String,
    val clinics: Array<RetailDepartment>? = null,
    val facilities: Array<Facility>? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RetailFragmentArgs {
            // Points the bundle at this class's loader so the RetailDepartment and Facility
            // parcelables can be unmarshalled.
            bundle.classLoader = RetailFragmentArgs::class.java.classLoader

            // A missing key and a key holding null both throw IllegalArgumentException; visitType
            // below follows the same rule.
            val brandName = if (bundle.containsKey("brandName")) {
                bundle.getString("brandName")
                    ?: throw IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue")
            }

            val visitType = if (bundle.containsKey("visitType")) {
                bundle.getString("visitType")
                    ?: throw IllegalArgumentException("Argument \"visitType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"visitType\" is missing and does not have an android:defaultValue")
            }

            // An absent key or a null array gives null; each element is cast, so an item of
            // another type throws ClassCastException.
            val clinics = if (bundle.containsKey("clinics")) {
                // getParcelableArray without a class argument is deprecated on newer API levels,
                // hence the suppression.
                @Suppress("DEPRECATION")
                bundle.getParcelableArray("clinics")?.let { array ->
                    array.map { it as RetailDepartment }.toTypedArray()
                }
            } else {
                null
            }

            // Same optional rule as clinics, with each element cast to Facility.
            val facilities = if (bundle.containsKey("facilities")) {
                @Suppress("DEPRECATION")
                bundle.getParcelableArray("facilities")?.let { array ->
                    array.map { it as Facility }.toTypedArray()
                }
            } else {
                null
            }

            return RetailFragmentArgs(
                brandName = brandName,
                visitType = visitType,
                clinics = clinics,
                facilities = facilities
            )
        }
    }
}
