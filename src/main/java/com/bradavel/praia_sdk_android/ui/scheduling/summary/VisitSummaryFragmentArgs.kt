/*
 * Rebuilds the summary screen's required Flow argument from a navigation Bundle. fromBundle throws
 * if the "flow" key is missing, if the stored value is null, or if Flow is neither Parcelable nor
 * Serializable.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import java.io.Serializable

@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments", "SpreadOperator")
public data class VisitSummaryFragmentArgs(
  public val flow: Flow
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VisitSummaryFragmentArgs {
      // Reading a Parcelable or Serializable value needs a class loader that can resolve Flow, so
      // this class's loader is set before the value is read.
      bundle.classLoader = VisitSummaryFragmentArgs::class.java.classLoader
      val __flow : Flow?
      if (bundle.containsKey("flow")) {
        if (Parcelable::class.java.isAssignableFrom(Flow::class.java) ||
            Serializable::class.java.isAssignableFrom(Flow::class.java)) {
          // If the stored value is not a Flow, the cast fails with ClassCastException.
          __flow = bundle.get("flow") as Flow?
        } else {
          throw UnsupportedOperationException(Flow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, separately from a missing key.
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
      }
      return VisitSummaryFragmentArgs(__flow)
    }
  }
}
