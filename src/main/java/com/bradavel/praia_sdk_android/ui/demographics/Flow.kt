/*
 * Five fixed flow values; each ordinal follows the declaration order.
 */
package com.bradavel.praia_sdk_android.ui.demographics

enum class Flow {
    None,
    Retail,
    Virtual,
    CompleteProfile,
    Vaccine
}
