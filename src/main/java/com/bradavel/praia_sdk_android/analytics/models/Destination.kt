package com.bradavel.praia_sdk_android.analytics.models

/**
 * Where an analytics event or user property goes. The SDK's engine handles Praia; the host app's
 * collectors route the others.
 */
enum class Destination {
    Praia,
    CEP,
    CUSTOMER,
    MARKETING
}
