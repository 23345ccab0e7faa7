/*
 * Defines the analytics events the SDK records across the virtual visit flow. The base class
 * passes a screen name, label and action by name to AnalyticEvent with "Virtual Visit" as the
 * category. Each subclass fixes those values, and some add dataMap entries, taken either from
 * constructor arguments such as the chosen region and the visit details or from fixed strings.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction
import com.bradavel.praia_sdk_android.ui.scheduling.PatientDeclaration
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentSource
import org.elroro.services.patient.models.Gender

internal sealed class VirtualVisitEvent(name: String, actionName: String, action: EventAction) :
    AnalyticEvent(
        screenTitle = name,
        screenCat3 = "Virtual Visit",
        eventLabel = actionName,
        eventAction = action.value
    ) {

    internal class CovidSideEffectsBannerEvent(url: String) :
        VirtualVisitEvent(
            name = "Virtual Visit - Reason",
            actionName = "Virtual Visit - COVID-19 Side effects Banner",
            action = EventAction.Touch
        ) {
        init {
            dataMap["linkout_url"] = url
        }
    }

    /**
     * Records the confirmed visit with AppService rather than Touch. Payment type, gender and
     * patient type are stored from the value, type and analyticValue properties of the passed
     * objects, while region and state are stored as given.
     */
    internal class VirtualVisitSummaryEvent(
        paymentType: PaymentSource,
        region: String,
        patientState: String,
        gender: Gender,
        patientDeclaration: PatientDeclaration
    ) :
        VirtualVisitEvent(
            name = "Virtual Visit - Summary",
            actionName = "Virtual Visit - Visit Confirmed",
            action = EventAction.AppService
        ) {
        init {
            dataMap["virtual_payment_type"] = paymentType.value
            dataMap["virtual_region"] = region
            dataMap["virtual_state"] = patientState
            dataMap["virtual_gender"] = gender.type
            dataMap["patient_type"] = patientDeclaration.analyticValue
        }
    }


    /**
     * This event and DemographicsEvent share a screen name and differ only in their label, which
     * tells "SomeoneElse" apart from "Myself".
     */
    internal class SomeoneElseDemographicsEvent :
        VirtualVisitEvent(
            name = "Virtual Visit - Demographics",
            actionName = "Virtual Visit - Demographics - SomeoneElse",
            action = EventAction.Touch
        )

    internal class OutOfAreaEvent : VirtualVisitEvent(
        name = "Virtual Visit - Out of Area",
        actionName = "Virtual Visit - Out of Area",
        action = EventAction.Touch
    )

    /**
     * The re-entry source is always "email-deeplink", because no argument can change it.
     */
    internal class VisitStartedEvent : VirtualVisitEvent(
        name = "Virtual Visit - Visit Started",
        actionName = "Virtual Visit - Visit Resume",
        action = EventAction.AppService
    ) {
        init {
            dataMap["virtual_rentry_source"] = "email-deeplink"
        }
    }

    internal class LearnMoreEvent : VirtualVisitEvent(
        name = "Virtual Visit - Learn More",
        actionName = "Virtual Visit - Learn More",
        action = EventAction.Touch
    )

    internal class RegionSelectEvent(region: String) : VirtualVisitEvent(
        name = "Virtual Visit - Region Select",
        actionName = "Virtual Visit - Region Selected",
        action = EventAction.Touch
    ) {
        init {
            dataMap["virtual_region_select"] = region
        }
    }

    internal class DemographicsEvent :
        VirtualVisitEvent(
            name = "Virtual Visit - Demographics",
            actionName = "Virtual Visit - Demographics - Myself",
            action = EventAction.Touch
        )
}
