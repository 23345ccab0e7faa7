/*
 * Internal value holder for a MyChart SAML event with one retry flag.
 */
package com.bradavel.praia_sdk_android.mychart.auth

internal data class MyChartSamlEvent(
    val retry: Boolean
)
