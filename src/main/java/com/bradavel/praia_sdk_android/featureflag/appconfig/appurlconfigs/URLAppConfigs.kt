/*
 * Holds groups of service URLs read by Jackson from a JSON config, each under its own snake_case
 * key, plus a sortOrder map nested three levels deep by string keys.
 */
package com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than raising an error; provider_services is the only
 * nullable URL group here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class URLAppConfigs(
    @JsonProperty("azure_services")
    var azureURL: AzureURL,
    @JsonProperty("grace_services")
    var graceURL: GraceURL,
    @JsonProperty("find_provider_services")
    val findProviderURL: FindProviderURL,
    @JsonProperty("elroro_services")
    val elroroURL: ElroroURL,
    @JsonProperty("retail_services")
    val retailURL: RetailURL,
    @JsonProperty("person_store_services")
    val personStoreURL: PersonStoreURL,

    @JsonProperty("provider_services")
    var providerService: ProviderURL?,

    @JsonProperty("sortOrder")
    var sortOrder : Map<String, Map<String, Map<String, String>>>
)
