/*
 * Keeps patient records and demographics in memory and persists only the first name in
 * SecureCache. Self, current and dependent patients sit in separate slots. The self and current
 * getters return sanitized copies, while the dependent getter returns the stored object.
 * savePatient fills the dependent slot and replaces the demographics list that hasPatient,
 * getDemographics and getDemographicsById search. clear wipes the stored first name and all
 * in-memory state, and clearDemographics also runs on ON_DESTROY when this object is registered as
 * a lifecycle observer.
 */
package com.bradavel.praia_sdk_android.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.models.AccountPropertyType
import com.bradavel.praia_sdk_android.analytics.models.PraiaUserProperty
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlag
import com.bradavel.praia_sdk_android.util.flutter.PersonStoreDemographicsModel
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.patient.models.PatientDemographics
import org.elroro.util.PhoneValidator
import org.elroro.util.ZipCodeValidator
import org.koin.core.component.inject

/**
 * Class used to store data around the user's patient.
 */
internal class PatientStoreImpl(private val securedPreferences: SecureCache) : PatientDataStore, KoinAware {

    private var personDemographics: PersonStoreDemographicsModel? = null
    /**
     * Set by both savePatient and setDependentPatient, and returned unsanitized by
     * getDependentPatient.
     */
    private var patient: ElroRoPatient? = null
    /**
     * Set by setSelfPatient and read back through getSelfPatient as a sanitized copy.
     */
    private var primaryPatient: ElroRoPatient? = null
    /**
     * Set by setCurrentPatient and read back through getCurrentPatient as a sanitized copy.
     */
    private var secondaryPatient: ElroRoPatient? = null

    // Linked helpers
    private val demographicsLinks = mutableListOf<PatientDemographics>()

    /**
     * Koin resolves this lazily, on the first isLoaded call.
     */
    private val featureFlagService: FeatureFlagService by inject()

    override fun getCurrentPatient(): ElroRoPatient? = secondaryPatient?.sanitizePatient()

    override fun getPersonStoreDemographics(): PersonStoreDemographicsModel? {
        return personDemographics
    }

    /**
     * Returns the value stored under the first-name key, or "" if nothing is stored or
     * clearPreferences has run.
     */
    override fun getPatientId(): String = securedPreferences.getString(USER_FIRST_NAME_PREF_KEY, "")
    override fun hasPatient(): Boolean {
        // This reflects only the list from the last savePatient; setDependentPatient leaves it
        // unchanged.
        return demographicsLinks.isNotEmpty()
    }

    override fun getPatientEmail():  String {
        return personDemographics?.emailAddresses?: ""
    }

    override fun getSelfPatient(): ElroRoPatient? {
        return primaryPatient?.sanitizePatient()
    }

    override fun setSelfPatient(patientGiven: ElroRoPatient?) {
        primaryPatient = patientGiven
    }

    override fun setPersonStoreDemographics(personStoreDemographicsModel: PersonStoreDemographicsModel) {
        personDemographics = personStoreDemographicsModel
        // Stores the first name (null becomes "") and reports two analytics user properties, with
        // a null state sent as "".
        personDemographics?.let { personDemographic ->
            securedPreferences.putString(USER_FIRST_NAME_PREF_KEY,
                personDemographic.firstName ?: ""
            )
            AnalyticsTracker.setPraiaUserProperties(
                PraiaUserProperty(
                    userPropertyKey = "account_demographics",
                    userPropertyValue = "Complete",
                    userPropertyType = AccountPropertyType.USER_PROFILE_LINKED
                ),
                PraiaUserProperty(
                    userPropertyKey = "account_state",
                    userPropertyValue = personDemographic.state ?: "",
                    userPropertyType = AccountPropertyType.USER_STATE
                )
            )
        }
    }

    fun clearPreferences() {
        // The key is overwritten with "" rather than removed, so getPatientId returns "" either
        // way.
        securedPreferences.putString(USER_FIRST_NAME_PREF_KEY, "")
    }

    /**
     * A helper method to ensure that we have valid phone numbers vs invalid numbers
     * and that zip codes are valid
     */
    fun ElroRoPatient?.sanitizePatient(): ElroRoPatient? {
        // Returns a copy and leaves stored patients untouched. Invalid phones become "". Postal
        // codes are cut to five characters, so "98101-1234" becomes "98101". Shorter codes become "".
        return this?.copy(demographicsLinks = this.demographicsLinks.map { demo ->
            demo.copy(
                mobilePhone = if (PhoneValidator.isValid(demo.mobilePhone)) demo.mobilePhone else "",
                workPhone = if (PhoneValidator.isValid(demo.workPhone)) demo.workPhone else "",
                addresses = demo.addresses.map { address ->
                    val postalCode = when {
                        address.postalCode.length == 5 -> address.postalCode
                        address.postalCode.length > 5 -> address.postalCode.substring(0, 5)
                        else -> ""
                    }
                    address.copy(postalCode = postalCode)
                }
            )
        })
    }

    override fun clear() {
        // Clears the persisted value first, then the in-memory slots.
        clearPreferences()
        clearDemographics()
    }

    /**
     * The annotation has effect only if this instance is added as an observer to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearDemographics() {
        demographicsLinks.clear()
        patient = null
        secondaryPatient = null
        primaryPatient = null
        personDemographics = null
    }

    /**
     * Requires a valid home phone, plus a valid zip code and a recognised US state in the first
     * address.
     */
    override fun isDemographicsComplete(demographics: PatientDemographics?): Boolean {
        if (demographics == null) {
            return false
        }
        // Only the first address is checked; empty addresses are incomplete. A null home phone is
        // validated as "".
        return PhoneValidator.isValid(demographics.homePhone ?: "") &&
                demographics.addresses.isNotEmpty() &&
                ZipCodeValidator.isValid(demographics.addresses.first().postalCode) &&
                UsState.find(demographics.addresses.first().state) != null
    }

    override fun savePatient(elroRoPatient: ElroRoPatient) {
        patient = elroRoPatient
        val newDemographicsLinks = elroRoPatient.demographicsLinks
        // Replaces the contents in place, so a patient with no links leaves hasPatient false.
        demographicsLinks.clear()
        demographicsLinks.addAll(newDemographicsLinks)
    }

    override fun isLoaded(): Boolean {
        // The result depends only on feature flags, not on stored data; it is true if either flag
        // is on.
        return featureFlagService.getBooleanFeatureFlag(FeatureFlag.ElroRoVirtualVisit) ||
                featureFlagService.getBooleanFeatureFlag(FeatureFlag.ElroRoRetailBooking)
    }

    override fun setCurrentPatient(patient: ElroRoPatient?) {
        secondaryPatient = patient
    }

    override fun matchesPatientId(ehrSystemName: String): Boolean {
        // Checks the list saved by savePatient, not the links of whatever dependent patient is set
        // now.
        return getDemographicsById(ehrSystemName) != null
    }

    override fun getDependentPatient(): ElroRoPatient? {
        return patient
    }

    override fun setDependentPatient(patient: ElroRoPatient?) {
        this.patient = patient
    }

    override fun isEmailRegistered(ehrSystemName: String): Boolean {
        // Searches the dependent patient's own links, which can differ from the saved list after
        // setDependentPatient. Returns false when there is no dependent patient or no match.
        getDependentPatient()?.let { patient ->
            if (patient.demographicsLinks?.isEmpty() == true) return false
            patient.demographicsLinks?.forEach { demographic ->
                if (demographic.getEhrSystemName() == ehrSystemName) {
                    return true
                }
            }
        }
        return false
    }

    override fun getDemographics(): PatientDemographics? {
        // Returns the first saved link, or null when the list is empty.
        return demographicsLinks.firstOrNull()
    }

    override fun getDemographicsById(ehrSystemName: String): PatientDemographics? {
        return demographicsLinks.firstOrNull { it.getEhrSystemName() == ehrSystemName}
    }

    override fun getPhoneNumber(): String {
        // Joins first and last name with one space, so "Jo" and "Doe" give "Jo Doe". If either is
        // null or empty, the result is "".
        return if( personDemographics?.firstName.isNullOrEmpty() || personDemographics?.lastName.isNullOrEmpty()) "" else personDemographics?.firstName + " " + personDemographics?.lastName
    }

    companion object {
        private const val USER_FIRST_NAME_PREF_KEY = "USER_FIRST_NAME_PREF_KEY"
    }

}
