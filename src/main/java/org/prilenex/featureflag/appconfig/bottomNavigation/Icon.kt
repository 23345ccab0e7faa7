/*
 * Turns the icon name strings read from JSON into bundled drawable resource IDs for a tab's
 * unselected and selected states.
 */
package org.prilenex.featureflag.appconfig.bottomNavigation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.prilenex.featureflag.R

/**
 * The selected field has a Kotlin default of null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Icon(
    @JsonProperty("normal") var normal : String,
    @JsonProperty("selected") var selected : String? = null
){
    /**
     * Any unrecognized name falls back to the home unselected drawable, so "Settings" yields
     * ic_tab_home_unselected.
     */
    fun normalIconResource() : Int {
        return when(normal) {
            "Home_Unselected" -> R.drawable.ic_tab_home_unselected
            "Wellness_Unselected" -> R.drawable.ic_tab_wellness_unselected
            "MyChart_Unselected" -> R.drawable.ic_tab_mychart_unselected
            else -> R.drawable.ic_tab_home_unselected
        }
    }

    /**
     * A null or unknown selected value falls through to the home selected drawable.
     */
    fun selectedIconResource() : Int {
        return when(selected){
            "Home_Selected" -> R.drawable.ic_tab_home_selected
            "MyChart_Selected" -> R.drawable.ic_tab_mychart_selected
            "Wellness_Selected" -> R.drawable.ic_tab_wellness_selected
            else -> R.drawable.ic_tab_home_selected
        }
    }
}
