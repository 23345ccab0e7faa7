/*
 * Registers the SDK's form-field and screen view models with Koin so screens can resolve them by
 * type, and by name where one type is bound more than once. Most definitions are factories that
 * take an Android Context from the container and read localized labels and error messages from
 * string resources when the object is built, so each lookup returns a fresh object with its own
 * text. The named qualifiers declared at the top tell apart the repeated bindings of
 * NameViewModel, RequiredTextViewModel, DateOfBirthViewModel and GenderDropdownViewModel.
 * BalanceTracker alone is a single, so every consumer in the same container shares one instance.
 */
package com.bradavel.praia_sdk_android.modules

import android.content.Context
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.AddressFormViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.RequiredAddressField
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.RequiredTextField
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.StateViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.address.ZipCodeField
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.badge.CountBadgeViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.DefaultTextInput
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.NameViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.DateOfBirthViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.EmailUsernameInput
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.EmailViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.OptionalTextInput
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.PasswordSpecs
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.PasswordViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user.PhoneNumberViewModel
import com.bradavel.praia_sdk_android.exts.getHexColorString
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SelfPatientTabViewModel
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationViewModel
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.SomeoneElsePatientTabViewModel
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderDropdownViewModel
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderModel
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RelationshipDropdownViewModel
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RelationshipModel
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RequiredInputViewModel
import com.bradavel.praia_sdk_android.ui.mychart.activation.MyChartClearAuthViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.BalanceTracker
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PayerSelectionViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentInfoTabViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.PaymentTabViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.SelfPayCardViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.SelfPayViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.ServiceKeyViewModel
import com.bradavel.praia_sdk_android.ui.virtualvisit.feedback.viewmodels.FeedbackDropdownViewModel
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.viewmodels.RegionDropdownViewModel
import org.elroro.services.models.RelationshipToPatient
import org.elroro.services.patient.models.Gender
import org.elroro.util.PhoneValidator
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin compares qualifiers by their string, so each name here must stay distinct. A caller
 * resolving a qualified type must pass the same qualifier object, or the matching definition is
 * not found.
 */
val firstNameQualifier = named("FirstName")
val lastNameQualifier = named("LastName")
val usernameQualifier = named("Username")
val primaryFirstNameQualifier = named("PrimaryFirstName")
val primaryLastNameQualifier = named("PrimaryLastName")
val primaryDateOfBirthQualifier = named("PrimaryDateOfBirth")
val primaryGenderQualifier = named("PrimaryGender")
val nameOnCardQualifier = named("NameOnCard")
val serviceKeyQualifier = named("ServiceKey")
val insuranceMemberIdQualifier = named("InsuranceMemberId")
val childDemographicsDobQualifier = named("ChildDemographicsDob")
val childDemographicsGenderQualifier = named("ChildDemographicsGender")
val noValidationPasswordQualifier = named("NoValidationPassword")

/**
 * Every get<Context>() below needs a Context to be resolvable from the same Koin container.
 * Factories are invoked on each request, so any string read here reflects the Context's
 * configuration at the moment the view model is created, not when the module is loaded.
 */
val viewModelModule = module {
    // The message is supplied by the caller as a definition parameter
    factory { (message: String) -> RequiredTextViewModel(requiredErrorMessage = message) }
    // Takes no Context and no parameters, so it is the one text input here that can be built
    // without any resources.
    factory { DefaultTextInput() }

    // user
    factory {
        // Two messages separate the cases the view model reports: a blank field versus text that
        // is present but not a valid email.
        val context = get<Context>()
        EmailViewModel(
            emptyErrorMessage = context.getString(R.string.bx_email_required),
            invalidEmailErrorMessage = context.getString(R.string.bx_email_invalid)
        )
    }

    factory {
        val context = get<Context>()
        // Carries three messages because the input accepts either form: one for empty, one for a
        // malformed email and one for a malformed username.
        EmailUsernameInput(
            emptyErrorMessage = context.getString(R.string.bx_email_or_username_is_required),
            invalidEmailErrorMessage = context.getString(R.string.bx_email_invalid),
            invalidUsernameErrorMessage = context.getString(R.string.bx_username_invalid)
        )
    }

    factory {
        // Only an empty-field message is injected. The rules text and colors shown beside the
        // password come from the separate PasswordSpecs binding.
        PasswordViewModel(emptyErrorMessage = get<Context>().getString(R.string.bx_password_required))
    }

    // Binds the password-required text to a plain RequiredTextViewModel rather than
    // PasswordViewModel. Callers pick it through the qualifier when they need the password message
    // but not PasswordViewModel.
    factory(noValidationPasswordQualifier) {
        RequiredTextViewModel(requiredErrorMessage = get<Context>().getString(R.string.bx_password_required))
    }

    factory {
        val context = get<Context>()
        // Colors are passed as hex strings produced from the color resources, one for the normal
        // state and one for the error state.
        PasswordSpecs(
            passwordSpecsText = context.getString(R.string.password_specs_with_validation),
            defaultColorString = context.getHexColorString(R.color.gray2),
            errorColorString = context.getHexColorString(R.color.colorError)
        )
    }

    // NameViewModel is bound under five qualifiers in this module (first, last, name on card,
    // primary first, primary last) and never without one. An unqualified get<NameViewModel>()
    // therefore has no definition to match.
    factory(firstNameQualifier) {
        val context = get<Context>()
        NameViewModel(
            requiredErrorMessage = context.getString(R.string.bx_first_name_required),
            invalidNameErrorMessage = context.getString(R.string.bx_first_name_invalid)
        )
    }

    factory(lastNameQualifier) {
        val context = get<Context>()
        NameViewModel(
            requiredErrorMessage = context.getString(R.string.bx_last_name_required),
            invalidNameErrorMessage = context.getString(R.string.bx_last_name_invalid)
        )
    }

    // Unqualified DateOfBirthViewModel. The primary and child variants below take the same three
    // message slots but with their own wording, chosen by qualifier.
    factory {
        val context = get<Context>()
        DateOfBirthViewModel(
            emptyErrorMessage = context.getString(R.string.bx_date_of_birth_required),
            under18MonthErrorMessage = context.getString(R.string.bx_date_of_birth_error),
            incorrectErrorMessage = context.getString(R.string.bx_date_of_birth_invalid)
        )
    }

    factory(primaryDateOfBirthQualifier) {
        val context = get<Context>()
        DateOfBirthViewModel(
            emptyErrorMessage = context.getString(R.string.bx_primary_date_of_birth_required),
            under18MonthErrorMessage = context.getString(R.string.bx_primary_date_of_birth_error),
            incorrectErrorMessage = context.getString(R.string.bx_primary_date_of_birth_invalid)
        )
    }

    // Although named OptionalTextInput, it is given both an empty message and an invalid message,
    // both taken from the SSN strings.
    factory {
        val context = get<Context>()
        OptionalTextInput(
            emptyErrorMessage = context.getString(R.string.bx_ssn_required),
            invalidErrorMessage = context.getString(R.string.bx_ssn_invalid)
        )
    }

    /* address */
    factory {
        // This unqualified RequiredTextField carries the city-required message, so any lookup of
        // RequiredTextField without a qualifier gets city wording.
        RequiredTextField(emptyErrorMessage = get<Context>().getString(R.string.bx_city_required))
    }

    factory {
        val context = get<Context>()
        // The pattern comes from PhoneValidator.VALIDATION_REGEX, so phone checks here share that
        // validator's rule rather than defining their own.
        PhoneNumberViewModel(
            validationRegex = PhoneValidator.VALIDATION_REGEX,
            emptyErrorMessage = context.getString(R.string.bx_phone_required),
            invalidErrorMessage = context.getString(R.string.bx_phone_invalid)
        )
    }

    factory {
        RequiredAddressField(emptyErrorMessage = get<Context>().getString(R.string.bx_street_address_required))
    }

    factory {
        val context = get<Context>()
        // Separate required and invalid messages let a state value be rejected for being missing
        // or for not being accepted.
        StateViewModel(
            requiredMessage = context.getString(R.string.bx_state_required),
            invalidMessage = context.getString(R.string.bx_invalid_state_error)
        )
    }

    factory {
        val context = get<Context>()
        // Zip code messages distinguish an empty field from a value that fails the zip check.
        ZipCodeField(
            emptyErrorMessage = context.getString(R.string.bx_zip_code_required),
            zipCodeErrorMessage = context.getString(R.string.bx_zip_code_invalid)
        )
    }

    factory(nameOnCardQualifier) {
        val context = get<Context>()
        NameViewModel(
            requiredErrorMessage = context.getString(R.string.bx_name_on_card_required),
            invalidNameErrorMessage = context.getString(R.string.bx_name_on_card_invalid)
        )
    }

    // The only single in the module. Koin creates it on first request and then returns that same
    // object to every later request, so any balance state it holds is shared across screens that
    // resolve it.
    single<BalanceTracker> {
        BalanceTracker()
    }

    // Username needs only a non-empty check here, so it reuses RequiredTextViewModel with its own
    // message under the username qualifier.
    factory(usernameQualifier) {
        RequiredTextViewModel(requiredErrorMessage = get<Context>().getString(R.string.bx_username_required))
    }

    factory {
        // The unqualified RequiredInputViewModel carries the region-required message, so it pairs
        // with the region dropdown below.
        RequiredInputViewModel(emptyErrorMessage = get<Context>().getString(R.string.bx_region_required))
    }

    factory {
        // The other-location label is injected so the dropdown can show an extra choice beyond the
        // listed regions.
        RegionDropdownViewModel(otherLocationLabel = get<Context>().getString(R.string.bx_virtual_visit_landing_other_location))
    }

    factory {
        FeedbackDropdownViewModel()
    }

    // The list order Male, Female, Other is the order handed to the dropdown. The same three-entry
    // list is rebuilt in the primary and child gender factories, so a change to the choices must
    // be made in all three.
    factory {
        val context = get<Context>()
        val genders = listOf(
            GenderModel(context.getString(R.string.sex_selection_male), Gender.Male),
            GenderModel(context.getString(R.string.sex_selection_female), Gender.Female),
            GenderModel(context.getString(R.string.sex_selection_other), Gender.Other)
        )
        // Only the required-field message differs among the three gender dropdown bindings: this
        // unqualified one, the primary one and the child one.
        GenderDropdownViewModel(genders, context.getString(R.string.bx_gender_required))
    }

    /* demographics */
    factory {
        val context = get<Context>()
        // Pairs each localized label with its RelationshipToPatient value, eight entries in
        // display order, so the dropdown shows text while the selection maps to the enum.
        val relationshipToPatients = listOf(
            RelationshipModel(context.getString(R.string.relationship_mother), RelationshipToPatient.Mother),
            RelationshipModel(context.getString(R.string.relationship_father), RelationshipToPatient.Father),
            RelationshipModel(context.getString(R.string.relationship_grandparent), RelationshipToPatient.Grandparent),
            RelationshipModel(context.getString(R.string.relationship_stepparent), RelationshipToPatient.StepParent),
            RelationshipModel(context.getString(R.string.relationship_fosterparent), RelationshipToPatient.FosterParent),
            RelationshipModel(context.getString(R.string.relationship_legalguardian), RelationshipToPatient.LegalGuardian),
            RelationshipModel(context.getString(R.string.relationship_relative), RelationshipToPatient.Relative),
            RelationshipModel(context.getString(R.string.relationship_nonrelative), RelationshipToPatient.NonRelative)
        )
        RelationshipDropdownViewModel(relationshipToPatients, context.getString(R.string.relationship_required_error))
    }

    factory {
        // The second argument is the tab index: "myself" is 0 and "someone else" is 1, which sets
        // their order among the patient tabs.
        SelfPatientTabViewModel(get<Context>().getString(R.string.bx_myself), 0)
    }

    factory {
        SomeoneElsePatientTabViewModel(get<Context>().getString(R.string.bx_someone_else), 1)
    }

    factory {
        PatientInformationViewModel()
    }

    factory {
        AddressFormViewModel()
    }

    factory {
        // PaymentTabViewModel and PaymentInfoTabViewModel both get the insurance title and index
        // 0. Self-pay uses 1 and service key uses 2 further down.
        PaymentTabViewModel(get<Context>().getString(R.string.bx_info_source_insurance), 0)
    }

    factory {
        PaymentInfoTabViewModel(get<Context>().getString(R.string.bx_info_source_insurance), 0)
    }

    factory {
        val context = get<Context>()
        // Arguments are positional: the insurance-required message first, then the
        // insurance-invalid message.
        PayerSelectionViewModel(
            context.getString(R.string.bx_insurance_required),
            context.getString(R.string.bx_insurance_invalid)
        )
    }

    // Same NameViewModel type as the first and last name bindings, with wording for the primary
    // person's name.
    factory(primaryFirstNameQualifier) {
        val context = get<Context>()
        NameViewModel(
            requiredErrorMessage = context.getString(R.string.bx_primary_first_name_required),
            invalidNameErrorMessage = context.getString(R.string.bx_primary_first_name_invalid)
        )
    }

    factory(primaryLastNameQualifier) {
        val context = get<Context>()
        NameViewModel(
            requiredErrorMessage = context.getString(R.string.bx_primary_last_name_required),
            invalidNameErrorMessage = context.getString(R.string.bx_primary_last_name_invalid)
        )
    }

    // Uses the same three gender choices as the unqualified dropdown, but with the primary gender
    // required message.
    factory(primaryGenderQualifier) {
        val context = get<Context>()
        val genders = listOf(
            GenderModel(context.getString(R.string.sex_selection_male), Gender.Male),
            GenderModel(context.getString(R.string.sex_selection_female), Gender.Female),
            GenderModel(context.getString(R.string.sex_selection_other), Gender.Other)
        )
        GenderDropdownViewModel(genders, context.getString(R.string.bx_primary_gender_required))
    }

    // Member ID only needs a non-empty check, so it is another qualified RequiredTextViewModel
    // with its own message.
    factory(insuranceMemberIdQualifier) {
        RequiredTextViewModel(requiredErrorMessage = get<Context>().getString(R.string.bx_insurance_member_id_required))
    }

    // The child variant keeps the same three message slots, filled with child-specific wording.
    factory(childDemographicsDobQualifier) {
        val context = get<Context>()
        DateOfBirthViewModel(
            emptyErrorMessage = context.getString(R.string.bx_child_date_of_birth_required),
            under18MonthErrorMessage = context.getString(R.string.bx_child_date_of_birth_error),
            incorrectErrorMessage = context.getString(R.string.bx_child_date_of_birth_invalid)
        )
    }

    // Same gender choices again, distinguished only by the child gender required message.
    factory(childDemographicsGenderQualifier) {
        val context = get<Context>()
        val genders = listOf(
            GenderModel(context.getString(R.string.sex_selection_male), Gender.Male),
            GenderModel(context.getString(R.string.sex_selection_female), Gender.Female),
            GenderModel(context.getString(R.string.sex_selection_other), Gender.Other)
        )
        GenderDropdownViewModel(genders, context.getString(R.string.bx_child_gender_required))
    }

    factory {
        val context = get<Context>()
        // Index 1 matches SelfPayViewModel's tabIndex. Two billing notes are supplied so the card
        // can show the one that fits a visit for oneself or one for a child.
        SelfPayCardViewModel(
            title = context.getString(R.string.bx_info_source_self_pay),
            index = 1,
            billingAmountTitle = context.getString(R.string.bx_virtual_visit_payment_self_pay_cost),
            billingNoteForMyself = context.getString(R.string.bx_virtual_visit_payment_self_pay_billing_note_for_myself),
            billingNoteForChild = context.getString(R.string.bx_virtual_visit_payment_self_pay_billing_note_for_child)
        )
    }

    factory {
        // Shares the self-pay title and index 1 with SelfPayCardViewModel above.
        SelfPayViewModel(
            title = get<Context>().getString(R.string.bx_info_source_self_pay),
            tabIndex = 1
        )
    }

    factory {
        val context = get<Context>()
        // Index 2 places the service-key tab after insurance at 0 and self-pay at 1. The four
        // strings cover a missing key, an invalid key and an applied key with and without a
        // charge.
        ServiceKeyViewModel(
            title = context.getString(R.string.bx_info_source_service_key),
            tabIndex = 2,
            serviceKeyRequired = context.getString(R.string.bx_virtual_visit_service_key_required),
            serviceKeyInvalid = context.getString(R.string.bx_virtual_visit_service_key_invalid),
            serviceKeyAppliedNoChange = context.getString(R.string.bx_virtual_visit_service_key_applied_no_charge),
            serviceKeyAppliedWithChange = context.getString(R.string.bx_virtual_visit_service_key_applied_with_charge)
        )
    }

    // Under the service-key qualifier, RequiredTextViewModel reuses the same required message that
    // ServiceKeyViewModel receives above.
    factory(serviceKeyQualifier) {
        RequiredTextViewModel(requiredErrorMessage = get<Context>().getString(R.string.bx_virtual_visit_service_key_required))
    }

    factory {
        CountBadgeViewModel()
    }

    factory {
        // FeatureFlagService is resolved from the container, so a definition for it must be loaded
        // into the same Koin container, or creating this view model fails.
        MyChartClearAuthViewModel(get<FeatureFlagService>())
    }
}
