/*
 * Holds the one required navigation argument for the outage screen and rebuilds it from a Bundle.
 * It fails fast when the value is absent, null, or of a type a Bundle cannot carry.
 */
package com.bradavel.praia_sdk_android.ui.outage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class OutageFragmentArgs(
    val outageState: OutageState
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OutageFragmentArgs {
            // The class loader is set first so that a parcelled OutageState can be unmarshalled
            // when the bundle is read.
            bundle.classLoader = OutageFragmentArgs::class.java.classLoader
            val __outageState : OutageState?
            if (bundle.containsKey("outageState")) {
                // The type check runs by reflection at runtime, and because OutageState is fixed
                // it resolves the same way on every call.
                if (Parcelable::class.java.isAssignableFrom(OutageState::class.java) ||
                        Serializable::class.java.isAssignableFrom(OutageState::class.java)) {
                    __outageState = bundle.get("outageState") as OutageState?
                } else {
                    throw UnsupportedOperationException(OutageState::class.java.name
                            + " must implement Parcelable or Serializable or must"
                            + " be an Enum.")
                }
                if (__outageState == null) {
                    throw IllegalArgumentException("Argument \"outageState\" is marked as non-null "
                            + "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"outageState\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return OutageFragmentArgs(__outageState)
        }
    }
}
