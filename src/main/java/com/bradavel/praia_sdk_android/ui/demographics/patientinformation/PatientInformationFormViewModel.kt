/*
 * Backs a patient-information form in which the user either fills in their own details or enters
 * details for someone else. Two child form view models (the self form and the someone-else form)
 * and an account summary view model are injected from Koin. applyDemographics chooses between a
 * read-only summary, an editable form and a blank form, and then copies any known demographics
 * into the self form's fields. The patientDeclaration setter shows or hides the someone-else form,
 * and `value` combines the validity of the visible forms. The remaining members read those forms,
 * preferring the account's stored patient, to build a PatientDemographics for saving.
 */
package com.bradavel.praia_sdk_android.ui.demographics.patientinformation

import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.TitledCompositeViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums.VisibilityState
import com.bradavel.praia_sdk_android.exts.toAddress
import com.bradavel.praia_sdk_android.exts.toDate
import com.bradavel.praia_sdk_android.exts.toLocalDate
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.scheduling.PatientDeclaration
import com.bradavel.praia_sdk_android.util.PatientDataStore
import java.text.SimpleDateFormat
import java.util.Locale
import org.elroro.services.patient.models.Address
import org.elroro.services.patient.models.Gender
import org.elroro.services.patient.models.HumanName
import org.elroro.services.patient.models.PatientDemographics
import org.elroro.services.virtualvisit.models.VirtualPracticeRegion
import org.koin.core.component.inject

class PatientInformationFormViewModel : TitledCompositeViewModel() {

    /**
     * Resolved through Koin's lazy inject, but init touches this field and demographicsViewModel,
     * so both are created when this view model is built.
     */
    val formData: SelfPatientTabViewModel by inject()
    val demographicsViewModel: SomeoneElsePatientTabViewModel by inject()
    val accountDemographics: PatientInformationViewModel by inject()
    val sharedStore: PatientDataStore by inject()

    var emailOverridden: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailOverridden)
        }
    var editable: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.editable)
        }
    private var blankForm: Boolean = false
    var ehrSystemName: String? = null
    var flow: Flow = Flow.None

    /**
     * Setting this toggles the someone-else form and its summary together, then re-notifies the
     * bindings for the self and someone-else flags and for `value`, since validity depends on the
     * declaration.
     */
    var patientDeclaration: PatientDeclaration = PatientDeclaration.Self
        set(value) {
            when (value) {
                PatientDeclaration.Self -> {
                    demographicsViewModel.setVisibility(VisibilityState.Gone)
                    demographicsViewModel.demographicsSummary.setVisibility(VisibilityState.Gone)
                }
                PatientDeclaration.SomeoneElse -> {
                    demographicsViewModel.setVisibility(VisibilityState.Visible)
                    demographicsViewModel.demographicsSummary.setVisibility(VisibilityState.Visible)
                }
            }
            field = value
            notifyPropertyChanged(BR.self)
            notifyPropertyChanged(BR.someoneElse)
            notifyPropertyChanged(BR.value)
        }

    init {
        addChildren(formData, demographicsViewModel)
        setChildrenTouched(true)
        // A change inside the someone-else form re-raises BR.value here, so views bound to this parent
        // refresh without watching the child.
        demographicsViewModel.callback = { notifyPropertyChanged(BR.value) }
    }

    /**
     * Self requires only the self form to be valid; SomeoneElse requires both forms to be valid.
     */
    val value: Boolean
        get() =
            if (isSelf()) {
                formData.isValid()
            } else {
                formData.isValid() && demographicsViewModel.isValid()
            }

    /**
     * Takes only the first department of the region. A null region, null departments or an empty
     * list leaves ehrSystemName null, which then appears as "null" in applyDemographics' log
     * lines.
     */
    fun updateEhrSystemName(region: VirtualPracticeRegion?) {
        val department = region?.departments?.firstOrNull()
        ehrSystemName = department?.ehrSystemName
    }

    /**
     * Builds demographics only from the self form. The email comes from the caller, and the name
     * is built from the last-name field first and the first-name field second, the same fields
     * populateForm fills from family and given.
     */
    fun createDemographics(userEmail: String): PatientDemographics {
        return PatientDemographics(
                addresses = listOf(formData.address.toAddress()),
                birthdate = formData.userData.date.toLocalDate(),
                email = userEmail,
                gender = formData.demographicsViewModel.selectedGender,
                name = HumanName(formData.secondaryInputs.getRequiredValue(), formData.primaryInputs.getRequiredValue()),
                // "0000" stands in when no SSN digits were entered
                last4SSN = if (formData.userDetails.getRequiredValue().isEmpty()) "0000" else formData.userDetails.getRequiredValue(),
                homePhone = formData.userPreferences.getRequiredValue()
        )
    }

    /**
     * True for Self, or for SomeoneElse while the someone-else form is hidden, and in both cases
     * only when the account summary currently reports the Visible view state.
     */
    fun isSectionVisible() =
            (isSelf() ||
            (demographicsViewModel.hidden && isSomeoneElse())) &&
            accountDemographics.getVisibilityValue() == VisibilityState.Visible.viewState

    /**
     * Shows the account summary in place of the self form and hides the self form.
     */
    fun showNonEditableForm(demographics: PatientDemographics) {
        accountDemographics.setPatient(demographics)
        formData.hidden = true
        formData.setVisibility(VisibilityState.Gone)
        accountDemographics.setVisibility(VisibilityState.Visible)
    }

    /**
     * Shows the self form in place of the account summary. Of the three show methods, only this
     * one sets blankForm to true.
     */
    fun showEditableForm() {
        blankForm = true
        accountDemographics.setPatient(null)
        formData.hidden = false
        formData.setVisibility(VisibilityState.Visible)
        accountDemographics.setVisibility(VisibilityState.Gone)
    }

    fun populateForm(demographics: PatientDemographics) {
        val firstName = demographics.name.given
        formData.primaryInputs.value = firstName

        val lastName = demographics.name.family
        formData.secondaryInputs.value = lastName

        formData.userPreferences.value = demographics.homePhone

        // The pattern uses numeric fields only, so a birthdate of 7 March 1990 becomes
        // "03-07-1990" whatever the default locale.
        val dateFormat = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
        val formattedBirthdate = dateFormat.format(demographics.birthdate.toDate())
        formData.userData.value = formattedBirthdate

        // The gender is copied as its enum name, so the gender field receives the constant's name
        // as written in code.
        formData.demographicsViewModel.value = demographics.gender.name

        // An empty last4SSN leaves whatever the SSN field already held.
        if (demographics.last4SSN.isNotEmpty()) {
            formData.userDetails.value = demographics.last4SSN
        }

        // An empty address list leaves the address fields as they are. Only the first
        // address is copied.
        demographics.addresses.firstOrNull()?.let { firstAddress ->
            formData.address.streetNumberField.value = firstAddress.line1
            formData.address.routeField.value = firstAddress.line2
            formData.address.cityField.value = firstAddress.city
            formData.address.stateField.value = firstAddress.state
            formData.address.zipCodeField.value = firstAddress.postalCode
        }
    }

    /**
     * Same view changes as showEditableForm, but blankForm stays as it was, so it remains false
     * after applyDemographics.
     */
    fun showBlankForm() {
        accountDemographics.setPatient(null)
        formData.hidden = false
        formData.setVisibility(VisibilityState.Visible)
        accountDemographics.setVisibility(VisibilityState.Gone)
    }

    /**
     * Prefers the gender of the account's stored patient and falls back to the self form's
     * selection when no patient is set.
     */
    val patientGender: Gender
        get() = accountDemographics.patient?.gender ?: formData.demographicsViewModel.selectedGender

    /**
     * Uses the stored patient's first address. If there is no patient or its address list is
     * empty, it builds an address from the self form.
     */
    val patientAddress: Address
        get() = accountDemographics.patient?.addresses?.firstOrNull() ?: formData.address.toAddress()

    /**
     * While the someone-else form is hidden, the address comes from the stored patient or the self
     * form; otherwise it comes from the someone-else form.
     */
    val addressForSave: Address
        get() =
            if (demographicsViewModel.hidden) {
                patientAddress
            } else {
                demographicsViewModel.addressDetails.toAddress()
            }

    /**
     * The elvis belongs to the hidden branch: stored patient phone, else the self form's phone.
     * When that form is shown, its own contact field is used instead.
     */
    fun resolveHomePhone(): String {
        return if (demographicsViewModel.hidden) accountDemographics.patient?.homePhone
                ?: formData.userPreferences.getRequiredValue()
        else demographicsViewModel.userIdentity.getRequiredValue()
    }

    fun resolveEmail(defaultEmail: String?): String? {
        val userEmail = if (demographicsViewModel.hidden) {
            accountDemographics.patient?.email
        } else {
            demographicsViewModel.userContact.getRequiredValue()
        }

        // A null, empty or whitespace-only email falls back to defaultEmail.
        return if (userEmail.isNullOrBlank()) defaultEmail else userEmail
    }

    /**
     * Name, birthdate, gender and SSN always come from the someone-else form, while address, phone
     * and email go through the resolvers above and so may come from the account.
     */
    fun buildFormDemographics(defaultEmail: String): PatientDemographics {
        val patientForm = demographicsViewModel
        val address = addressForSave
        val homePhone = resolveHomePhone()
        // With a non-null defaultEmail, resolveEmail never returns null, so this assertion cannot
        // fail.
        val email = resolveEmail(defaultEmail)!!

        return PatientDemographics(
                addresses = listOf(address),
                birthdate = patientForm.userDetails.date.toLocalDate(),
                email = email,
                gender = patientForm.demographics.selectedGender,
                name = HumanName(patientForm.secondInput.getRequiredValue(), patientForm.firstInput.getRequiredValue()),
                last4SSN = patientForm.userProfile.getRequiredValue(),
                homePhone = homePhone
        )
    }

    /**
     * Resets blankForm before branching, so getBlankFormValue is true only when demographics exist
     * but are incomplete.
     */
    fun applyDemographics(demographics: PatientDemographics?) {
        blankForm = false
        when {
            demographics != null && sharedStore.isDemographicsComplete(demographics) -> {
                LogManager.instance.logInfo("PatientInformationViewModel: Account Authorized: ${KoinManager.isAccountAuthorized}; " +
                        "Has Valid Demographics:True; " +
                        "Showing the Non-editable form with demographics from $ehrSystemName.")
                showNonEditableForm(demographics)
            }
            demographics != null -> {
                LogManager.instance.logInfo("PatientInformationViewModel: Account Authorized: ${KoinManager.isAccountAuthorized}; " +
                        "Has Valid Demographics:False; " +
                        "Showing the Editable form with demographics from $ehrSystemName.")
                showEditableForm()
            }
            else -> {
                LogManager.instance.logInfo("PatientInformationViewModel: Account Authorized: ${KoinManager.isAccountAuthorized}; " +
                        "No Demographics exists; Brand new user: Showing the blank form.")
                showBlankForm()
            }
        }
        // Runs after every branch with non-null data, including the read-only one, so the hidden
        // self form also holds the account's values.
        if (demographics != null) {
            populateForm(demographics)
        }
    }

    fun getBlankFormValue() = blankForm

    fun isSelf(): Boolean =
            patientDeclaration == PatientDeclaration.Self

    fun isSomeoneElse(): Boolean =
            patientDeclaration == PatientDeclaration.SomeoneElse

}
