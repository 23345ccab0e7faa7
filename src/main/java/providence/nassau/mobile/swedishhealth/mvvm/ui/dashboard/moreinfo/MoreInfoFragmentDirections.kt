/*
 * Builds the navigation action from the more-info screen to debug settings, carrying the caller's
 * label as a string argument.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.moreinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import providence.nassau.mobile.swedishhealth.R

class MoreInfoFragmentDirections private constructor() {
  companion object {
    fun toDebugSettingFragment(openedFrom: String): NavDirections = ToDebugSettingFragment(openedFrom)
  }

  data class ToDebugSettingFragment(
    val openedFrom: String
  ) : NavDirections {
    override val actionId: Int = R.id.toDebugSettingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on each read and holds openedFrom under the key "openedFrom".
        result.putString("openedFrom", this.openedFrom)
        return result
      }
  }
}
