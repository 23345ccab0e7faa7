/*
 * Defines the touch events the SDK records during vaccine scheduling. The base class maps its
 * name, label and action onto AnalyticEvent's screen title, event label and event action, with
 * "Vaccine Scheduling" as the category. Each subclass fixes those values, and only the two button
 * events add data.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

/**
 * The arguments below are passed by name, so their order does not have to match the order of
 * AnalyticEvent's parameters.
 */
internal sealed class VaccineSchedulingEvent(
    name: String,
    actionName: String,
    action: EventAction
) : AnalyticEvent(
    screenTitle = name,
    screenCat3 = "Vaccine Scheduling",
    eventLabel = actionName,
    eventAction = action.value
) {

    internal class VaccineSymptomsYesEvent :
        VaccineSchedulingEvent(
            name = "Vaccine Appointment",
            actionName = "Vaccine Symptoms - Yes",
            action = EventAction.Touch
        )

    internal class VaccineSymptomsNoEvent :
        VaccineSchedulingEvent(
            name = "Vaccine Appointment",
            actionName = "Vaccine Symptoms - No",
            action = EventAction.Touch
        )

    internal class VaccinesGovLinkEvent :
        VaccineSchedulingEvent(
            name = "Appointment Type",
            actionName = "Link to Vaccines.gov",
            action = EventAction.Touch
        )

    internal class VirtualVisitFromSchedulingEvent :
        VaccineSchedulingEvent(
            name = "Vaccine Appointment",
            actionName = "Virtual Visit from Vaccine Scheduling",
            action = EventAction.Touch
        )

    internal class ContinueBookingEvent :
        VaccineSchedulingEvent(
            name = "Vaccine Appointment",
            actionName = "Continue Booking",
            action = EventAction.Touch
        )

    internal class CareButtonEvent :
        VaccineSchedulingEvent(
            name = "Appointment Type",
            actionName = "Retail Visit - Care Button",
            action = EventAction.Touch
        ) {
        /**
         * buttontext is a constant for each class, so the care button always records "In-Person
         * Clinics" and the vaccine button always records "COVID-19".
         */
        init {
            dataMap["buttontext"] = "In-Person Clinics"
        }
    }

    internal class VaccineButtonEvent :
        VaccineSchedulingEvent(
            name = "Appointment Type",
            actionName = "Retail Visit - Vaccine Button",
            action = EventAction.Touch
        ) {
        init {
            dataMap["buttontext"] = "COVID-19"
        }
    }
}
