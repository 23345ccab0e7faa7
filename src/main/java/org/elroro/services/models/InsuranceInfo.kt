/*
 * Base for insurance payment details, where every subclass is a PaymentMethod of type Insurance
 * and only payorId and payorName are required, so holder and member fields may be null.
 */
package org.elroro.services.models

import java.time.LocalDate
import org.elroro.services.patient.models.Gender

/**
 * gender is the one var, so it can be reassigned after construction.
 */
sealed class InsuranceInfo(open val paymentHolderDeclaration: PaymentHolderDeclaration? = null,
                             open val firstName: String? = null,
                             open val lastName: String? = null,
                             open var gender: Gender? = null,
                             open val dateOfBirth: LocalDate? = null,
                             open val memberId: String? = null,
                             open val insuranceGroupNumber: String? = null,
                             open val payorId: String,
                             open val payorName: String,
                             open val subscriberId: String? = null)
    : PaymentMethod(PaymentMethod.PaymentMethodType.Insurance)
