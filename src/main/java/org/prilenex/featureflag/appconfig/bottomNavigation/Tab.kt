/*
 * Describes one bottom-navigation tab bound from JSON, with its title, icon names, type string,
 * position and version number.
 */
package org.prilenex.featureflag.appconfig.bottomNavigation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Tab(
    @JsonProperty("title") var title : String,
    @JsonProperty("icon") var icon : Icon,
    @JsonProperty("tabType") var tabType: String,
    @JsonProperty("position") var position: Int,
    @JsonProperty("version")var version : Long
)
