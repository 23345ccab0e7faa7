/*
 * Builds the patient-details tab used when the patient is someone else, as a PatientTabViewModel
 * made of Koin-injected view models for name, date of birth, gender, relationship, an optional
 * text input, email, phone and address. The init block registers all of them as children. The
 * hidden flag shows or hides the email, phone and address fields together. checkValue sets each
 * child's enabled flag from hidden before the parent validates, so hidden should be set before any
 * check.
 */
package com.bradavel.praia_sdk_android.ui.demographics.patientinformation

import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.AddressFormViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums.VisibilityState
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.NameViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.DateOfBirthViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.EmailViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.PhoneNumberViewModel
import com.bradavel.praia_sdk_android.modules.childDemographicsDobQualifier
import com.bradavel.praia_sdk_android.modules.childDemographicsGenderQualifier
import com.bradavel.praia_sdk_android.modules.firstNameQualifier
import com.bradavel.praia_sdk_android.modules.lastNameQualifier
import com.bradavel.praia_sdk_android.ui.common.tabs.viewModels.PatientTabViewModel
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderDropdownViewModel
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RelationshipDropdownViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.PatientDeclaration
import org.koin.core.component.inject

class SomeoneElsePatientTabViewModel(
    title: String = "",
    tabIndex: Int = 0,
) : PatientTabViewModel(
    PatientDeclaration.SomeoneElse,
    title,
    tabIndex,
) {

    val firstInput by inject<NameViewModel>(firstNameQualifier)
    val secondInput by inject<NameViewModel>(lastNameQualifier)
    val userDetails by inject<DateOfBirthViewModel>(childDemographicsDobQualifier)
    val demographics by inject<GenderDropdownViewModel>(childDemographicsGenderQualifier)
    val demographicsSummary by inject<RelationshipDropdownViewModel>()
    val userProfile by inject<OptionalTextInput>()
    val userContact by inject<EmailViewModel>()
    val userIdentity by inject<PhoneNumberViewModel>()
    /**
     * Called at the end of every hidden assignment, including the one in init, when it is still
     * the empty default.
     */
    var callback: () -> Unit = {}

    // Hiding the contact fields also excludes them from validation
    @get:Bindable
    var hidden: Boolean = true
        set(value) {
            field = value
            if (value) {
                userContact.setVisibility(VisibilityState.Gone)
                userIdentity.setVisibility(VisibilityState.Gone)
                addressDetails.setVisibility(VisibilityState.Gone)
            } else {
                userContact.setVisibility(VisibilityState.Visible)
                userIdentity.setVisibility(VisibilityState.Visible)
                addressDetails.setVisibility(VisibilityState.Visible)
            }
            // Raised only after the child visibilities change, so observers of hidden see those
            // fields already updated.
            notifyPropertyChanged(BR.hidden)
            callback()
        }
    /**
     * Declared below hidden, yet the setter can use it because Koin's inject delegate resolves
     * lazily on first access.
     */
    val addressDetails by inject<AddressFormViewModel>()

    init {
        addChildren(
            firstInput,
            secondInput,
            userDetails,
            demographics,
            userProfile,
            userContact,
            userIdentity,
            addressDetails,
            demographicsSummary,
        )
        // The field initializer does not run the setter, so this assignment is needed to make
        // email, phone and address start as Gone.
        hidden = true
    }

    override fun checkValue(): Boolean {
        // Flags are recomputed on every call, so a change to hidden takes effect at the next
        // check, and every child other than the three contact types is set back to enabled.
        children.forEach {
            if (it is EmailViewModel) {
                it.enabled = !hidden
            } else if (it is PhoneNumberViewModel) {
                it.enabled = !hidden
            } else if (it is AddressFormViewModel) {
                it.enabled = !hidden
            } else {
                it.enabled = true
            }
        }
        return super.checkValue()
    }
}
