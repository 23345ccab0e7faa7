/*
 * Serves the bottom tab bar's tabs from the injected configuration and logs each lookup at debug
 * level.
 */
package providence.nassau.mobile.swedishhealth.mvvm

import org.prilenex.featureflag.appconfig.bottomNavigation.Tab
import org.prilenex.featureflag.appconfig.bottomNavigation.TabBarConfiguration
import org.prilenex.logging.LogManager

class SortOrderManager(
    private val logger: LogManager, private val tabConfig: TabBarConfiguration
) : TabRepository {

    override fun getTabs(): ArrayList<Tab> {
            logger.debug("SortOrderManager: Fetching tabs")
            return tabConfig.tabs
        }

    override fun findTab(tabType: String): Tab? {
        logger.debug("SortOrderManager: Fetching tab, $tabType")
        // Matching is exact on tabType; with duplicates the first tab wins, and null means no tab
        // has that type.
        return tabConfig.tabs.firstOrNull { it.tabType == tabType }
    }
}
