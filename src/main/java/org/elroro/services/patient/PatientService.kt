package org.elroro.services.patient

import org.elroro.dal.DataObserver
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.patient.models.PatientDemographics

/**
 * Used to get, find or create patients and dependent patients, to get name suffixes
 * and to delete the current patient's account.
 */
interface PatientService {

    /**
     * Finds or creates the patient in the given [ehrSystem].
     * Fails when [ehrSystem] is empty or when [patientDemographics] or its addresses are invalid.
     */
    fun findOrCreatePatient(
        ehrSystem: String,
        patientDemographics: PatientDemographics
    ): DataObserver<ElroRoPatient?>

    /**
     * Finds or creates a dependent patient in the given [ehrSystem].
     * Fails when [ehrSystem] is empty or when [dependentPatientDemographics] or its addresses are invalid.
     */
    fun findOrCreateDependentPatient(
        ehrSystem: String,
        dependentPatientDemographics: PatientDemographics
    ): DataObserver<ElroRoPatient?>

    /**
     * Returns the current patient's EMR patient; the emitted value is nullable.
     */
    fun getEMRPatient(): DataObserver<ElroRoPatient?>
    fun getPatient(): DataObserver<ElroRoPatient>
    fun getSuffixes(): DataObserver<List<String>?>

    /**
     * Emits Unit once the current patient's account has been deleted; like the other results, the
     * value is nullable.
     */
    fun deletePatientAccount(): DataObserver<Unit?>
}
