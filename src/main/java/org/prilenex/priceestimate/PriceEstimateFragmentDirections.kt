/*
 * Builds the navigation action to the price-estimate screen: the companion factory wraps an
 * estimate id in a private NavDirections whose bundle carries it under the key "estimateId".
 */
package org.prilenex.priceestimate

import android.os.Bundle
import androidx.navigation.NavDirections

 class PriceEstimateFragmentDirections private constructor() {
  private data class ToPriceEstimateScreenFragment(
    public val estimateId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toPriceEstimateScreenFragment

    /**
     * A new Bundle is built on every read, so callers never share one instance.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("estimateId", this.estimateId)
        return result
      }
  }

  public companion object {
    public fun actionToPriceEstimateScreenFragment(estimateId: String): NavDirections =
        ToPriceEstimateScreenFragment(estimateId = estimateId)
  }
}
