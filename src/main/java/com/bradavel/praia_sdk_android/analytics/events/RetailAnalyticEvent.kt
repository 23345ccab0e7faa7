/*
 * Defines retail-visit analytics events as a sealed hierarchy that fixes the category to Retail
 * Visit and passes the EventAction's string value to AnalyticEvent. Each subclass chooses a
 * screen, name and action, and those carrying details write them into the inherited dataMap from
 * an init block. Shared key names and the TimeslotType enum sit on the base class so subclasses
 * report consistent keys.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction
import com.bradavel.praia_sdk_android.ui.scheduling.PatientDeclaration
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentSource
import org.elroro.services.patient.models.Gender

sealed class RetailAnalyticEvent(
    screen: String,
    name: String,
    action: EventAction
): AnalyticEvent(screen, "Retail Visit", name, action.value) {
    class MapViewAllClinicsEvent : RetailAnalyticEvent("Retail Visit - Map View", "Retail Visit - All Clinics", EventAction.Touch)
    class ClinicCallClickedEvent(retailName: String): RetailAnalyticEvent("Retail Visit - Clinic View", "Retail Visit - Call Clinic Clicked", EventAction.Touch) {
        init {
            dataMap[retailLocationKey] = retailName
        }
    }
    /**
     * Reports the same screen, name and key as RetailDirectionsClickedEvent because clinicNameKey
     * equals retailLocationKey, so the two cannot be told apart in the recorded data.
     */
    class ClinicDirectionsClickedEvent(clinicName: String): RetailAnalyticEvent("Retail Visit - Clinic View", "Retail Visit - Get Directions", EventAction.Touch) {
        init {
            dataMap[clinicNameKey] = clinicName
        }
    }
    class ClinicInfoClickedEvent(clinicName: String): RetailAnalyticEvent("Retail Visit - Clinic View", "Retail Visit - Clinic Info", EventAction.Touch) {
        init {
            dataMap[clinicNameKey] = clinicName
        }
    }
    class RetailDirectionsClickedEvent(retailName: String): RetailAnalyticEvent("Retail Visit - Clinic View", "Retail Visit - Get Directions", EventAction.Touch) {
        init {
            dataMap[retailLocationKey] = retailName
        }
    }
    /**
     * Has the same screen, name and action as NoTimeslotsAppServiceEvent.
     */
    class MapViewNoTimeslotsEvent: RetailAnalyticEvent("Retail Visit - Map View", "Retail Visit - No Timeslots", EventAction.AppService)
    class ClinicTimeslotSelectedEvent(retailName: String, timeslotType: TimeslotType): RetailAnalyticEvent("Retail Visit - Clinic View", "Retail Visit - Clinic View - Timeslot Selected", EventAction.Touch) {
        init {
            dataMap[retailLocationKey] = retailName
            dataMap["timeslot_type"] = timeslotType.value
        }
    }
    /**
     * Urgent-care selections use uc_location and list_position rather than the retail keys; a
     * position of 3 is recorded as the string "3".
     */
    class UrgentCareTimeslotSelectedEvent(urgentCareName: String, position: Int): RetailAnalyticEvent("Retail Visit - Map View", "Urgent Care - Timeslot Selected", EventAction.Touch) {
        init {
            dataMap[ucLocationKey] = urgentCareName
            dataMap[listPositionKey] = position.toString()
        }
    }
    class LearnMoreEvent: RetailAnalyticEvent("Retail Visit - Map View", "Retail Visit - Learn More", EventAction.Touch)
    class DemographicsMyselfEvent: RetailAnalyticEvent("Retail Visit - Demographics", "Retail Visit - Demographics - Myself", EventAction.Touch)
    class DemographicsSomeoneElseEvent: RetailAnalyticEvent("Retail Visit - Demographics", "Retail Visit - Demographics - SomeoneElse", EventAction.Touch)
    /**
     * Only gender is optional here; location, payment type, state and patient declaration are
     * always written.
     */
    class VisitConfirmedEvent(
        retailName: String,
        paymentType: PaymentSource,
        state: String,
        gender: Gender?,
        patientDeclaration: PatientDeclaration
    ): RetailAnalyticEvent("Retail Visit - Confirmed", "Retail Visit - Visit Confirmed", EventAction.PopupDialog) {
        init {
            dataMap[retailLocationKey] = retailName
            dataMap["retail_payment_type"] = paymentType.value
            dataMap["retail_patient_state"] = state
            // When gender is null, the retail_gender key is left out entirely rather than set to
            // an empty string.
            gender?.let { dataMap["retail_gender"] = it.type }
            dataMap["retail_patient_type"] = patientDeclaration.analyticValue
        }
    }
    class VisitUnsuccessfulEvent(
        retailName: String,
        paymentType: PaymentSource,
        state: String,
        gender: Gender?,
        patientDeclaration: PatientDeclaration
    ): RetailAnalyticEvent("Retail Visit - Visit Unsuccessful", "Retail Visit - Visit Unsuccessful", EventAction.PopupDialog) {
        /**
         * Carries the same payload as VisitConfirmedEvent; only the screen and name differ.
         */
        init {
            dataMap[retailLocationKey] = retailName
            dataMap["retail_payment_type"] = paymentType.value
            dataMap["retail_patient_state"] = state
            gender?.let { dataMap["retail_gender"] = it.type }
            dataMap["retail_patient_type"] = patientDeclaration.analyticValue
        }
    }
    class NoTimeslotsAppServiceEvent(): RetailAnalyticEvent("Retail Visit - Map View", "Retail Visit - No Timeslots", EventAction.AppService )

    class EmailRequiredNoticeEvent(): RetailAnalyticEvent("Retail Visit - Email Required Notice", "Retail Visit - Email Required Notice", EventAction.PopupDialog)

    /**
     * Map-view selections record position under retail_list_position, separate from the
     * urgent-care list_position key.
     */
    class MapViewTimeslotSelectedEvent(retailName:String, position:Int,timeslotType: TimeslotType ):RetailAnalyticEvent("Retail Visit - Map View","Retail Visit - Map View - Timeslot Selected",EventAction.Touch){
        init {
            dataMap[retailLocationKey] = retailName
            dataMap[retailListPositionKey] = position.toString()
            dataMap["timeslot_type"] = timeslotType.value
        }
    }

    /**
     * These keys are instance properties of the base class, and its constructor runs before any
     * subclass init block, so they are already set when subclasses read them.
     */
    val retailLocationKey = "retail_location"
    val retailListPositionKey = "retail_list_position"
    val ucLocationKey = "uc_location"
    val listPositionKey = "list_position"
    // Clinic names are reported under the same key as retail locations
    val clinicNameKey = retailLocationKey

    /**
     * These value strings are what the two timeslot-selected events write under timeslot_type.
     */
    enum class TimeslotType(val value: String) {
        VACCINE_SCHEDULING("vaccine_scheduling"),
        RETAIL_SCHEDULING("retail_scheduling"),
    }


}
