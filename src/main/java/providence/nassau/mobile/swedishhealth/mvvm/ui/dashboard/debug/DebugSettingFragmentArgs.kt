/*
 * Carries the single openedFrom string for the debug settings screen; fromBundle throws
 * IllegalArgumentException when the key is missing or holds null, so every navigation to that
 * screen must supply it.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.debug

import android.os.Bundle
import androidx.navigation.NavArgs

data class DebugSettingFragmentArgs(
  val openedFrom: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DebugSettingFragmentArgs {
      bundle.classLoader = DebugSettingFragmentArgs::class.java.classLoader
      val __openedFrom : String?
      if (bundle.containsKey("openedFrom")) {
        __openedFrom = bundle.getString("openedFrom")
        requireNotNull(__openedFrom) { "Argument \"openedFrom\" is marked as non-null but was passed a null value." }
      } else {
        throw IllegalArgumentException("Required argument \"openedFrom\" is missing and does not have an android:defaultValue")
      }
      return DebugSettingFragmentArgs(__openedFrom)
    }
  }
}
