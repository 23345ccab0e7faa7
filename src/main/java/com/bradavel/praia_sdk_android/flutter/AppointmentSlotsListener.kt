/*
 * Turns dashboard events into one reply on a Flutter MethodChannel.Result that is held from
 * construction. When track receives a ProviderCardEvent, the appointment-slots event produces a
 * "ReturnValue" map whose "value" holds four fields read from the PCPAppointmentsArguments in
 * extraData. Any other ProviderCardEvent produces a "Failure" map with a reason, and events of
 * other types are ignored.
 */
package com.bradavel.praia_sdk_android.flutter

import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardEventListener
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardModelMarker
import com.bradavel.praia_sdk_android.ui.provider.PCPAppointmentsArguments
import com.bradavel.praia_sdk_android.ui.provider.ProviderCardEvent
import io.flutter.plugin.common.MethodChannel

class AppointmentSlotsListener(private val result: MethodChannel.Result): DashboardEventListener {
    override fun track(event: DashboardModelMarker, extraData: Map<String, Any?>) {
        if (event is ProviderCardEvent) {
            when(event){
                ProviderCardEvent.PROVIDER_CARD_APPOINTMENT_SLOTS_INFO -> {
                    // The cast allows a missing entry, so args may be null and every field below
                    // then becomes null instead of throwing. An entry of another type would throw
                    // a ClassCastException.
                    val args = extraData["pcpAppointmentsArguments"] as PCPAppointmentsArguments?
                    val resultResponse = HashMap<String, Any>()
                    resultResponse["result"] = "ReturnValue"
                    val valueResponse = HashMap<String, Any?>()
                    valueResponse["nextVideoVisitDate"] = args?.nextVideoVisitDate
                    valueResponse["nextInPersonVisitDate"] = args?.nextInPersonVisitDate
                    valueResponse["pc_inperson_scheduling"] = args?.inPersonScheduling
                    valueResponse["pc_virtual_scheduling"] = args?.virtualScheduling
                    resultResponse["value"] = valueResponse
                    result.success(resultResponse)
                }
                else -> {
                    val failureResponse = HashMap<String, Any>()
                    failureResponse["result"] = "Failure"
                    failureResponse["reason"] = "Failed to fetch next available appointments because myAppointmentsInfo did not return a PROVIDER_CARD_APPOINTMENT_SLOTS_INFO event"
                    // Failures also go through success, so the Dart side tells the outcomes apart
                    // by the "result" key rather than receiving a platform error.
                    result.success(failureResponse)
                }
            }
        }
    }
}
