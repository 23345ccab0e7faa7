// Stand-in for the Epic MyChart SDK (core session): server features an organization may support.
package com.brivitra.patientengagement.core.session

enum class SupportedFeature { MYCHART_CENTRAL, HELLO_PATIENT, TRACK_MY_HEALTH }
