/*
 * Defines the public screen views of the virtual visit flow. Each is a class with no data that
 * passes a fixed name to AnalyticView under the "Virtual Visit" category.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticView

sealed class VirtualVisitView(name: String) : AnalyticView(name, "Virtual Visit") {
    class OutsideNormalHoursView : VirtualVisitView(name = "Virtual Visit - Outside Normal Hours")

    /**
     * This view uses the same name string as OutOfAreaEvent, but it is built from only a name and
     * a category.
     */
    class VirtualOutOfAreaView : VirtualVisitView(name = "Virtual Visit - Out of Area")

    class VisitIncompleteView : VirtualVisitView(name = "Virtual Visit - Visit Incomplete")

    class HighPatientVolumesView :
        VirtualVisitView(name = "Virtual Visit - High Patient Volumes")

    class VisitCompletedView : VirtualVisitView(name = "Virtual Visit - Visit Completed")

    class VirtualSummaryView : VirtualVisitView(name = "Virtual Visit - Summary")

    class VirtualReasonView : VirtualVisitView(name = "Virtual Visit - Reason")

    class VirtualPaymentView : VirtualVisitView(name = "Virtual Visit - Payment")

    class VirtualDemographicsView : VirtualVisitView(name = "Virtual Visit - Demographics")

    class VirtualRegionSelectView :
        VirtualVisitView(name = "Virtual Visit - Region Select")

    class VirtualLearnMoreView : VirtualVisitView(name = "Virtual Visit - Learn More")

    class VirtualVisitStartedView : VirtualVisitView(name = "Virtual Visit - Visit Started")
}
