/*
 * Builds the navigation action to the debug settings destination, passing openedFrom as a string
 * argument under the key openedFrom.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account.welcome

import android.os.Bundle

import androidx.navigation.NavDirections

import providence.nassau.mobile.swedishhealth.R

class WelcomeDirections private constructor() {
    data class ToDebugSettingFragment(val openedFrom: String) : NavDirections {
        override val actionId: Int = R.id.toDebugSettingFragment
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so callers never share one instance.
                val result = Bundle()
                result.putString("openedFrom", this.openedFrom)
                return result
            }
    }
    companion object {
        fun toDebugSettingFragment(openedFrom: String): NavDirections =
            WelcomeDirections.ToDebugSettingFragment(openedFrom)

    }
}
