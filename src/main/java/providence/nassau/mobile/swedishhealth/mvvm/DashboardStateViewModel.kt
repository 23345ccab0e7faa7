/*
 * Holds the dashboard screen's toolbar, panel and banner state for data binding, and starts hidden
 * (Gone). Screens call the setters, which store a flag and raise a property-change notification by
 * numeric id so bound views re-read the derived getters. The panel shows only while requested and
 * not yet active, the banner follows the secondary request, and content visibility is the inverse
 * of the panel.
 */
package providence.nassau.mobile.swedishhealth.mvvm

import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums.VisibilityState
import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.viewmodels.DashboardCard

// Property change notifications use the generated data-binding ids.
class DashboardStateViewModel : ScreenViewModel() {

    val panelViewModel = DashboardCard()

    init {
        setVisibility(VisibilityState.Gone)
    }

    /**
     * Example: with panelRequested true and panelActive false this returns true and
     * getContentVisibility gives GONE; once panelActive turns true it returns false and content is
     * VISIBLE again.
     */
    fun isPanelShowing(): Boolean = panelRequested && !isPanelActive()
    fun isSecondaryShowing(): Boolean = secondaryRequested && !isSecondaryActive()
    fun isPanelActive(): Boolean = panelActive
    fun isSecondaryActive(): Boolean = secondaryActive

    var panelRequested: Boolean = false
        set(value) {
            field = value
            // Only a true request clears panelActive, through its own setter (which also fires 118
            // and 113), so each new request shows the panel again; false leaves panelActive as it
            // was.
            if (value) {
                panelActive = false
            }
            notifyPropertyChanged(113)
        }

    var secondaryRequested: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(115)
        }

    /**
     * Uses id 115, the same as secondaryRequested, because both flags feed isSecondaryShowing and
     * so the banner.
     */
    var secondaryActive: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(115)
        }

    private var toolbarTitle: String = ""

    override fun getTitle(): String = toolbarTitle

    override fun setTitle(title: String) {
        toolbarTitle = title
        notifyPropertyChanged(146)
    }

    /**
     * Fires both 118 and 113 because isPanelShowing, and so the content visibility, depends on
     * this flag.
     */
    var panelActive: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(118)
            notifyPropertyChanged(113)
        }

    var visible: Boolean = false
        private set

    /**
     * Keeps the boolean for isLogoVisible and maps it onto the base screen's VisibilityState,
     * Visible or Gone.
     */
    override fun setVisible(visible: Boolean) {
            this.visible = visible
            if (visible) {
                setVisibility(VisibilityState.Visible)
            } else {
                setVisibility(VisibilityState.Gone)
            }
            notifyPropertyChanged(131)
            notifyPropertyChanged(113) // the main screen's binding reads the logo (isLogoVisible) under this id
        }

    // The toolbar state the main screen's binding reads (its property ids: 118 loading, 113 logo, 115 banner,
    // 164 content, 8 banner card) and the calls MainActivity makes.
    private var loading: Boolean = false
    private var toolbarEnabled: Boolean = true
    private var clickable: Boolean = true

    fun isLoading(): Boolean = loading

    override fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyPropertyChanged(118)
    }

    /**
     * This setter and setClickable only store the value and raise no notification.
     */
    override fun setEnabled(enable: Boolean) {
        toolbarEnabled = enable
    }

    override fun setClickable(clickable: Boolean) {
        this.clickable = clickable
    }

    fun isLogoVisible(): Boolean = visible

    fun isBannerVisible(): Boolean = isSecondaryShowing()

    fun getContentVisibility(): Int = if (isPanelShowing()) android.view.View.GONE else android.view.View.VISIBLE

    fun getBannerCard(): DashboardCard = panelViewModel

    val banner: DashboardCard get() = panelViewModel

    /**
     * Example: setBannerClosed(true) sets secondaryRequested false, so isBannerVisible returns
     * false whatever secondaryActive holds.
     */
    fun setBannerClosed(closed: Boolean) {
        secondaryRequested = !closed
    }

    fun updateToolbarState(visible: Boolean) {
        setVisible(visible)
    }

    // The toolbar calls the app's screens make.
    var backButtonEnabled: Boolean = false
    var closeButtonEnabled: Boolean = false
    private var backButtonShown: Boolean = false

    fun setToolbarTitle(title: String) = setTitle(title)

    override fun setToolbarVisible(visible: Boolean) = setVisible(visible)

    override fun getBackButtonVisible(): Boolean = backButtonShown

    override fun setBackButtonVisible(visible: Boolean) {
        backButtonShown = visible
        // notifyChange refreshes every bound property at once rather than a single id.
        notifyChange() // the main screen's binding shows its back arrow (btnBack) while this is set
    }

    /**
     * setCloseButtonVisible and showToc both write closeButtonEnabled, and neither raises a
     * notification.
     */
    override fun getCloseButtonVisible(): Boolean = closeButtonEnabled

    override fun setCloseButtonVisible(visible: Boolean) {
        closeButtonEnabled = visible
    }

    fun showBack(show: Boolean) = setBackButtonVisible(show)

    fun showToc(show: Boolean) {
        closeButtonEnabled = show
    }

}
