/*
 * Request body for scheduling a virtual visit, serialized with Jackson under the keys billingInfo,
 * patient, actor, visitDetails and additionalDetails. Only actor and additionalDetails may be
 * null.
 */
package org.elroro.services.virtualvisit.models

import com.fasterxml.jackson.annotation.JsonProperty
import org.elroro.services.models.BillingInformation

data class ScheduleVirtualVisitV9Request(
    @JsonProperty("billingInfo")
    val billingInformation: BillingInformation,
    @JsonProperty("patient")
    val patient: VirtualPatient,
    @JsonProperty("actor")
    val actor: VirtualPatient?,
    @JsonProperty("visitDetails")
    val visitDetails: VirtualVisitDetails,
    @JsonProperty("additionalDetails")
    val additionalDetails: List<AdditionalDetailsV9>?
)
