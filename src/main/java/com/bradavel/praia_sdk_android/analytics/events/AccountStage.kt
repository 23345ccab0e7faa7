/*
 * Maps account stages to the display labels held in each constant's value.
 */
package com.bradavel.praia_sdk_android.analytics.events

enum class AccountStage(val value: String) {
    BasicAccount("Basic Account"),

    EHRLinked("EHR Linked"),

    Authorized("MyChart Authorized")
}
