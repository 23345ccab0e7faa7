/*
 * Carries the Tealium visitor ID, a user value, a transaction ID, the app name and the device type
 * for single sign-on. Jackson maps each snake_case JSON key to the matching property and ignores
 * any unknown keys.
 */
package com.bradavel.analytics.tealium

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SSOParam(@param:JsonProperty("tealium_visitor_id") var tealium_visitor_id: String,
                    @param:JsonProperty("tealium_uuid") var tealium_uuid: String,
                    @param:JsonProperty("transaction_id") var transaction_id: String,
                    @param:JsonProperty("app_name") var app_name: String,
                    @param:JsonProperty("device_type") var device_type: String)
