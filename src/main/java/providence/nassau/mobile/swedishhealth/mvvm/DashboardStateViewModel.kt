package providence.nassau.mobile.swedishhealth.mvvm

import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums.VisibilityState
import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.viewmodels.DashboardCard

// Property change notifications use the generated data-binding ids.
class DashboardStateViewModel : ScreenViewModel() {

    val panelViewModel = DashboardCard()

    /**
     * Starts Gone to agree with visible's default of false, since a property setter does not run
     * for its initial value.
     */
    init {
        visibility = VisibilityState.Gone
    }

    /**
     * True only while a request is pending and the panel is not yet active.
     */
    fun isPanelShowing(): Boolean = panelRequested && !isPanelActive()
    fun isSecondaryShowing(): Boolean = secondaryRequested && !isSecondaryActive()
    fun isPanelActive(): Boolean = panelActive
    fun isSecondaryActive(): Boolean = secondaryActive

    override var panelRequested: Boolean = false
        set(value) {
            field = value
            // A new request resets panelActive so isPanelShowing turns true again; that setter
            // sends its own notifications.
            if (value) {
                panelActive = false
            }
            notifyPropertyChanged(113)
        }

    override var secondaryRequested: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(115)
        }

    var secondaryActive: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(115)
        }

    override var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(146)
        }

    override var panelActive: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(118)
            notifyPropertyChanged(113)
        }

    /**
     * Keeps visibility in step with visible: true maps to Visible, false to Gone.
     */
    override var visible: Boolean = false
        set(value) {
            field = value
            if (value) {
                visibility = VisibilityState.Visible
            } else {
                visibility = VisibilityState.Gone
            }
            notifyPropertyChanged(131)
        }

}
