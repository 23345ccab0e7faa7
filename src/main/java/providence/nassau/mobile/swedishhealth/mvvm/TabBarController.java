/*
 * Contract for driving an Activity's bottom tab bar: set it up, receive its menus, build the view,
 * adjust its visibility and release it.
 */
package providence.nassau.mobile.swedishhealth.mvvm;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.prilenex.featureflag.appconfig.bottomNavigation.TabBarMenus;

/**
 * Controls bindings for the application bottom tab navigation functionality
 */
public interface TabBarController {
    public void initNavigation(Activity activity);
    public void setMenus(TabBarMenus menus);
    /**
     * Returns a bottom navigation view built from the given menus; the animate flag chooses
     * whether creation is animated.
     */
    public BottomNavigationView createBottomNavigation(Activity activity, TabBarMenus menus, boolean animate);
    public void releaseNavigation(Activity activity);
    public void updateVisibility(Activity activity, boolean visibilityChanged, boolean isTablet);
}
