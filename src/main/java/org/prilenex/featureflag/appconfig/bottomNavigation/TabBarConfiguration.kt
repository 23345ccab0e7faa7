/*
 * Binds the JSON "tabs" array to a mutable list of Tab entries, keeping their array order.
 */
package org.prilenex.featureflag.appconfig.bottomNavigation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TabBarConfiguration(
    @JsonProperty("tabs") val tabs : ArrayList<Tab>
)
