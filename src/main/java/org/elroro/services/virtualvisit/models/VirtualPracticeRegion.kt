package org.elroro.services.virtualvisit.models

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import org.elroro.services.practices.models.PracticeRegionAvailability

/**
 * Represents a virtual practice region
 */
@Parcelize
data class VirtualPracticeRegion(
    // Unique practice region identifier
    @JsonProperty("id")
    val practiceRegionId: String,

    @JsonProperty("displayName")
    val displayName: String,

    @JsonProperty("regionCode")
    val regionCode: String,

    /* Whether the practice region is active */
    @JsonProperty("active")
    val active: Boolean,

    /* Whether the practice region is currently busy or not */
    @JsonProperty("busy")
    val busy: Boolean,

    /* The virtual practice region busy message */
    @JsonProperty("busyMessage")
    val busyMessage: String,

    /* The price of the visit (in cents) */
    @JsonProperty("visitPrice")
    internal val priceInCents: Int,

    /* The virtual practice region availability */
    @JsonProperty("availability")
    val practiceRegionAvailability: List<PracticeRegionAvailability>,

    /* The age range criteria for patients to be eligible for pediatrics care */
    @JsonProperty("pediatricsAgeRange")
    val pediatricsAgeRange: PediatricsAgeRange?,

    /* The departments of the practice region */
    @JsonProperty("departments")
    val departments: List<PracticeRegionDepartment>
) : Parcelable {

    /* Gets the price of the visit (priceInCents divided by 100) */
    @IgnoredOnParcel
    val visitPrice: Double = priceInCents.toDouble() / 100
}
