/*
 * Collects the patient's (or a dependent's) demographics for a virtual, retail or vaccine booking,
 * checks them, links the patient to the target EHR system and then opens the payment screen. The
 * submit button runs refresh and validation, then fetchEhrSystem. That hands the EHR name to
 * linkPatientToEhr, which either goes straight to fetchPatientAndLink or first links through PIMS
 * with linkWithPims. fetchPatientAndLink loads the ElroRo patient and calls findOrCreatePatient,
 * whose success stores patients in the shared PatientDataStore and navigates on.
 * scheduleFlowViewModel carries the form, the editable flag and the EHR name between these steps,
 * so the name must be stored before findOrCreatePatient reads it.
 */
package com.bradavel.praia_sdk_android.ui.demographics.patientinformation

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.RetailAnalyticEvent
import com.bradavel.praia_sdk_android.analytics.events.RetailVisitEvent
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitEvent
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitView
import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainSingle
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainCompletable
import com.bradavel.praia_sdk_android.dal.exts.subscribeOnIoSingle
import com.bradavel.praia_sdk_android.databinding.BxFragmentPatientInformationBinding
import com.bradavel.praia_sdk_android.dna.core.extensions.ensureViewVisibleAndFocused
import com.bradavel.praia_sdk_android.dna.core.extensions.hideKeyboard
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums.VisibilityState
import com.bradavel.praia_sdk_android.dna.core.ui.DatePickerDialog
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.exts.showItemListDialog
import com.bradavel.praia_sdk_android.exts.showMaterialDialog
import com.bradavel.praia_sdk_android.exts.toDate
import com.bradavel.praia_sdk_android.exts.toSingle
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.services.pims.PimsApi
import com.bradavel.praia_sdk_android.services.pims.models.DemographicsEvidence
import com.bradavel.praia_sdk_android.services.pims.models.PimsDemographics
import com.bradavel.praia_sdk_android.ui.common.BaseFragment
import com.bradavel.praia_sdk_android.ui.common.ScrollStateProvider
import com.bradavel.praia_sdk_android.ui.common.tabs.TabsAdapter
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderModel
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.RelationshipModel
import com.bradavel.praia_sdk_android.ui.scheduling.PatientDeclaration
import com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.VirtualVisitLandingViewModel
import com.bradavel.praia_sdk_android.util.PatientDataStore
import com.seatgeek.placesautocomplete.DetailsCallback
import com.seatgeek.placesautocomplete.PlacesAutocompleteTextView
import com.seatgeek.placesautocomplete.model.PlaceDetails
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import org.elroro.services.patient.PatientService
import org.elroro.services.patient.models.PatientDemographics
import org.elroro.services.practices.PracticeService
import org.elroro.services.virtualvisit.models.VirtualPractice

/**
 * Screen for the demographics step; its state lives in scoped view models and the patient data
 * store rather than in the fragment, apart from the binding, the disposables and the
 * declaration-tracking flag.
 */
class PatientInformationFragment : BaseFragment(), ScrollStateProvider {

    override fun getScrollPosition() = R.string.bx_navigation_to_home_confirmation_from_booking_pages

    override fun isScrollable() = true

    /**
     * Resolved from the global Koin container on first use; SYNCHRONIZED makes the initializer run
     * once even if two threads reach it together.
     */
    val pimsService: PimsApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koin.get<PimsApi>()
    }
    private val featureFlagService: FeatureFlagService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koin.get<FeatureFlagService>()
    }

    // The first declaration selection is not tracked
    private var hasSentDeclarationEvent = false
    /**
     * Taken from the SchedulingFlow scope. It holds the form data, ehrSystemName, editable and
     * accountDemographics that every step below reads or writes.
     */
    val scheduleFlowViewModel: PatientInformationFormViewModel by lazy {
        getKoinScope(AppScopes.SchedulingFlow).get<PatientInformationFormViewModel>()
    }
    val virtualLandingViewModel: VirtualVisitLandingViewModel by lazy {
        getKoinScope(AppScopes.VirtualAppointmentFlow).get<VirtualVisitLandingViewModel>()
    }
    /**
     * Taken from the RetailAppointmentFlow scope; only its clinic is read, and only on the retail
     * and vaccine paths.
     */
    private val schedulingViewModel: ClinicSlotViewModel by lazy {
        getKoinScope(AppScopes.RetailAppointmentFlow).get<ClinicSlotViewModel>()
    }

    /**
     * Holds the account demographics, the self, current and dependent patients, and the per-EHR
     * lookups that resolvePatientDemographics and linkPatientToEhr rely on.
     */
    val demographicsRepository: PatientDataStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koin.get<PatientDataStore>()
    }
    /**
     * Navigation arguments rather than a view model; its flow value selects the branch in
     * analytics, EHR lookup, demographics resolution and declaration tracking.
     */
    val flowViewModel: PatientInformationFragmentArgs by navArgs()
    /**
     * Pattern for the PIMS date of birth, e.g. 7 April 1990 becomes "1990-04-07".
     */
    private val dateFormat = "yyyy-MM-dd"

    private val authService: AuthService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koin.get<AuthService>()
    }

    private val patientService: PatientService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koin.get<PatientService>()
    }

    private val practiceService: PracticeService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koin.get<PracticeService>()
    }

    private val toolbar: ScreenViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koin.get<ScreenViewModel>()
    }

    /**
     * Holds the EHR-system and PIMS-link subscriptions so onDestroyView can cancel them together.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Assigned in onCreateView; any listener or helper that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BxFragmentPatientInformationBinding

    /**
     * Throws IllegalArgumentException while ehrSystemName is null, so it may only run after
     * fetchEhrSystem has stored the name.
     */
    private fun getEhrSystemName(): String =
        scheduleFlowViewModel.ehrSystemName ?: throw IllegalArgumentException("EHR system name required")


    /**
     * Runs on every onResume. The click callback routes declaration changes to
     * onDeclarationSelected. If the adapter is not a TabsAdapter, the safe cast skips the tab
     * updates, the visibility change and emailOverridden together.
     */
    private fun setupTabs() {
        TabsAdapter.setUpPatientRecyclerView(binding.recyclerView) {
            onDeclarationSelected(it)
        }

        (binding.recyclerView.adapter as? TabsAdapter)
            ?.run {
                updateTab(
                    scheduleFlowViewModel.formData,
                    true
                )
                updateTab(
                    scheduleFlowViewModel.demographicsViewModel,
                    true
                )
                ensureTabSelected()
                scheduleFlowViewModel.setVisibility(VisibilityState.Visible)
                scheduleFlowViewModel.emailOverridden = true
                notifyDataSetChanged()
            }
    }

    /**
     * Hides the keyboard at once, then dismisses the suggestion list 100 ms later through a
     * Handler bound to the calling thread's looper.
     */
    private fun clearAddressFocus() {
        val address = binding.headerView.demographicsParentBinding.addressInput.includeLine1.placesAutocomplete
        address.hideKeyboard()

        // Dismiss the suggestions dropdown after a short delay
        Handler().postDelayed({ dismissAddressDropDown(address) }, 100)
    }

    /**
     * Same sequence as clearAddressFocus, applied to the someone-else address field in the footer.
     */
    private fun clearSomeoneElseAddressFocus() {
        val someoneElseAddress = binding.footerView.buttonRow.includeLine1.placesAutocomplete
        someoneElseAddress.hideKeyboard()

        // Dismiss the suggestions dropdown after a short delay
        Handler().postDelayed(
            { dismissSomeoneElseAddressDropDown(someoneElseAddress) },
            100
        )
    }

    private fun dismissAddressDropDown(address: PlacesAutocompleteTextView) {
        address.dismissDropDown()
    }

    private fun dismissSomeoneElseAddressDropDown(someoneElseAddress: PlacesAutocompleteTextView) {
        someoneElseAddress.dismissDropDown()
    }

    /**
     * Builds demographics from the signed-in email alone; used when fetchPatientAndLink receives
     * no demographics.
     */
    private fun createPatientFromEmail() {
        findOrCreatePatient(scheduleFlowViewModel.createDemographics(authService.email))
    }

    /**
     * Only retail or vaccine flows whose clinic EHR matches a stored patient id read demographics
     * for that EHR. Every other case, virtual included, returns the general stored demographics.
     * For a virtual flow the short-circuit means schedulingViewModel.clinic is never touched.
     */
    private fun resolvePatientDemographics(): PatientDemographics? {
        if ((flowViewModel.flow != Flow.Retail && flowViewModel.flow != Flow.Vaccine) ||
            !demographicsRepository.matchesPatientId(schedulingViewModel.clinic.ehrSystemName)
        ) {
            LogManager.instance.logInfo("PatientInformationFragment: Virtual Visit flow")
            return demographicsRepository.demographics
        }
        LogManager.instance.logInfo("PatientInformationFragment: Retail Visit flow")
        return demographicsRepository.getDemographicsById(schedulingViewModel.clinic.ehrSystemName)
    }

    /**
     * Form-built demographics for the dependent, stamped with the account email; the someone-else
     * branch of findOrCreatePatient uses these instead of its argument.
     */
    private fun getDependentDemographics(): PatientDemographics {
        return scheduleFlowViewModel.buildFormDemographics(authService.email)
    }

    /**
     * Both source types end up in one Single<out Any>: a VirtualPractice for the virtual flow, or
     * the clinic's EHR name as a String for retail and vaccine. The subscriber branches on the
     * runtime type. Any other flow throws here, inside the submit click handler, before anything
     * is subscribed.
     */
    private fun fetchEhrSystem() {
        val ehrSystemSource: Single<out Any> = when (flowViewModel.flow) {
            Flow.Virtual -> practiceService
                .getVirtualPractice(getString(R.string.virtual_practice_id))
                .toSingle()
            Flow.Retail -> Single.just(schedulingViewModel.clinic.ehrSystemName)
            Flow.Vaccine -> Single.just(schedulingViewModel.clinic.ehrSystemName)
            else -> throw IllegalArgumentException("Invalid flow")
        }
        // The practice request runs on the IO scheduler and results arrive on the main thread,
        // where the dialogs and navigation below must run.
        val ehrSystemSingle = ehrSystemSource.subscribeOnIoSingle().observeOnMainSingle()
        // Set before the request starts; navigateToNext and showUnexpectedError are the only
        // places below that set it back to false.
        scheduleFlowViewModel.editable = true
        val disposable = ehrSystemSingle.subscribe(
            Consumer<Any> { result ->
                if (result is VirtualPractice) {
                    // Passes the first region whose code equals the resolved region code, or null
                    // when none matches. That null later takes the error branch below.
                    scheduleFlowViewModel.updateEhrSystemName(
                        result.practiceRegions.firstOrNull {
                            it.regionCode == virtualLandingViewModel.resolveRegionCode()
                        }
                    )
                    LogManager.instance.logInfo(
                        "PatientInformationFragment: Virtual Flow and used VirtualPractice: Target EHR System is `" +
                            (scheduleFlowViewModel.ehrSystemName ?: "") + "`"
                    )
                    // Read back after the update because the stored name, not the region object,
                    // decides whether linking can proceed.
                    val ehrSystemName = scheduleFlowViewModel.ehrSystemName
                    if (ehrSystemName != null) {
                        linkPatientToEhr(ehrSystemName)
                    } else {
                        LogManager.instance.logError(
                            message = "PatientInformationFragment: Virtual Flow: Target EHR System is null. " +
                                "Showing Unexpected Error dialog to the users."
                        )
                        showUnexpectedError()
                    }
                } else if (result is String) {
                    // findOrCreatePatient reads the name back through getEhrSystemName, which
                    // throws when it is null. The retail result must be stored here before
                    // linkPatientToEhr runs.
                    scheduleFlowViewModel.ehrSystemName = result
                    LogManager.instance.logInfo(
                        "PatientInformationFragment: Retail flow: Target EHR System is `$result`"
                    )
                    // For retail and vaccine, the clinic name is used unchanged as the target EHR.
                    linkPatientToEhr(result)
                }
            },
            Consumer<Throwable> { error ->
                LogManager.instance.logError(
                    error,
                    "PatientInformationFragment: Getting EHR system failed."
                )
                showUnexpectedError()
            }
        )
        // Registered so that destroying the view cancels a request still in flight.
        viewDisposables.add(disposable)
    }

    /**
     * isSomeoneElse is checked once to pick the request and again on success to pick how patients
     * are stored. In the someone-else branch the demographics argument is not used.
     * getEhrSystemName runs before subscribing, so a missing name throws synchronously.
     */
    private fun findOrCreatePatient(demographics: PatientDemographics) {
        val observable = if (scheduleFlowViewModel.isSomeoneElse()) {
            patientService
                .findOrCreateDependentPatient(getEhrSystemName(), getDependentDemographics())
        } else {

            patientService
                .findOrCreatePatient(getEhrSystemName(), demographics)
        }

        val observer = observable.subscribe(
            { patient ->
                if (scheduleFlowViewModel.isSomeoneElse()) {
                    LogManager.instance.logInfo(
                        "PatientInformationFragment: Calling ElroRo findOrCreateDependentPatient succeeded!"
                    )
                    // Current is set first and the dependent is then read back from
                    // currentPatient, so both end up holding the same patient.
                    demographicsRepository.setCurrentPatient(patient)
                    demographicsRepository.setDependentPatient(demographicsRepository.currentPatient)
                } else {
                    LogManager.instance.logInfo(
                        "PatientInformationFragment: Calling ElroRo findOrCreatePatient succeeded!"
                    )
                    // For self, the same patient is both account and visit patient (its
                    // demographics kept, as the dashboard's patient load keeps them), and any
                    // earlier dependent is cleared.
                    demographicsRepository.setSelfPatient(patient)
                    // savePatient runs only for a non-null result, while the other setters receive
                    // the value even when it is null.
                    patient?.let { demographicsRepository.savePatient(it) }
                    demographicsRepository.setCurrentPatient(patient)
                    demographicsRepository.setDependentPatient(null)
                }
                // Both branches reach navigation only after the repository has been updated, so
                // the next screen sees the new patients.
                navigateToNext()
            },
            { error ->
                LogManager.instance.logError(
                    error,
                    "PatientInformationFragment: Calling ElroRo to create patient (findOrCreatePatient) OR dependent patient (findOrCreateDependentPatient) failed."
                )
                onCreatePatientError(error)
            }
        )

        // This subscription is tied to the lifecycle rather than to viewDisposables, so clearing
        // viewDisposables in onDestroyView does not touch it.
        lifecycle.addObserver(observer)
    }

    /**
     * Locks the form and copies the repository's account demographics into accountDemographics
     * before leaving the screen.
     */
    private fun navigateToNext() {
        scheduleFlowViewModel.editable = false
        scheduleFlowViewModel.accountDemographics.setPatient(demographicsRepository.demographics)
        navigateToNextScreen()
    }

    private fun navigateToNextScreen() {
        // The current flow is passed on so the payment screen keeps the same booking type.
        val directions = PatientInformationFragmentDirections.toPaymentInformationFragment(
            flowViewModel.flow
        )
        findNavController().navigate(directions)
    }

    /**
     * Maps stored demographics to PIMS evidence using only the first address; an empty address
     * list makes first() throw NoSuchElementException.
     */
    private fun buildPimsDemographics(
        patientDemographics: PatientDemographics
    ): DemographicsEvidence {
        // Locale.US keeps the date digits ASCII whatever the device locale; a new formatter is
        // created per call, since SimpleDateFormat is not thread-safe.
        val dateString = SimpleDateFormat(
            dateFormat,
            Locale.US
        ).format(patientDemographics.birthdate.toDate())

        // Appends line2 after a comma when present, e.g. line1 "12 Oak St" with line2 "Apt 4"
        // gives "12 Oak St, Apt 4"; with no line2 the street stays "12 Oak St".
        val aptNumber = if (patientDemographics.addresses.first().line2.isNullOrEmpty()) {
            ""
        } else {
            ", ${patientDemographics.addresses.first().line2}"
        }

        return DemographicsEvidence(
            firstName = patientDemographics.name.given,
            lastName = patientDemographics.name.family,
            streetAddress = "${patientDemographics.addresses.first().line1}$aptNumber",
            city = patientDemographics.addresses.first().city,
            state = patientDemographics.addresses.first().state,
            zipCode = patientDemographics.addresses.first().postalCode,
            country = getString(R.string.country),
            dob = dateString,
            ssnLastFour = if (patientDemographics.last4SSN.isEmpty()) {
                // Empty SSN digits are replaced by the state-based value from getEhrSystemCode.
                getEhrSystemCode(patientDemographics.addresses.first().state)
            } else {
                patientDemographics.last4SSN
            },
            gender = patientDemographics.gender.type,
            homePhone = patientDemographics.homePhone ?: "",
            email = authService.email
        )
    }

    /**
     * Builds PIMS evidence from the live form fields when no stored demographics exist. Each value
     * is cast to String?, so a null field becomes "", while a non-String value would throw
     * ClassCastException.
     */
    private fun buildNewDemographicsEvidence(): DemographicsEvidence {
        val demographics = scheduleFlowViewModel.formData

        // routeField fills the suffix, e.g. streetNumberField "12 Oak St" and routeField "Apt 4"
        // give "12 Oak St, Apt 4".
        val aptNumber = if ((demographics.address.routeField.value as String?).isNullOrEmpty()) ""
            else ", ${demographics.address.routeField.value}"

        return DemographicsEvidence(
            firstName = (demographics.primaryInputs.value as String?) ?: "",
            lastName = (demographics.secondaryInputs.value as String?) ?: "",
            streetAddress = "${(demographics.address.streetNumberField.value as String?) ?: ""}$aptNumber",
            city = (demographics.address.cityField.value as String?) ?: "",
            state = (demographics.address.stateField.value as String?) ?: "",
            zipCode = (demographics.address.zipCodeField.value as String?) ?: "",
            country = getString(R.string.country),
            dob = demographics.userData.formattedDate ?: "",
            ssnLastFour = if (demographics.userDetails.getRequiredValue().isEmpty())
                getEhrSystemCode((demographics.address.stateField.value as String?) ?: "")
            else demographics.userDetails.getRequiredValue(),
            gender = (demographics.demographicsViewModel.value as String?) ?: "",
            homePhone = (demographics.userPreferences.value as String?) ?: "",
            email = authService.email
        )
    }

    /**
     * Loads the ElroRo patient, stores it as the account patient, then finds or creates the visit
     * patient. Both failure paths end in the unexpected-error dialog.
     */
    private fun fetchPatientAndLink(patientDemographics: PatientDemographics?) {
        // Requires at least one demographics link on the patient. Otherwise the flow stops at the
        // error dialog without creating anything.
        val observer = patientService.getPatient().subscribe(
            { patient ->
                LogManager.instance.logInfo(
                    "PatientInformationFragment: ElroRo getPatient succeeded."
                )
                if (patient.demographicsLinks.size > 0) {
                    // The loaded patient is stored as the self patient before the find-or-create
                    // call, whose success may overwrite it.
                    demographicsRepository.setSelfPatient(patient)
                    if (patientDemographics != null) {
                        val patientDemographicsWithEmail = patientDemographics.copy(
                            email = if (patientDemographics.email.isEmpty())
                                authService.email else patientDemographics.email
                        )
                        findOrCreatePatient(patientDemographicsWithEmail)
                    } else {
                        createPatientFromEmail()
                    }
                } else {
                    LogManager.instance.logError(
                        message = "PatientInformationFragment: No Demographic links returned from ElroRo. " +
                            "We can't proceed from here. Showing Unexpected Error dialog to the users."
                    )
                    showUnexpectedError()
                }
            },
            { error ->
                LogManager.instance.logError(
                    error,
                    "PatientInformationFragment: Calling ElroRo to get Patient object failed. " +
                        "We can't proceed from here. Showing Unexpected Error dialog to the users."
                )
                showUnexpectedError()
            }
        )
        // Bound to the view's lifecycle, unlike findOrCreatePatient, which uses the fragment's own
        // lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(observer)
    }

    /**
     * Sends the evidence to PIMS for the given EHR, then continues with fetchPatientAndLink.
     * patientDemographics is null for a new patient, which later routes to createPatientFromEmail.
     */
    private fun linkWithPims(
        ehrSystemName: String,
        pimsDemographics: PimsDemographics,
        patientDemographics: PatientDemographics?
    ) {

        // String.replace substitutes every occurrence of the first resource string with the second
        // before the name is sent or logged.
        val modifiedEhrName = ehrSystemName.replace(getString(R.string.ehrToBeModified),
            getString(R.string.modifiedEhr))

        LogManager.instance.logInfo(
            "PatientInformationFragment: Calling PIM service linkWithDemographics " +
                "using EhrSystem : `$modifiedEhrName`"
        )
        // Only the result is moved to the main thread here; no subscribe scheduler is applied in
        // this chain.
        val disposable: Disposable = pimsService
            .linkWithDemographicsUsingEhrSystem(modifiedEhrName, pimsDemographics)
            .observeOnMainCompletable()
            .subscribe(
                {
                    LogManager.instance.logInfo(
                        "PatientInformationFragment: Calling PIM service linkWithDemographics " +
                            "using EhrSystem : `$modifiedEhrName` succeeded."
                    )
                    fetchPatientAndLink(patientDemographics)
                },
                { error ->
                    LogManager.instance.logError(
                        error,
                        "PatientInformationFragment: Calling PIM service linkWithDemographics " +
                            "using EhrSystem : `$modifiedEhrName` failed."
                    )
                    showUnexpectedError()
                }
            )
        viewDisposables.add(disposable)
    }

    /**
     * Registers the submit button and the picker triggers. The submit handler refreshes the form
     * before isValid, so validation sees current input, and returns early after scrolling to the
     * first invalid field. Each picker opens both on click and when its text field gains focus.
     */
    private fun setupClickListeners() {
        binding.button.setOnClickListener {
            it.hideKeyboard()
            scheduleFlowViewModel.refresh()
            if (!scheduleFlowViewModel.isValid()) {
                scrollToInvalidField()
                return@setOnClickListener
            }
            fetchEhrSystem()
        }

        binding.headerView.demographicsParentBinding.genderInput.clickButton.setOnClickListener {
            showGenderPicker()
        }
        binding.headerView.demographicsParentBinding.genderInput.inputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showGenderPicker()
        }

        binding.headerView.demographicsBinding.container.setOnClickListener {
            showRelationshipPicker()
        }
        binding.headerView.demographicsBinding.inputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showRelationshipPicker()
        }

        binding.footerView.infoRow.clickButton.setOnClickListener {
            showSomeoneElseGenderPicker()
        }
        binding.footerView.infoRow.inputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showSomeoneElseGenderPicker()
        }

        // onViewCreated also calls setupBirthDateListeners. setOnClickListener replaces the
        // earlier listener, so each button still ends up with one.
        setupBirthDateListeners()
    }

    /**
     * Lists the gender names in dataSource order and hands the chosen index back to the same
     * dataSource. Every entry must be a GenderModel, or the cast throws. An activity-less fragment
     * shows nothing.
     */
    private fun showGenderPicker() {
        val activity = activity ?: return
        val items = scheduleFlowViewModel.formData.demographicsViewModel.dataSource
            .map { (it as GenderModel).name }
        val title = resources.getString(R.string.bx_gender_hint)
        activity.showItemListDialog(items, title) { index ->
            scheduleFlowViewModel.formData.demographicsViewModel.selectItem(index)
        }
    }

    /**
     * Same pattern for the relationship list, whose entries must be RelationshipModel instances.
     */
    private fun showRelationshipPicker() {
        val activity = activity ?: return
        val items = scheduleFlowViewModel.demographicsViewModel.demographicsSummary.dataSource
            .map { (it as RelationshipModel).displayName }
        val title = resources.getString(R.string.relationship_to_patient_hint)
        activity.showItemListDialog(items, title) { index ->
            scheduleFlowViewModel.demographicsViewModel.demographicsSummary.selectItem(index)
        }
    }

    /**
     * Same pattern for the dependent's gender list in the footer form.
     */
    private fun showSomeoneElseGenderPicker() {
        val activity = activity ?: return
        val items = scheduleFlowViewModel.demographicsViewModel.demographics.dataSource
            .map { (it as GenderModel).name }
        val title = resources.getString(R.string.bx_gender_hint)
        activity.showItemListDialog(items, title) { index ->
            scheduleFlowViewModel.demographicsViewModel.demographics.selectItem(index)
        }
    }

    // Fallback SSN digits, chosen by state, when none were entered
    private fun getEhrSystemCode(state: String): String {
        // Upper-casing lets "ca" and "CA" match alike; every other input, an empty string
        // included, takes the else branch.
        return when (state.uppercase(Locale.getDefault())) {
            "CA" -> "0001"
            else -> "0000"
        }
    }

    /**
     * The declaration is always stored, and an event is chosen by declaration and flow; vaccine
     * and other flows pick none. Only calls after the first are tracked: a first Self/Retail
     * selection sends nothing, and a later one sends DemographicsMyselfEvent.
     */
    private fun onDeclarationSelected(declaration: PatientDeclaration) {
        scheduleFlowViewModel.patientDeclaration = declaration
        var event: AnalyticEvent? = null
        when (declaration) {
            PatientDeclaration.Self -> when (flowViewModel.flow) {
                Flow.Virtual -> event = VirtualVisitEvent.DemographicsEvent()
                Flow.Retail -> event = RetailAnalyticEvent.DemographicsMyselfEvent()
                else -> {}
            }
            PatientDeclaration.SomeoneElse -> when (flowViewModel.flow) {
                Flow.Virtual -> event = VirtualVisitEvent.SomeoneElseDemographicsEvent()
                Flow.Retail -> event = RetailAnalyticEvent.DemographicsSomeoneElseEvent()
                else -> {}
            }
        }

        if (hasSentDeclarationEvent) {
            event?.let { AnalyticsTracker.trackData(it) }
        }
        hasSentDeclarationEvent = true
    }

    /**
     * Every failure here ends in the same generic dialog, whatever the error type.
     */
    private fun onCreatePatientError(error: Throwable) {
        LogManager.instance.logError(
            error,
            "PatientInformationFragment: create patient error."
        )
        showUnexpectedError()
    }

    /**
     * Does nothing when every field is valid; otherwise scrolls the first invalid field into view
     * and focuses it.
     */
    private fun scrollToInvalidField() {
        val view = findFirstInvalidField() ?: return
        binding.scrollView.ensureViewVisibleAndFocused(view)
    }

    /**
     * Returns the view of the first failing field in screen order, or null. When the someone-else
     * form is hidden, its identity, contact and address checks are skipped. The relationship check
     * sits last in that list although its view is in the header. If all dependent fields pass, the
     * parent form is checked next.
     */
    private fun findFirstInvalidField(): View? {
        // The someone-else form is checked first, then the parent form
        scheduleFlowViewModel.run {
            if (isSomeoneElse()) {
                val demographics = demographicsViewModel
                val invalidView = when {
                    !demographics.firstInput.isValid() -> binding.footerView.valueRow.inputEditText
                    !demographics.secondInput.isValid() -> binding.footerView.secondValueRow.inputEditText
                    !demographics.userDetails.isValid() -> binding.footerView.actionRow.inputEditText
                    !demographics.demographics.isValid() -> binding.footerView.infoRow.inputEditText
                    !demographics.userProfile.isValid() -> binding.footerView.labelRow.inputField
                    !demographics.hidden && !demographics.userIdentity.isValid() -> binding.footerView.fourthValueRow.inputEditText
                    !demographics.hidden && !demographics.userContact.isValid() -> binding.footerView.thirdValueRow.inputEditText
                    !demographics.hidden && !demographics.addressDetails.streetNumberField.isValid() -> binding.footerView.buttonRow.includeLine1.placesAutocomplete
                    !demographics.hidden && !demographics.addressDetails.cityField.isValid() -> binding.footerView.buttonRow.includeCity.inputEditText
                    !demographics.hidden && !demographics.addressDetails.stateField.isValid() -> binding.footerView.buttonRow.includeState.inputEditText
                    !demographics.hidden && !demographics.addressDetails.zipCodeField.isValid() -> binding.footerView.buttonRow.includeZip.inputEditText
                    !demographics.demographicsSummary.isValid() -> binding.headerView.demographicsBinding.inputEditText
                    else -> null
                }
                if (invalidView != null) return invalidView
            }
            val demographics = formData
            return when {
                !demographics.primaryInputs.isValid() -> binding.headerView.demographicsParentBinding.firstNameInput.inputEditText
                !demographics.secondaryInputs.isValid() -> binding.headerView.demographicsParentBinding.lastNameInput.inputEditText
                !demographics.userData.isValid() -> binding.headerView.demographicsParentBinding.dateOfBirthInput.inputEditText
                !demographics.demographicsViewModel.isValid() -> binding.headerView.demographicsParentBinding.genderInput.inputEditText
                !demographics.userDetails.isValid() -> binding.headerView.demographicsParentBinding.ssnInput.inputField
                !demographics.userPreferences.isValid() -> binding.headerView.demographicsParentBinding.phoneInput.inputEditText
                !demographics.address.streetNumberField.isValid() -> binding.headerView.demographicsParentBinding.addressInput.includeLine1.placesAutocomplete
                !demographics.address.cityField.isValid() -> binding.headerView.demographicsParentBinding.addressInput.includeCity.inputEditText
                !demographics.address.stateField.isValid() -> binding.headerView.demographicsParentBinding.addressInput.includeState.inputEditText
                !demographics.address.zipCodeField.isValid() -> binding.headerView.demographicsParentBinding.addressInput.includeZip.inputEditText
                else -> null
            }
        }
    }

    /**
     * syncDate runs before each picker opens, so the picker's start date is read after it.
     */
    private fun setupBirthDateListeners() {
        binding.headerView.demographicsParentBinding.dateOfBirthInput.clearButton.setOnClickListener {
            scheduleFlowViewModel.formData.userData.syncDate()
            showBirthDatePicker()
        }
        binding.footerView.actionRow.clearButton.setOnClickListener {
            scheduleFlowViewModel.demographicsViewModel.userDetails.syncDate()
            showSomeoneElseBirthDatePicker()
        }
    }

    /**
     * The picker starts at the stored calendar's date; Calendar.MONTH is zero-based, and the
     * chosen values are passed to setDate unchanged.
     */
    private fun showBirthDatePicker() {
        val hint = scheduleFlowViewModel.formData.userData.calendar

        DatePickerDialog(requireContext(),
            hint.get(Calendar.YEAR),
            hint.get(Calendar.MONTH),
            hint.get(Calendar.DAY_OF_MONTH)
        ) { _, year, month, dayOfMonth ->
            scheduleFlowViewModel.formData.userData.setDate(year, month, dayOfMonth)
        }.show()
    }

    /**
     * Same as showBirthDatePicker, for the dependent's date of birth.
     */
    private fun showSomeoneElseBirthDatePicker() {
        val hint = scheduleFlowViewModel.demographicsViewModel.userDetails.calendar
        DatePickerDialog(requireContext(),
            hint.get(Calendar.YEAR),
            hint.get(Calendar.MONTH),
            hint.get(Calendar.DAY_OF_MONTH)
        ) { _, year, month, dayOfMonth ->
            scheduleFlowViewModel.demographicsViewModel.userDetails.setDate(year, month, dayOfMonth)
        }.show()
    }

    /**
     * Both address fields behave alike. Clearing empties the street field and closes the dropdown.
     * Picking a suggestion requests place details and fills the address fields through
     * applyPlaceDetails. A failed details lookup is only logged and leaves the form as it was.
     */
    private fun setupAddressAutocomplete() {
        val address = binding.headerView.demographicsParentBinding.addressInput.includeLine1.placesAutocomplete
        address.setOnClearListener {
            scheduleFlowViewModel.formData.address.streetNumberField.value = null
            clearAddressFocus()
        }
        address.setOnPlaceSelectedListener { place ->
            binding.headerView.demographicsParentBinding.addressInput.includeLine1.placesAutocomplete.getDetailsFor(
                place,
                object : DetailsCallback {
                    override fun onSuccess(details: PlaceDetails) {
                        scheduleFlowViewModel.formData.address.applyPlaceDetails(details)
                        clearAddressFocus()
                    }

                    override fun onFailure(failure: Throwable) {
                        LogManager.instance.logError(
                            failure,
                            "PatientInformationFragment: Failure on setupAddressAutocomplete for parentInputForm"
                        )
                    }
                }
            )
        }

        val someoneElseAddress = binding.footerView.buttonRow.includeLine1.placesAutocomplete
        someoneElseAddress.setOnClearListener {
            scheduleFlowViewModel.demographicsViewModel.addressDetails.streetNumberField.value = null
            clearSomeoneElseAddressFocus()
        }
        someoneElseAddress.setOnPlaceSelectedListener { place ->
            binding.footerView.buttonRow.includeLine1.placesAutocomplete.getDetailsFor(
                place,
                object : DetailsCallback {
                    override fun onSuccess(details: PlaceDetails) {
                        scheduleFlowViewModel.demographicsViewModel.addressDetails.applyPlaceDetails(details)
                        clearSomeoneElseAddressFocus()
                    }

                    override fun onFailure(failure: Throwable) {
                        LogManager.instance.logError(
                            failure,
                            "PatientInformationFragment: Failure on setupAddressAutocomplete for someoneElseInputForm"
                        )
                    }
                }
            )
        }
    }

    /**
     * editable is set false before the activity check, so it changes even when no dialog can be
     * shown.
     */
    private fun showUnexpectedError() {
        scheduleFlowViewModel.editable = false
        val activity = activity ?: return
        val title = getString(R.string.bx_registration_error)
        val body = getString(R.string.error_unexpected_message)
        activity.showMaterialDialog(title, body)
    }

    /**
     * Four paths. With stored demographics already registered in this EHR, fetchPatientAndLink
     * runs directly. Stored demographics not yet in this EHR go through PIMS first, using those
     * demographics. With none stored, getBlankFormValue true goes straight to
     * fetchPatientAndLink(null). Otherwise the form is sent to PIMS as new evidence.
     */
    private fun linkPatientToEhr(ehrSystemName: String) {
        // If user already has entered demographics, use them to link to this ehr.
        val existingDemographics = scheduleFlowViewModel.accountDemographics.patient
        if (existingDemographics != null) {
            // Demographics already exist in this ehr: fetch the ElroRo patient directly.
            if (demographicsRepository.isEmailRegistered(ehrSystemName)) {
                LogManager.instance.logInfo(
                    "PatientInformationFragment: Patient demographics found in `$ehrSystemName`. " +
                        "No liking needed."
                )
                fetchPatientAndLink(existingDemographics)
            } else {
                LogManager.instance.logInfo(
                    "PatientInformationFragment: Patient demographics exists " +
                        "in different EHR, not in `$ehrSystemName`. Now calling " +
                        "linkWithDemographics with that EHR. Flow: ${flowViewModel.flow.name}"
                )
                linkWithPims(
                    ehrSystemName,
                    PimsDemographics(buildPimsDemographics(existingDemographics)),
                    existingDemographics
                )
            }
        } else {
            // User does not have an existing demographics
            if (scheduleFlowViewModel.getBlankFormValue()) {
                // Existing demographics were edited
                LogManager.instance.logInfo(
                    "PatientInformationFragment: Patient demographics exist but edited. " +
                        "No linking needed. Refreshing the ElroRoPatient and Links " +
                        "with new demographics entered and `$ehrSystemName`."
                )
                fetchPatientAndLink(null)
            } else {
                LogManager.instance.logInfo(
                    "PatientInformationFragment: New Patient. No Patient demographics exists " +
                        "in `$ehrSystemName`. Calling linkWithDemographics with new " +
                        "demographics entered."
                )
                linkWithPims(
                    ehrSystemName, PimsDemographics(buildNewDemographicsEvidence()), null
                )
            }
        }
    }

    // region object lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Tracked on each onCreateView, so a view recreated from the back stack tracks the view
        // again; vaccine and other flows send nothing.
        when (flowViewModel.flow) {
            Flow.Virtual -> AnalyticsTracker.trackView(
                VirtualVisitView.VirtualDemographicsView()
            )
            Flow.Retail -> AnalyticsTracker.trackView(
                RetailVisitEvent.DemographicsView()
            )
            else -> {}
        }
        // Inflated without a parent; the fragment container attaches the returned root.
        binding = BxFragmentPatientInformationBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the EHR-system and PIMS link subscriptions held here. Calls outside viewDisposables
        // are not cancelled by this.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so stored demographics (possibly null) are applied to the form
        // again before the tabs are rebuilt.
        scheduleFlowViewModel.applyDemographics(resolvePatientDemographics())
        setupTabs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogManager.instance.logInfo("PatientInformationFragment: view created.")
        // Toolbar state comes from a view model shared through Koin, so each screen sets its own
        // title and visibility when its view is created.
        toolbar.run {
            setTitle(getString(R.string.bx_patient_information_title))
            setBackButtonVisible(true)
            setVisible(true)
        }
        setupClickListeners()
        setupBirthDateListeners()
        setupAddressAutocomplete()
        val viewModel = scheduleFlowViewModel
        // The flow is copied into the view model before binding so the bound layout sees it from
        // the start.
        viewModel.flow = flowViewModel.flow
        binding.setViewModel(viewModel)
    }

    // endregion object lifecycle
}
