/*
 * Implements PatientService by wrapping PatientContract calls in DataObserver results. The two
 * create methods check their input in a fixed order: empty ehrSystem first, then the demographics,
 * then their addresses. The first error found is returned as a failed Single, and the contract is
 * not called. Every contract call passes through handleGeneralErrors and subscribeOnIO before
 * subscribeForDataObs wraps it.
 */
package org.elroro.services.patient

import io.reactivex.rxjava3.core.Single
import org.elroro.apicontracts.PatientContract
import org.elroro.dal.DataObserver
import org.elroro.dal.exts.subscribeForDataObs
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.exts.handleGeneralErrors
import org.elroro.exts.withEhrSystem
import org.elroro.services.appointment.models.Identifier
import org.elroro.services.errors.MissingInformationError
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.patient.models.PatientDemographics

/**
 * Default implementation of the Patient service
 *
 */
class PatientServiceImpl internal constructor(private val patientContract: PatientContract) :
    PatientService {


    /**
     * The demographics are tagged with [ehrSystem] both in the request and in the links of the returned patient.
     */
    override fun findOrCreateDependentPatient(
        ehrSystem: String,
        dependentPatientDemographics: PatientDemographics
    ): DataObserver<ElroRoPatient?> {
        // An empty ehrSystem fails before any validation, so the demographics are never checked in
        // that case.
        if (ehrSystem.isEmpty()) {
            return subscribeForDataObs(
                Single.error(
                    MissingInformationError("ehrSystem must not be empty")
                )
            )
        }

        // validate returns an error or null; a non-null error becomes the failed result and ends
        // the method here.
        dependentPatientDemographics.validate()?.let { return subscribeForDataObs(Single.error(it)) }

        // Addresses are checked only after the demographics pass, so only the first failing check
        // is reported.
        dependentPatientDemographics.validateAllAddresses()?.let { return subscribeForDataObs(Single.error(it)) }

        return subscribeForDataObs(
            dependentPatientDemographics.withEhrSystem(ehrSystem).run {
                // Only patientGuid is kept from the contract's reply. The returned patient is
                // built locally with one Identifier for ehrSystem and the submitted demographics,
                // tagged with ehrSystem again, so its other fields come from the input.
                patientContract.createDependentPatient(this)
                    .map { ElroRoPatient(it.patientGuid, listOf(Identifier(ehrSystem)), listOf(dependentPatientDemographics.withEhrSystem(ehrSystem))) }
                    .handleGeneralErrors()
                    .subscribeOnIO()
            }
        )
    }

    /**
     * Creates the patient in the given [ehrSystem], then loads the current patient.
     */
    override fun findOrCreatePatient(
        ehrSystem: String,
        patientDemographics: PatientDemographics
    ): DataObserver<ElroRoPatient?> {
        // Same input checks as the dependent case, in the same order.
        if (ehrSystem.isEmpty()) {
            return subscribeForDataObs(
                Single.error(
                    MissingInformationError("ehrSystem must not be empty")
                )
            )
        }

        patientDemographics.validate()?.let { return subscribeForDataObs(Single.error(it)) }

        patientDemographics.validateAllAddresses()?.let { return subscribeForDataObs(Single.error(it)) }

        return subscribeForDataObs(
            patientDemographics.withEhrSystem(ehrSystem).run {
                // The createPatient reply is discarded and flatMap fetches the current patient
                // instead, so a failure of either call fails the whole result.
                patientContract.createPatient(this)
                    .flatMap { patientContract.getPatient() }
                    .handleGeneralErrors()
                    .subscribeOnIO()
            }
        )
    }

    /**
     * Gets the current patient's EMR patient.
     */
    override fun getEMRPatient(): DataObserver<ElroRoPatient?> =
        subscribeForDataObs(patientContract.getEmrPatient()
            .handleGeneralErrors()
            .subscribeOnIO())


    /**
     * Gets the current patient.
     */
    override fun getPatient() =
        subscribeForDataObs(
            patientContract.getPatient()
                .handleGeneralErrors()
                .subscribeOnIO()
        )

    /**
     * Gets all the patient name suffixes
     */
    override fun getSuffixes() =
        subscribeForDataObs(
            patientContract.getSuffixes()
                .handleGeneralErrors()
                .subscribeOnIO()
        )


    /**
     * Deletes the current patient's account
     */
    override fun deletePatientAccount(
    ): DataObserver<Unit?> =
        subscribeForDataObs(patientContract.deletePatientAccount()
            .handleGeneralErrors()
            .subscribeOnIO())


}
