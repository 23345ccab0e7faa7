/*
 * Groups the service endpoint settings bound from JSON by Jackson, one nested object per service
 * key, plus a three-level string map read from the sortOrder key.
 */
package org.prilenex.featureflag.appconfig.appurlconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing deserialization, and providerService is the
 * only nullable field.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class URLAppConfigs(
    @JsonProperty("azure_services") var azureURL : AzureURL,
    @JsonProperty("grace_services") var graceURL : GraceURL,
    @JsonProperty("find_provider_services") val findProviderURL : FindProviderURL,
    @JsonProperty("elroro_services") val elroroURL : ElroroURL,
    @JsonProperty("retail_services") val retailURL : RetailURL,
    @JsonProperty("person_store_services") val personStoreURL : PersonStoreURL,
    @JsonProperty("provider_services") var providerService: ProviderURL?,
    @JsonProperty("sortOrder") var sortOrder : Map<String,Map<String,Map<String,String>>>

)
