/*
 * Lists the four tab menus, each carrying an uppercase type string.
 */
package org.prilenex.featureflag.appconfig.bottomNavigation

enum class TabBarMenus(val type: String){
    Home("DASHBOARD"),MyChart("MYCHART"),Wellness("WELLNESS"),HealthContent("HEALTH_CONTENT")
}
