/*
 * Abstract base for the fields that practice kinds share; each property is open so subclasses can
 * override it.
 */
package org.elroro.services.practices.models

abstract class Practice(
    open val practiceId: String,
    open val displayName: String,
    open val careMode: PracticeCareMode,
    open val paymentAvailability: PracticePaymentAvailability,
    open val epicBookingEnabled: Boolean
)
