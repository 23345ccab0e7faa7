/*
 * Says who a patient is booking for, with a value for analytics.
 */
package com.bradavel.praia_sdk_android.ui.scheduling

enum class PatientDeclaration(val analyticValue: String) {
    Self("myself"),
    SomeoneElse("someoneelse")
}
