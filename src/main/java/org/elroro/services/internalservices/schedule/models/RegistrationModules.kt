/*
 * Groups the registration data for a retail visit request; it holds only billing information,
 * which Jackson writes under the key billingInfo.
 */
package org.elroro.services.internalservices.schedule.models

import com.fasterxml.jackson.annotation.JsonProperty

import org.elroro.services.models.BillingInformation

internal data class RegistrationModules(
    @JsonProperty("billingInfo")
    val billingInformation: BillingInformation
)
