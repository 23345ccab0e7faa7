/*
 * Groups outage page views into a sealed hierarchy. Each subclass passes a fixed screen and name
 * pair to AnalyticView and adds no extra data.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticView

sealed class OutageAnalyticView(screen: String, name: String) : AnalyticView(screen, name) {
   class HealthConnectOutageEvent : OutageAnalyticView("Health Connect - General Outage","General ")

   class MyChartOutageEvent : OutageAnalyticView("MyChart Services - Outage", "MyChart Services")

   class VirtualVisitOutageEvent : OutageAnalyticView("Virtual Visit - Outage", "Virtual Visit")

   class RetailOutageEvent : OutageAnalyticView("Retail Visit - Outage", "Retail Visit")
}
