/*
 * The selected bottom tab, as singleton objects that can be written to a Parcel with saved state.
 */
package providence.nassau.mobile.swedishhealth.mvvm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TabState : Parcelable {
    @Parcelize
    data object HomeTab : TabState()
    @Parcelize
    data object HealthContentTab : TabState()
    @Parcelize
    data object MyChartTab : TabState()
}
