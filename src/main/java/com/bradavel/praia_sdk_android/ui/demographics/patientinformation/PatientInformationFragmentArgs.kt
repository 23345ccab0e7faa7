/*
 * Rebuilds the navigation argument holder from a Bundle by reading its single required "flow"
 * entry. fromBundle is the only entry point, and it throws if the key is missing, if the stored
 * value is null, or if Flow is neither Parcelable nor Serializable.
 */
package com.bradavel.praia_sdk_android.ui.demographics.patientinformation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import java.io.Serializable

data class PatientInformationFragmentArgs(
    val flow: Flow
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PatientInformationFragmentArgs {
            // The class loader is set before any read so that a Parcelable Flow can be
            // unmarshalled with this module's classes.
            bundle.setClassLoader(PatientInformationFragmentArgs::class.java.classLoader)
            val __flow : Flow?
            if (bundle.containsKey("flow")) {
                if (Parcelable::class.java.isAssignableFrom(Flow::class.java) ||
                        Serializable::class.java.isAssignableFrom(Flow::class.java)) {
                    __flow = bundle.get("flow") as Flow?
                } else {
                    throw UnsupportedOperationException(Flow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails, because the property is
                // non-null.
                if (__flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
            return PatientInformationFragmentArgs(__flow)
        }
    }
}
