// Stand-in for the Epic MyChart SDK (core): how a component asks its host to show a fragment.
package com.brivitra.patientengagement.core.component

enum class NavigationType {
    DRILLDOWN,
    REPLACEMENT,
    ALERT
}
