package com.bradavel.praia_sdk_android.services.pims.models

/**
 * Body of PIMS POST v1/consumer/linkWithDemographics: the evidence that identifies the patient.
 */
data class PimsDemographics(val demographics: DemographicsEvidence)

data class DemographicsEvidence(
    val firstName: String,
    val lastName: String,
    val streetAddress: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val country: String,
    val dob: String,
    val ssnLastFour: String,
    val gender: String,
    val homePhone: String,
    val email: String
)
