/*
 * Reads the required, non-null flow argument out of a navigation Bundle.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import java.io.Serializable

data class PaymentInformationFragmentArgs(
  val flow: Flow
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentInformationFragmentArgs {
      // The class loader is set before reading so the stored Flow value can be deserialized.
      bundle.setClassLoader(PaymentInformationFragmentArgs::class.java.classLoader)
      val __flow : Flow?
      if (bundle.containsKey("flow")) {
        // Flow must be Parcelable or Serializable to be stored in a Bundle. Otherwise reading
        // fails at once instead of casting an unsupported value.
        if (Parcelable::class.java.isAssignableFrom(Flow::class.java) || Serializable::class.java.isAssignableFrom(Flow::class.java)) {
          __flow = bundle.get("flow") as Flow?
        } else {
          throw UnsupportedOperationException(Flow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected the same way as a missing key.
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
      }
      return PaymentInformationFragmentArgs(__flow)
    }
  }
}
