/*
 * Lists demographic sources, each carrying the string value it reports.
 */
package com.bradavel.praia_sdk_android.analytics.events.enums

enum class DemographicType(val value: String) {

    Manual("Manual"),
    MyChart("MyChart"),
}
