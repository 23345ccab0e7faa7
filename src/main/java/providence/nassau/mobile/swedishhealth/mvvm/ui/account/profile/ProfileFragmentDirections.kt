/*
 * Navigation actions out of the profile screen: one goes to the welcome flow via
 * Directions.toInitWelcome with a flag that defaults to false, and one is an action-only route to
 * account deletion.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import providence.nassau.mobile.swedishhealth.Directions
import providence.nassau.mobile.swedishhealth.R

class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionWithFlag(initWelcome: Boolean = false): NavDirections =
        Directions.toInitWelcome(initWelcome)

    fun toAccountDeletion(): NavDirections =
        ActionOnlyNavDirections(R.id.to_account_deletion)
  }
}
