package com.bradavel.praia_sdk_android.util

import com.bradavel.praia_sdk_android.pushnotification.models.MyChartNotificationTickler

/**
 * Supplied by the host app: the MyChart deep links the SDK opens for notifications and MyChart
 * deep links.
 */
interface AppUtilities {
    fun deepLinkUrlFor(tickler: MyChartNotificationTickler): String?
    fun messagesUrl(): String?
    fun testResultsUrl(): String?
    fun personalInformationUrl(): String?
    fun insuranceCoverageDetailsUrl(): String?
    fun schedulingUrl(): String?
    fun appointmentListUrl(): String?
    fun patientEstimatesUrl(): String?
}
