/*
 * Contract that supplies the list of bottom-navigation tabs and looks up a single tab by a string.
 */
package providence.nassau.mobile.swedishhealth.mvvm;

import java.util.ArrayList;

import org.prilenex.featureflag.appconfig.bottomNavigation.Tab;

public interface TabRepository {
    public ArrayList<Tab> getTabs();
    public Tab findTab(String t);
}
