package providence.nassau.mobile.swedishhealth.mvvm

import providence.nassau.mobile.swedishhealth.R
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.mychart.api.MyChartApi
import epic.mychart.android.library.api.classes.WPAPIApplication
import epic.mychart.android.library.customactivities.MyChartActivity
import kotlinx.coroutines.launch
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.featureflag.appconfig.bottomNavigation.Tab
import org.prilenex.featureflag.appconfig.bottomNavigation.TabBarMenus
import org.prilenex.featureflag.enums.FeatureFlag
import org.prilenex.healthcontent.HealthContentMainActivity
import org.prilenex.healthcontent.domain.interfaces.HealthContentCore
import org.prilenex.logging.LogManager
import org.prilenex.messagedeflectionmodule.ui.BottomNavigationActivity
import org.prilenex.messagedeflectionmodule.ui.MessageDeflectionActivity
import providence.nassau.mobile.swedishhealth.mvvm.analytics.HomepageTabNavEvent
import providence.nassau.mobile.swedishhealth.mvvm.analytics.MyChartTabNavEvent
import providence.nassau.mobile.swedishhealth.mvvm.analytics.WellnessTabNavEvent
import providence.nassau.mobile.swedishhealth.mvvm.di.SwedishHealthDi
import providence.nassau.mobile.swedishhealth.mvvm.exts.dpToPx
import providence.nassau.mobile.swedishhealth.mvvm.tabviews.MyChartLandingActivity
import providence.nassau.mobile.swedishhealth.mvvm.ui.outage.MyChartOutageActivity
import providence.nassau.mobile.swedishhealth.mvvm.util.KeyboardStateObserver

/**
 * Implementation of TabBarController that manages the bottom navigation tab bar.
 *
 * This class handles all bottom navigation-related functionality, including:
 * - Creating and configuring the bottom navigation
 * - Setting up click listeners for tabs
 * - Managing tab visibility based on keyboard state
 * - Showing and hiding the navigation
 * - Setting the status bar color
 */
class BottomNavigationManager(
    private val logger: LogManager,
    private val myChartApi: MyChartApi,
    private val keyboardState: KeyboardStateObserver,
    private val sortOrderManager: TabRepository,
    private val featureFlagService: FeatureFlagService,
    private val analyticClient: AnalyticClient,
    private val healthContentCore: HealthContentCore
) : TabBarController {

    /**
     * Holds a tab position, not a menu index. Null makes updateVisibility skip selection and
     * analytics.
     */
    var selectedPosition: Int? = 0
    private var currentActivity: Activity? = null

    private fun setupKeyboardListener(activity: Activity, suppressKeyboardUpdates: Boolean) {
        // Create a listener that will control bottom navigation visibility based on keyboard state.
        // When the keyboard appears, the navigation will be hidden.
        // When the keyboard disappears, the navigation will be shown again.
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content).rootView
        keyboardState.addKeyboardStateListener(
            rootView,
            KeyboardVisibilityListener(suppressKeyboardUpdates, this, activity)
        )
    }

    private fun onNavigationItemSelected(
        activity: Activity,
        engagedNavigationBar: BottomNavigationView,
        item: MenuItem
    ): Boolean {

        // Stored before any branch runs, so a tab whose handler returns false still leaves its
        // position in selectedPosition.
        selectedPosition = item.itemId

        val currentItemSelected = item.itemId
        val homeTab: Tab? = sortOrderManager.findTab(TabBarMenus.Home.type)

        if (homeTab != null && currentItemSelected == homeTab.position) {
            // Only navigate home if we're not already on a MainActivity or MessageDeflectionActivity
            if (activity !is MainActivity && activity !is MessageDeflectionActivity) {
                // If we're on any other activity, launch the MainActivity
                val intent = Intent(activity, MainActivity::class.java).apply {
                    // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking
                    // a new one.
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                activity.startActivity(intent)
            }
        } else {
            val myChartTab: Tab? = sortOrderManager.findTab(TabBarMenus.MyChart.type)
            if (myChartTab != null && currentItemSelected == myChartTab.position) {
                // Handle MyChart tab selection by opening the MyChart activity
                openMyChart(activity)
            } else {
                val wellnessTab: Tab? = sortOrderManager.findTab(TabBarMenus.Wellness.type)
                // Execution gets past this check only for the Wellness or HealthContent tab; both
                // launch the same target, chosen below by the feature flag.
                if (wellnessTab == null || currentItemSelected != wellnessTab.position) {
                    val healthContentTab: Tab? = sortOrderManager.findTab(TabBarMenus.HealthContent.type)
                    val isSelected = healthContentTab != null && currentItemSelected == healthContentTab.position
                    if (!isSelected) {
                        updateHealthContentBadge(activity, engagedNavigationBar, selectedPosition ?: 0)
                        // Returning false leaves the previously selected item highlighted, since
                        // no handler exists for this tab.
                        return false
                    }
                }

                // Use feature flag to determine which activity to launch
                val intent = if (featureFlagService.getBooleanFeatureFlag(FeatureFlag.HealthContentEnabled)) {
                    Intent(activity, HealthContentMainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                } else if (activity is BlogsLandingActivity) {
                    // Don't navigate if already on BlogsLandingActivity
                    null
                } else {
                    // Handle Blogs tab selection by opening the Blogs activity
                    Intent(activity, BlogsLandingActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                }

                // Launch the activity (only if intent is not null)
                intent?.let {
                    activity.startActivity(it)
                }
            }
        }

        // Refreshed after selectedPosition was updated, so selecting the HealthContent tab removes
        // its badge.
        updateHealthContentBadge(activity, engagedNavigationBar, selectedPosition ?: 0)

        return true
    }

    private fun updateHealthContentBadge(activity: Activity, engagedNavigationBar: BottomNavigationView, selectedPosition: Int) {
        // Only show the badge if the HealthContent feature flag is enabled.
        if (!featureFlagService.getBooleanFeatureFlag(FeatureFlag.HealthContentEnabled)) return
        // Find the position of the HealthContent tab in the configuration.
        val healthContentPosition = sortOrderManager.findTab(TabBarMenus.HealthContent.type) ?: return

        // Only launch when the activity has a lifecycle scope.
        if (activity !is LifecycleOwner) return

        // The coroutine is bound to the activity's lifecycle. selectedPosition is the parameter
        // value captured at the call, not the field, so later taps don't change this result.
        activity.lifecycleScope.launch {
            // Ask the health content core whether there is new content; a failure counts as no new content.
            val hasNewContent = healthContentCore.hasNewContent().getOrNull()
            // Only show the badge if there is new content and the user is NOT on the HealthContent tab
            if (hasNewContent == true && selectedPosition != healthContentPosition.position) {
                val badge = engagedNavigationBar.getOrCreateBadge(healthContentPosition.position)
                // The badge color is from colors.xml.
                val badgeColor = activity.getColor(org.prilenex.healthcontent.R.color.badge_red)
                badge.setBackgroundColor(badgeColor)
                // toInt truncates the converted pixel value toward zero.
                val dpSize = activity.dpToPx(3).toInt()
                badge.setVerticalOffset(dpSize)
                badge.setHorizontalOffset(dpSize)
            } else {
                // Remove the badge if there is no new content or if we are on the HealthContent page.
                engagedNavigationBar.removeBadge(healthContentPosition.position)
            }
        }
    }

    private fun onNavigationItemReselected(activity: Activity, item: MenuItem) {

        val currentItemSelected = item.itemId
        val homeTab: Tab? = sortOrderManager.findTab(TabBarMenus.Home.type)

        if (homeTab != null && currentItemSelected == homeTab.position) {

            // A finishing MainActivity is skipped so back handling doesn't run during teardown.
            if (activity is MainActivity && !activity.isFinishing) {
                activity.handleBackNavigation()
            } else if (activity is MessageDeflectionActivity) {
                // Reselecting Home on the message deflection screen closes it, returning to the
                // activity below it.
                activity.finish()
            }
        } else {
            val myChartTab: Tab? = sortOrderManager.findTab(TabBarMenus.MyChart.type)
            if (myChartTab != null && currentItemSelected == myChartTab.position) {
                openMyChart(activity)
            } else {
                val wellnessTab: Tab? = sortOrderManager.findTab(TabBarMenus.Wellness.type)
                if (wellnessTab != null && currentItemSelected == wellnessTab.position) {
                    // Do nothing because user is already on the Blogs page
                    return
                } else {
                    val healthContentTab: Tab? = sortOrderManager.findTab(TabBarMenus.HealthContent.type)
                    val isSelected = healthContentTab?.position
                    if (isSelected != null) {
                        // Do Nothing
                    }
                }
            }
        }
    }

    override fun createBottomNavigation(
        activity: Activity,
        selectedTab: TabBarMenus,
        suppressKeyboardUpdates: Boolean
    ): BottomNavigationView? {
        // First try to find existing bottom navigation
        var bottomNavigation: View? = null
        val tabBarConfigurations = sortOrderManager.getTabs()
        val tabMenuToSelect = sortOrderManager.findTab(selectedTab.type)
        // If the requested tab isn't configured, position 0 is treated as selected.
        var selectedIndex: Int = tabMenuToSelect?.position ?: 0

        // Assigning findViewById's result to a non-null ViewGroup throws when the view is missing;
        // the catch turns that into falling through to the other lookups, and applyBottomPadding
        // is skipped.
        try {
            // For activities that have bottom navigation as part of their layout
            val rootFrameLayout: ViewGroup = activity.window.findViewById(android.R.id.content)
            rootFrameLayout.visibility = View.VISIBLE
            bottomNavigation = rootFrameLayout.findViewById(R.id.navigation_main)

            // Apply bottom padding to ensure content is visible above navigation
            applyBottomPadding(activity)
        } catch (e: Exception) {
            // Just log that the navigation wasn't found - we'll create it dynamically below
            logger.warning("SwedishHealthApplication:addBottomNavigation: Bottom navigation is not yet attached to activity", e)
        }

        // If we couldn't find the bottom navigation in the layout, try message deflection layout
        if (bottomNavigation == null && activity is MessageDeflectionActivity) {
            try {
                val contentContainer: ViewGroup = activity.window
                    .findViewById(org.prilenex.messagedeflectionmodule.R.id.content_container)
                bottomNavigation = contentContainer.findViewById(R.id.navigation_main)

                // Apply padding for message deflection screen
                applyBottomPadding(activity)
            } catch (e: Exception) {
                logger.warning("SwedishHealthApplication:addBottomNavigation: Bottom navigation is not yet attached to activity", e)
            }
        }

        // If bottom navigation still not found, create it dynamically
        if (bottomNavigation == null) {

            // Apply bottom padding first to ensure the container has space
            applyBottomPadding(activity)

            // Inflate the layout that holds the bottom navigation
            val tabsView: ViewGroup = activity.layoutInflater.inflate(R.layout.bottom_navigation_main, null) as ViewGroup
            bottomNavigation = tabsView.findViewById<View>(R.id.navigation_main) as BottomNavigationView
            // The configured color string must be in a form Color.parseColor accepts, such as
            // "#RRGGBB".
            bottomNavigation?.itemBackground = ColorDrawable(Color.parseColor(SwedishHealthDi.instance.bottomTabColor))

            // Add the configured tabs in position order.
            for (tab in tabBarConfigurations.sortedWith(TabPositionComparator())) {

                // Health Content Feature Flag switch
                var shouldBeAdded = featureFlagService.getBooleanFeatureFlag(FeatureFlag.HealthContentEnabled)
                // Exactly one of Wellness and HealthContent is added: Wellness only when
                // HealthContentEnabled is off, HealthContent only when it is on. Every other tab
                // is always added.
                when(tab.tabType) {
                    TabBarMenus.Wellness.type -> { shouldBeAdded = !shouldBeAdded }
                    TabBarMenus.HealthContent.type -> { shouldBeAdded = shouldBeAdded }
                    else -> { shouldBeAdded = true}
                }
                if (shouldBeAdded) {
                    // The menu item id is the tab's configured position, so itemId,
                    // selectedItemId, selectedPosition and badge ids are all positions, not menu
                    // indexes. Every item gets order 0, so the menu keeps insertion order, which
                    // is why the tabs are sorted first.
                    val addedMenuItem = bottomNavigation.menu.add(MENU_GROUP_ID, tab.position, MENU_ORDER, tab.title)
                    if (tab.position == selectedIndex) {
                        // Change the Icon to selected icon.
                        addedMenuItem.setIcon(tab.icon.selectedIconResource())
                    } else {
                        // Change to the normal icon
                        addedMenuItem.setIcon(tab.icon.normalIconResource())
                    }

                    // Health Content Badge
                    if (tab.tabType == TabBarMenus.HealthContent.type) this.updateHealthContentBadge(activity, bottomNavigation, selectedIndex)
                }
            }
            logger.info("SwedishHealthApplication: The bottom_tabbar_configuration applied from json file")

            // Setting selectedItemId here, before the listeners below are attached, highlights the
            // initial tab without running onNavigationItemSelected, so creating the bar never
            // launches an activity.
            bottomNavigation.selectedItemId = selectedIndex
            selectedPosition = selectedIndex

            when (activity) {
                is MainActivity -> {
                    // MainActivity uses a container for the fragments:
                    val flContainer = activity.window.findViewById<FrameLayout>(R.id.fragment_container)
                    // initNavigation and releaseNavigation hide and show this whole container for
                    // MainActivity.
                    flContainer.addView(tabsView)
                }
                is BottomNavigationActivity -> {
                    // BottomNavigationActivity already has a bottom navigation container, so use it instead of adding a new one.
                    tabsView.removeView(bottomNavigation)
                    activity.addBottomNavigation(bottomNavigation)
                }
                else -> {
                    // Other activities use a simple layout setup
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    activity.window.addContentView(tabsView, params)
                }
            }

            // Add keyboard listener to hide the navigation when keyboard appears
            setupKeyboardListener(activity, suppressKeyboardUpdates)

            // Setup the click listeners.
            bottomNavigation.setOnItemSelectedListener { item: MenuItem ->
                onNavigationItemSelected(activity, bottomNavigation as BottomNavigationView, item)
            }
            // Set a reselection listener
            bottomNavigation.setOnItemReselectedListener { item ->
                onNavigationItemReselected(activity, item)
            }
        }
        return bottomNavigation as BottomNavigationView?
    }

    /**
     * Initializes the navigation bar by removing bottom padding and hiding it
     */
    override fun initNavigation(activity: Activity) {
        // For main activity, hide the container
        if (activity is MainActivity) {
            val flContainer = activity.window.findViewById<FrameLayout>(R.id.fragment_container)
            try {
                // Setting visibility on a missing container throws, and the catch logs it.
                flContainer.visibility = View.GONE
            } catch (e: Exception) {
                logger.info("SwedishHealthApplication: removeBottomNavigation: Bottom navigation is not yet attached to activity", e)
            }
        } else if (activity is MessageDeflectionActivity) {
            // For message deflection activity
            try {
                val contentContainer: ViewGroup = activity.window
                    .findViewById(org.prilenex.messagedeflectionmodule.R.id.content_container)
                val bottomNavContainer: ViewGroup = contentContainer.findViewById(R.id.navigation_main)
                bottomNavContainer.visibility = View.GONE
            } catch (e: Exception) {
                logger.info("SwedishHealthApplication: removeBottomNavigation: Bottom navigation is not yet attached to activity", e)
            }
        } else {
            // For other activities
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            // Undoes the bottom padding from applyBottomPadding while the bar is hidden.
            content.setPadding(0, 0, 0, 0)
            content.requestLayout()

            try {
                // Looked up in the whole window: a bar added with addContentView sits beside the
                // content view, not inside it.
                activity.window.findViewById<View>(R.id.navigation_main).visibility = View.GONE
            } catch (e: Exception) {
                logger.info("SwedishHealthApplication: removeBottomNavigation: Bottom navigation is not yet attached to activity", e)
            }
        }
    }

    /**
     * Manages the visibility of bottom navigation based on the current activity and state
     */
    override fun updateVisibility(
        activity: Activity,
        isHomeSelected: Boolean,
        suppressKeyboardUpdates: Boolean
    ) {
        // Store previous values
        val previousActivity = currentActivity
        // Captured before createBottomNavigation, which may overwrite selectedPosition, so a
        // position set while creating a new bar counts as a change below.
        val previousPosition = selectedPosition

        // Update current activity
        currentActivity = activity

        // Set the status bar color
        val window = activity.window
        setStatusBarColor(window, Color.parseColor(SwedishHealthDi.instance.titleBarColor))

        // First create the bottom navigation based on the activity type
        val bottomNavigation = when {
            activity is MyChartActivity || activity is MyChartLandingActivity || activity is MyChartOutageActivity -> {
                // Screenshots are enabled whenever a MyChart screen gets the bar.
                WPAPIApplication.setScreenshotEnabled(activity, true)
                createBottomNavigation(activity, TabBarMenus.MyChart, suppressKeyboardUpdates)
            }
            // MessageDeflectionActivity and MainActivity get a bar only when Home is selected;
            // otherwise bottomNavigation is null and the safe calls below skip selection.
            activity is MessageDeflectionActivity && isHomeSelected -> {
                createBottomNavigation(activity, TabBarMenus.Home, suppressKeyboardUpdates)
            }
            activity is MainActivity && isHomeSelected -> {
                createBottomNavigation(activity, TabBarMenus.Home, suppressKeyboardUpdates)
            }
            activity is BlogsLandingActivity -> {
                createBottomNavigation(activity, TabBarMenus.Wellness, suppressKeyboardUpdates)
            }
            activity is HealthContentMainActivity -> {
                createBottomNavigation(activity, TabBarMenus.HealthContent, suppressKeyboardUpdates)
            }
            else -> {
                null
            }
        }

        // Then update the selection and track analytics (not for MessageDeflectionActivity)
        if (activity !is MessageDeflectionActivity) {
            if (selectedPosition != null) {

                // Snapshot taken before selectedPosition can be nulled by the Home reset below.
                val selectedPositionIntValue = selectedPosition as Int

                val homeTabValue: Tab? = sortOrderManager.findTab(TabBarMenus.Home.type)
                val myChartTabValue: Tab? = sortOrderManager.findTab(TabBarMenus.MyChart.type)
                val wellnessTabValue: Tab? = sortOrderManager.findTab(TabBarMenus.Wellness.type)
                val homeContentTabValue: Tab? = sortOrderManager.findTab(TabBarMenus.HealthContent.type)

                // Check if activity or position changed
                if (previousActivity != currentActivity || previousPosition != selectedPosition) {
                    // Only update the selected position if we're in MainActivity and need to reset to Home
                    if (activity is MainActivity && selectedPosition != homeTabValue?.position) {
                        // MainActivity is always reset to Home. If no Home tab is configured this
                        // sets null, and the selection below falls back to the earlier value.
                        selectedPosition = homeTabValue?.position
                    }

                    // Update the selected item in the navigation bar
                    bottomNavigation?.selectedItemId = selectedPosition ?: selectedPositionIntValue

                    // Track analytics based on selected tab
                    if (bottomNavigation?.selectedItemId ==  homeTabValue?.position) {
                        logger.info("SwedishHealthApplication: Homepage Nav Click")
                        analyticClient.log(HomepageTabNavEvent())
                    } else if (bottomNavigation?.selectedItemId ==  myChartTabValue?.position) {
                        logger.info("SwedishHealthApplication: Mychart Nav Click")
                        analyticClient.log(MyChartTabNavEvent())
                    } else if (bottomNavigation?.selectedItemId ==  wellnessTabValue?.position) {
                        logger.info("SwedishHealthApplication: Wellness Nav Click")
                        analyticClient.log(WellnessTabNavEvent())
                    } else if (bottomNavigation?.selectedItemId ==  homeContentTabValue?.position) {
                        logger.info("SwedishHealthApplication: Health Content Nav Click")
                        analyticClient.log(WellnessTabNavEvent())
                    }
                } else {
                    // Activity and position remain the same, skip updates
                }
            } else {
                // Skip when selectedPosition is null
            }
        } else {
            // Skip visibility management for MessageDeflectionActivity
        }
    }

    /**
     * Selects the given tab in the bottom navigation of the current activity.
     *
     * @param selectedTab The tab to select
     */
    override fun setMenus(selectedTab: TabBarMenus) {

        // First try to find existing bottom navigation
        var bottomNavigation: View? = null
        try {
            // For activities that have bottom navigation as part of their layout
            val rootFrameLayout: ViewGroup = currentActivity?.window?.findViewById(android.R.id.content)!!
            rootFrameLayout.visibility = View.VISIBLE
            bottomNavigation = rootFrameLayout.findViewById(R.id.navigation_main)
        } catch (e: Exception) {
            logger.info("SwedishHealthApplication:selectBottomTab: Bottom navigation is not yet attached to activity", e)
        }

        if (bottomNavigation != null) {
            val tabToSelect: Tab? = sortOrderManager.findTab(selectedTab.type)
            if (tabToSelect != null) {
                // If selectedTab is the same as the Initial tab.
                (
                    bottomNavigation as BottomNavigationView
                    ).selectedItemId = tabToSelect.position
                // Also set here because a bar without listeners won't update selectedPosition
                // through onNavigationItemSelected.
                selectedPosition = tabToSelect.position
            }
        }
    }

    /**
     * Makes the bottom navigation visible again.
     * @param activity The current activity for window management
     */
    override fun releaseNavigation(activity: Activity) {
        // For main activity, show the container
        if (activity is MainActivity) {
            val flContainer = activity.window.findViewById<View>(R.id.fragment_container) as FrameLayout
            try {
                flContainer.visibility = View.VISIBLE
            } catch (e: Exception) {
                logger.info("SwedishHealthApplication: makeBottomNavigationVisible: Bottom navigation is not yet attached to activity", e)
            }
        } else if (activity is MessageDeflectionActivity) {
            // For message deflection activity
            try {
                val contentContainer: ViewGroup = activity.window
                    .findViewById(org.prilenex.messagedeflectionmodule.R.id.content_container)
                val bottomNavContainer: ViewGroup = contentContainer.findViewById(R.id.navigation_main)
                bottomNavContainer.visibility = View.VISIBLE
            } catch (e: Exception) {
                logger.info("SwedishHealthApplication:makeBottomNavigationVisible: Bottom navigation is not yet attached to activity", e)
            }
        } else {
            // For other activities, add padding
            // Apply bottom spacing
            applyBottomPadding(activity)

            // Show the bottom navigation
            try {
                val rootFrameLayout: ViewGroup = activity.window.findViewById(android.R.id.content)
                rootFrameLayout.visibility = View.VISIBLE
                activity.window.findViewById<View>(R.id.navigation_main).visibility = View.VISIBLE
            } catch (e: Exception) {
                logger.info("SwedishHealthApplication:makeBottomNavigationVisible: Bottom navigation is not yet attached to activity", e)
            }
        }
    }

    /**
     * Applies bottom padding to the content view so that the bottom navigation never overlaps content
     * @param activity The current activity
     */
    private fun applyBottomPadding(activity: Activity) {
        // MainActivity and BottomNavigationActivity are skipped; other activities get the padding immediately
        if (activity !is MainActivity && activity !is BottomNavigationActivity) {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            // getDimension returns pixels as a float; toInt truncates toward zero.
            val bottomNavigationHeight = activity.resources.getDimension(R.dimen.bottom_navigation_total_height).toInt()
            // This replaces all padding: left, top and right become 0.
            content.setPadding(0, 0, 0, bottomNavigationHeight)
            content.requestLayout()
        }
    }

    /**
     * Opens the MyChart activity or launches the appropriate MyChart experience based on
     * the MyChartApi availability. Keeps all MyChart-specific navigation logic in BottomNavigationManager.
     */
    fun openMyChart(activity: Activity) {
        // Does nothing while MyChartActivity or MyChartOutageActivity is showing, so reselecting
        // the tab there starts nothing new.
        if (activity !is MyChartActivity && activity !is MyChartOutageActivity) {
            // Use MyChartOutageActivity when Feature Flag value is true.
            if (featureFlagService.getBooleanFeatureFlag(FeatureFlag.OutageMyChart)) {
                val intent = Intent(activity, MyChartOutageActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                activity.startActivity(intent)
                return
            }

            // If MyChartApi is available, use the official MyChartActivity flow
            if (myChartApi.isEnabled()) {
                val launchMyChart = myChartApi.createLaunchIntent(activity)
                // createLaunchIntent may return null, hence the safe call.
                launchMyChart?.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                launchMyChart?.let { activity.startActivity(it) }
            } else {
                // Otherwise, use our custom MyChartLandingActivity
                val intent = Intent(activity, MyChartLandingActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Sets the status bar color for the given window in an Edge-to-Edge compatible way.
     */
    @Suppress("DEPRECATION")
    private fun setStatusBarColor(window: Window, @ColorInt color: Int) {
        when {
            // API 35 and above
            Build.VERSION.SDK_INT >= 35 -> {
                // Color the decor view background whenever insets are applied
                window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                    view.setBackgroundColor(color)
                    // Insets are returned unchanged so child views still receive them.
                    insets
                }
            }

            else -> {
                // Use the legacy approach for older Android versions
                window.statusBarColor = color
            }
        }
    }

    /**
     *  Keyboard Visibility Listener
     *  A listener that handles keyboard visibility state changes.
     *  This implementation delegates the actual navigation visibility management
     *  to the TabBarController.
     */
    class KeyboardVisibilityListener(
        private val suppressUpdates: Boolean,
        private val manager: BottomNavigationManager,
        private val activity: Activity
    ) : KeyboardStateObserver.KeyboardStateListener {
        override fun onKeyboardStateChanged(isVisible: Boolean) {
            // suppressUpdates is fixed when the listener is created; a suppressed listener never
            // changes the bar.
            if (!suppressUpdates) {
                // Just manage the tab bar visibility
                if (isVisible) {
                    // Keyboard shown hides the bar; keyboard hidden shows it and restores padding.
                    manager.initNavigation(activity)
                } else {
                    manager.releaseNavigation(activity)
                }
            }
        }
    }

    class TabPositionComparator : Comparator<Tab> {
        /**
         * sortedWith is stable, so tabs with equal positions keep their configuration order.
         */
        override fun compare(tab1: Tab, tab2: Tab) = compareValues(tab1.position, tab2.position)
    }

    companion object {
        /**
         * All items share group 0 and order 0, leaving insertion order to decide the layout.
         */
        private const val MENU_GROUP_ID = 0
        private const val MENU_ORDER = 0
    }
}
