/*
 * Models one clinic entry parsed from the payload JSON, keeping nested hours and address objects
 * plus raw coordinates, which getLocation packages into an Android Location.
 */
package com.bradavel.praia_sdk_android.services.urgentcare.models

import android.location.Location
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UrgentCareClinic(
    @JsonProperty("ReportingRegion") val reportingRegion: String,
    @JsonProperty("ClinicLocationText") val clinicName: String,
    @JsonProperty("HoursOfOperation") val hours: HoursOfOperation,
    @JsonProperty("ClinicID") val clinicID: String? = null,
    @JsonProperty("PrimaryWebsiteURL") val websiteUrl: String,
    @JsonProperty("ClockwiseURL") val clockwiseUrl: String? = null,
    @JsonProperty("OperatingBrand") val operatedBy: String,
    @JsonProperty("Address") val address: Address,
    @JsonProperty("Phone") val phone: String,
    @JsonProperty("Latitude") val latitude: Double,
    @JsonProperty("Longitude") val longitude: Double
) {
    fun getLocation(): Location {
        // The provider name is empty because this Location comes from stored data; only latitude
        // and longitude are set, so accuracy, time and altitude keep their defaults.
        return with(Location("")) {
            // The qualified this is required because inside with, a bare latitude would refer to
            // the Location's own property.
            this.latitude = this@UrgentCareClinic.latitude
            this.longitude = this@UrgentCareClinic.longitude
            this
        }
    }
}
