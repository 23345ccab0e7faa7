/*
 * Lists payment choices with string values; three of them share the value "SelfPay".
 */
package com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo

enum class PaymentSource(val value: String) {
    Insurance("Insurance manual"),
    SelfPay("SelfPay"),
    SelfPayCard("SelfPay"),
    ServiceKey("SelfPay"),
    None("")
}
