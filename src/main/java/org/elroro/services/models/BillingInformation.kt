/*
 * Turns one PaymentMethod into a flat billing record that Jackson writes as JSON. The constructor
 * argument is hidden by @JsonIgnore, so its type is published under the key paymentMethod instead.
 * The init block copies the fields of the concrete subtype into the matching properties. Most
 * string fields are NON_EMPTY, so anything the chosen method leaves blank is dropped from the
 * output.
 */
package org.elroro.services.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate
import org.elroro.services.patient.models.Gender
import org.elroro.util.verifyNotNull

data class BillingInformation(@JsonIgnore val paymentMethod: PaymentMethod) {
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("firstName")
    var firstName = ""

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("lastName")
    var lastName = ""

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("stripeToken")
    var stripeToken = ""

    /**
     * dateOfBirth, insuranceGroupNumber, gender and declaration have no NON_EMPTY rule, so they
     * follow the mapper's own inclusion setting even when null.
     */
    @JsonProperty("dateOfBirth")
    var dateOfBirth: LocalDate? = null

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("insuranceType")
    var insuranceType: String = ""

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("insurancePayorId")
    var insurancePayorId: String? = null

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("insurancePayorName")
    var insurancePayorName: String? = null

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("insuranceProviderId")
    var insuranceProviderID: String = ""

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("insuranceMemberId")
    var insuranceMemberID: String = ""

    @JsonProperty("insuranceGroupNumber")
    var insuranceGroupNumber: String? = null

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("insuranceSubscriberId")
    var insuranceSubscriberId: String? = null

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("insuranceCardId")
    var insuranceCardId: String = ""

    @JsonProperty("gender")
    var gender: Gender? = null

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("couponCode")
    var couponCode: String = ""

    @JsonProperty("declaration")
    var paymentHolderDeclaration: PaymentHolderDeclaration? = null

    /**
     * This value is computed once at construction from the wrapped method's type tag.
     */
    @JsonProperty("paymentMethod")
    val paymentMethodType: String? = paymentMethod.paymentMethod.type

    /**
     * This block runs after every property initializer above it, so the "" and null defaults are
     * already in place and do not overwrite what is assigned here; moving it above the property
     * declarations would reset those values.
     */
    init {
        when (paymentMethod) {
            is CreditCard -> stripeToken = paymentMethod.stripeToken
            is InsuranceInfo -> mapManualInsuranceData(paymentMethod)
            is CouponCode -> couponCode = paymentMethod.couponCode
            is SelfPayment -> {}
        }
    }

    /**
     * Marks the record as manual insurance. payorId fills both insuranceProviderId and
     * insurancePayorId. Only memberId and the declaration pass through verifyNotNull; the other
     * fields are copied as given.
     */
    private fun mapManualInsuranceData(paymentMethod: InsuranceInfo) {
        insuranceType = "manual"
        insuranceProviderID = paymentMethod.payorId
        insuranceMemberID = paymentMethod.memberId.verifyNotNull("memberId must not be null")
        paymentHolderDeclaration =
            paymentMethod.paymentHolderDeclaration.verifyNotNull("paymentHolderDeclaration must not be null")
        insuranceGroupNumber = paymentMethod.insuranceGroupNumber
        // A null name becomes empty, so the NON_EMPTY rule leaves it out of the JSON.
        firstName = paymentMethod.firstName ?: ""
        lastName = paymentMethod.lastName ?: ""
        gender = paymentMethod.gender
        dateOfBirth = paymentMethod.dateOfBirth
        insurancePayorId = paymentMethod.payorId
        insurancePayorName = paymentMethod.payorName
        insuranceSubscriberId = paymentMethod.subscriberId
    }
}
