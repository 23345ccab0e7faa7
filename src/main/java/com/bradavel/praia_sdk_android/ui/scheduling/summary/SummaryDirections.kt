/*
 * Builds the navigation actions that lead away from the summary screen. toDashboardFragment and
 * toReasonForVisitFragment create local NavDirections classes, toRetailFragment uses a bare action
 * id with no arguments, and toWebViewFragment forwards to the shared NavigationDirections
 * companion. Each local action rebuilds its Bundle every time arguments is read and defines
 * equality over its own argument values.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradavel.praia_sdk_android.NavigationDirections
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import java.io.Serializable

@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments", "SpreadOperator")
public class SummaryDirections private constructor() {
  public companion object Companion {
    public fun toDashboardFragment(
      deepLink: String?,
      campaignId: String?,
      scrollToExpandedGrace: Boolean = false
    ): NavDirections = ToDashboardFragment(deepLink, campaignId, scrollToExpandedGrace)

    public fun toReasonForVisitFragment(flow: Flow): NavDirections = ToReasonForVisitFragment(flow)

    /**
     * ActionOnlyNavDirections sends an empty argument Bundle, so the retail destination receives
     * no brand, visit type or lists from this route.
     */
    public fun toRetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.toRetailFragment)

    public fun toWebViewFragment(
      title: String,
      url: String,
      showToolbar: Boolean = false,
      showCloseButton: Boolean = false
    ): NavDirections = NavigationDirections.Companion.toWebViewFragment(title, url, showToolbar, showCloseButton)
  }

  public class ToDashboardFragment(
    public val deepLink: String?,
    public val campaignId: String?,
    public val scrollToExpandedGrace: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.toDashboardFragment

    override val arguments: Bundle
      get() = Bundle().apply {
        // deepLink and campaignId may be null, and a null is stored under its key rather than the
        // key being left out.
        this.putBoolean("scrollToExpandedGrace", this@ToDashboardFragment.scrollToExpandedGrace)
        this.putString("deepLink", this@ToDashboardFragment.deepLink)
        this.putString("campaignId", this@ToDashboardFragment.campaignId)
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToDashboardFragment) return false
      if (deepLink != other.deepLink) return false
      if (campaignId != other.campaignId) return false
      if (scrollToExpandedGrace != other.scrollToExpandedGrace) return false
      return true
    }

    public override fun hashCode(): Int {
      // The fields are combined with the usual 31 multiplier, and a null string counts as 0. With
      // both strings null and the flag false, the result is 31*(31*0+0) plus Boolean false's hash
      // 1237, which gives 1237.
      var result = deepLink?.hashCode() ?: 0
      result = 31 * result + (campaignId?.hashCode() ?: 0)
      result = 31 * result + scrollToExpandedGrace.hashCode()
      return result
    }

    public override fun toString(): String =
        "ToDashboardFragment(deepLink=$deepLink, campaignId=$campaignId, scrollToExpandedGrace=$scrollToExpandedGrace)"
  }

  public class ToReasonForVisitFragment(
    public val flow: Flow
  ) : NavDirections {
    override val actionId: Int = R.id.toReasonForVisitFragment

    override val arguments: Bundle
      get() = Bundle().apply {
        // The same class-level test as in the other flow action decides whether the flow is stored
        // as Parcelable or Serializable.
        if (Parcelable::class.java.isAssignableFrom(Flow::class.java)) {
          this.putParcelable("flow", this@ToReasonForVisitFragment.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Flow::class.java)) {
          this.putSerializable("flow", this@ToReasonForVisitFragment.flow as Serializable)
        } else {
          throw UnsupportedOperationException(Flow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToReasonForVisitFragment) return false
      return flow == other.flow
    }

    public override fun hashCode(): Int = flow.hashCode()

    public override fun toString(): String = "ToReasonForVisitFragment(flow=$flow)"
  }
}
