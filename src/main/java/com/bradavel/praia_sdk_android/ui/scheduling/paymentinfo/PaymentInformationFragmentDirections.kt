/*
 * Builds navigation actions out of the payment information screen. The shared dashboard and web
 * view routes are delegated to NavigationDirections. The retail route needs no arguments. The
 * visit summary route packs a Flow into a Bundle under the same "flow" key that
 * PaymentInformationFragmentArgs reads.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradavel.praia_sdk_android.NavigationDirections
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import java.io.Serializable

class PaymentInformationFragmentDirections private constructor() {
  private data class ToVisitSummaryFragment(
    val flow: Flow
  ) : NavDirections {
    /**
     * The action id picks the navigation graph route. The arguments below supply its data.
     */
    override val actionId: Int = R.id.toVisitSummaryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that is both gets stored as a
        // Parcelable. Any other type throws when the arguments are read, not when the directions
        // object is built.
        if (Parcelable::class.java.isAssignableFrom(Flow::class.java)) {
          result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Flow::class.java)) {
          result.putSerializable("flow", this.flow as Serializable)
        } else {
          throw UnsupportedOperationException(Flow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toDashboardFragment(
      title: String?,
      url: String?,
      hideBottomNavigation: Boolean = false
    ): NavDirections = NavigationDirections.toDashboardFragment(title, url, hideBottomNavigation)

    /**
     * No arguments are attached, so the destination gets an empty argument set.
     */
    fun toRetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.toRetailFragment)

    fun toVisitSummaryFragment(flow: Flow): NavDirections = ToVisitSummaryFragment(flow)

    fun toWebViewFragment(
      title: String,
      url: String,
      showSignOut: Boolean = false,
      hideBottomNavigation: Boolean = false
    ): NavDirections = NavigationDirections.toWebViewFragment(title, url, showSignOut, hideBottomNavigation)
  }
}
