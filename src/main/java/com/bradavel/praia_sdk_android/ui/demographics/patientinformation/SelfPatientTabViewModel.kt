/*
 * Groups the input view models for the "self" patient tab: two name inputs, birth date, gender
 * dropdown, optional text, phone number and address. They sit under a PatientTabViewModel bound to
 * PatientDeclaration.Self. Each child comes from Koin injection and is registered through
 * addChildren during construction, and the hidden flag alone decides whether the tab is visible.
 */
package com.bradavel.praia_sdk_android.ui.demographics.patientinformation

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.AddressFormViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums.VisibilityState
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.NameViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.DateOfBirthViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.PhoneNumberViewModel
import com.bradavel.praia_sdk_android.modules.firstNameQualifier
import com.bradavel.praia_sdk_android.modules.lastNameQualifier
import com.bradavel.praia_sdk_android.ui.common.tabs.viewModels.PatientTabViewModel
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderDropdownViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.PatientDeclaration
import org.koin.core.component.inject

class SelfPatientTabViewModel(title: String = "", order: Int = 0) : PatientTabViewModel(
        PatientDeclaration.Self,
        title,
        order
) {
    var hidden: Boolean = false

    /**
     * The two NameViewModel fields differ only by their Koin qualifier, which decides which
     * definition each one receives.
     */
    val primaryInputs: NameViewModel by inject(firstNameQualifier)

    val secondaryInputs: NameViewModel by inject(lastNameQualifier)

    val userData: DateOfBirthViewModel by inject()
    val demographicsViewModel: GenderDropdownViewModel by inject()
    val userDetails: OptionalTextInput by inject()
    val userPreferences: PhoneNumberViewModel by inject()
    val address: AddressFormViewModel by inject()

    init {
        // Reading each delegated property here forces its injection, so all seven children are
        // created as soon as the tab is constructed.
        addChildren(primaryInputs, secondaryInputs, userData, demographicsViewModel, userDetails, userPreferences, address)
    }

    override fun setVisibility(visibilityState: VisibilityState) {
        // The passed state is ignored: true gives Gone and false gives Visible. hidden therefore
        // has to be set before this call for the change to take effect.
        if (hidden)
            super.setVisibility(VisibilityState.Gone)
        else
            super.setVisibility(VisibilityState.Visible)
    }
}
