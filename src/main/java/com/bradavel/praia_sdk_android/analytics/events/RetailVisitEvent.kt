/*
 * Defines the screen views the SDK records for the retail visit flow, each passing its screen name
 * to AnalyticView under the "Retail Visit" category.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticView

internal sealed class RetailVisitEvent(name: String) : AnalyticView(name, "Retail Visit") {

    /**
     * Booleans are stored in dataMap as the strings "true" or "false". The map, clinic list and
     * clinic views all record the same vaccine_scheduling key.
     */
    internal class MapView(private val vaccineScheduling: Boolean) : RetailVisitEvent("Retail Visit - Map View") {
        init {
            dataMap["vaccine_scheduling"] = vaccineScheduling.toString()
        }
    }

    internal class ClinicListView(private val vaccineScheduling: Boolean) :
        RetailVisitEvent("Retail Visit - Clinic List View") {
        init {
            dataMap["vaccine_scheduling"] = vaccineScheduling.toString()
        }
    }

    internal class ClinicView(private val vaccineScheduling: Boolean) : RetailVisitEvent("Retail Visit - Clinic View") {
        init {
            dataMap["vaccine_scheduling"] = vaccineScheduling.toString()
        }
    }

    /**
     * This view and the later views without constructor arguments record only their name and
     * category, with no dataMap entries.
     */
    internal class ReasonView : RetailVisitEvent("Retail Visit - Reason")

    internal class AppointmentTypeView(private val noVaccineAvailable: Boolean) :
        RetailVisitEvent("Retail Visit - Appointment Type") {
        init {
            dataMap["no_vaccine_avaliable"] = noVaccineAvailable.toString()
        }
    }

    internal class DemographicsView : RetailVisitEvent("Retail Visit - Demographics")
    internal class PaymentView : RetailVisitEvent("Retail Visit - Payment")
    internal class SummaryView : RetailVisitEvent("Retail Visit - Summary ")
}
