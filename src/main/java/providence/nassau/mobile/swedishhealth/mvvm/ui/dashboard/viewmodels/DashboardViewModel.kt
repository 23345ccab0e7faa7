/*
 * Holds dashboard state for data binding: a title and whether the count badge is shown. The badge
 * needs several login and feature conditions to all hold at once.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.viewmodels

import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.badge.CountBadgeViewModel
import com.bradavel.praia_sdk_android.mychart.api.MyChartApi
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import org.koin.core.component.inject
import providence.nassau.mobile.swedishhealth.mvvm.di.SwedishHealthDi

class DashboardViewModel : CompositeViewModel() {


    val badgeViewModel: CountBadgeViewModel by inject()

    var isBlocked: Boolean = false


    /**
     * Also writes the result into the badge's checked state, so callers must call this to keep the
     * badge in step with the conditions.
     */
    fun computeBadgeVisible(): Boolean = area5Visible().also {
        badgeViewModel.checked = it
    }

    private fun area5Visible() =
            enabled5 &&
            authManager.isLoggedIn() &&
            apiClient.isAvailable() &&
            !isBlocked


    private val authManager: MyChartAuthenticator by inject()
    val apiClient: MyChartApi by inject()

    var enabled5 = true
        set(value) {
            field = value
            // 127 is the data binding id of this property
            notifyPropertyChanged(127)
        }

    /**
     * Read once from the DI holder when the view model is built; only this class can change it.
     */
    var title: String = SwedishHealthDi.instance.dashboardTitle
        @Bindable get
        private set
}
