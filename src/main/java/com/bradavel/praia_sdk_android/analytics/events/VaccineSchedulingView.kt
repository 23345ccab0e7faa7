/*
 * Defines the two vaccine scheduling screen views, each passing a fixed name to AnalyticView under
 * the "Vaccine Scheduling" category.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticView

internal sealed class VaccineSchedulingView(name: String) :
    AnalyticView(name, "Vaccine Scheduling") {
    internal class VvRecommendationView :
        VaccineSchedulingView(name = "Retail Visit - VV Recommendation")

    internal class VaccineAppointmentScreeningView :
        VaccineSchedulingView(name = "Retail Visit - Vaccine Appointment Screening")
}
