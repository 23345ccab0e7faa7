/*
 * Rebuilds the typed navigation arguments from a Bundle. A "flow" value is required: a missing key
 * or a null value throws IllegalArgumentException, and a Flow type that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import java.io.Serializable

public data class ReasonForVisitFragmentArgs(
  public val flow: Flow
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReasonForVisitFragmentArgs {
      // Set before reading, so that a Parcelable value can be unmarshalled with this class's
      // loader.
      bundle.classLoader = ReasonForVisitFragmentArgs::class.java.classLoader
      val flow : Flow?
      if (bundle.containsKey("flow")) {
        // An enum Flow is Serializable, so it passes this check.
        if (Parcelable::class.java.isAssignableFrom(Flow::class.java) ||
            Serializable::class.java.isAssignableFrom(Flow::class.java)) {
          flow = bundle.get("flow") as Flow?
        } else {
          throw UnsupportedOperationException(Flow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
      }
      return ReasonForVisitFragmentArgs(flow)
    }
  }
}
