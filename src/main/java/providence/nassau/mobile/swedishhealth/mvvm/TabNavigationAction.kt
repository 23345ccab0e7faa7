/*
 * Requests to switch to one of three bottom tabs, carrying no data.
 */
package providence.nassau.mobile.swedishhealth.mvvm

sealed class TabNavigationAction {
    data object ToHomeTab : TabNavigationAction()
    data object ToHealthContentTab : TabNavigationAction()
    data object ToMyChartTab : TabNavigationAction()
}
