package com.bradavel.praia_sdk_android.util.flutter

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The signed-in person's demographics as the dashboard's Flutter module sends them
 * (PersonStoreDemographics).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonStoreDemographicsModel(
    @JsonProperty("firstName") val firstName: String? = null,
    @JsonProperty("lastName") val lastName: String? = null,
    @JsonProperty("emailAddresses") val emailAddresses: String? = null,
    @JsonProperty("state") val state: String? = null
)
