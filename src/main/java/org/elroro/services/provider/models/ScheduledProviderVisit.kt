/*
 * Holds the result of a scheduled provider visit: its id, whether it is virtual, and optional
 * meeting details that default to null when absent.
 */
package org.elroro.services.provider.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ScheduledProviderVisit(
    @JsonProperty("visitId") val visitId: String,
    @JsonProperty("isVirtual") val isVirtual: Boolean,
    @JsonProperty("virtualMeetingInfo") val virtualMeetingInfo: VirtualMeetingInfo? = null
) {
    /**
     * Every meeting field is nullable with a null default. The property tollFreeNumber reads and
     * writes the JSON key "tollNumber".
     */
    data class VirtualMeetingInfo(
        @JsonProperty("conferenceId") val conferenceId: String? = null,
        @JsonProperty("joinUrl") val joinUrl: String? = null,
        @JsonProperty("joinUrlShort") val joinUrlShort: String? = null,
        @JsonProperty("password") val password: String? = null,
        @JsonProperty("tollNumber") val tollFreeNumber: String? = null,
        @JsonProperty("vendor") val vendor: VirtualMeetingVendor? = null
    )
}
