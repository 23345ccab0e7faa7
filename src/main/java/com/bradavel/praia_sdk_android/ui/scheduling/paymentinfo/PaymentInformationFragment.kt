/*
 * Runs the payment step of a booking flow and chooses its behaviour from the flow passed in the
 * navigation arguments. It chooses which payment tabs to show and collects insurance, card, coupon
 * and self-pay input through one shared PaymentInformationViewModel. On continue it either books a
 * retail or vaccine appointment through RetailService, or validates a virtual-visit payment and,
 * for card payments, creates a card token. Async calls are RxJava subscriptions: the lookup and
 * booking subscribers are handed to the fragment lifecycle as observers, while the card-token
 * disposable is kept in a CompositeDisposable that is cleared in onDestroyView. Results lead to
 * the visit summary, to a confirmation dialog that can also add the visit to a calendar, or back
 * to the retail screen after a failed booking.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.RetailAnalyticEvent
import com.bradavel.praia_sdk_android.analytics.events.RetailVisitConfirmedData
import com.bradavel.praia_sdk_android.analytics.events.RetailVisitEvent
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitView
import com.bradavel.praia_sdk_android.databinding.FragmentPaymentInformationBinding
import com.bradavel.praia_sdk_android.dna.core.extensions.hideKeyboard
import com.bradavel.praia_sdk_android.dna.core.ui.DatePickerDialog
import com.bradavel.praia_sdk_android.dna.core.util.setOnSafeClickListener
import com.bradavel.praia_sdk_android.exts.addToCalendar
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.exts.showItemListDialog
import com.bradavel.praia_sdk_android.exts.showMaterialDialog
import com.bradavel.praia_sdk_android.exts.showTryAgainDialog
import com.bradavel.praia_sdk_android.exts.toDate
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.ui.common.ScrollStateProvider
import com.bradavel.praia_sdk_android.ui.common.tabs.TabsAdapter
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.demographics.viewmodels.GenderModel
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.ServiceKeyViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel
import com.bradavel.praia_sdk_android.util.PatientDataStore
import io.card.payment.CardIOActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.elroro.ElroRoSDK
import org.elroro.services.NetworkError
import org.elroro.services.models.PatientDeclaration
import org.elroro.services.models.SelfPayment
import org.elroro.services.patient.models.PatientDemographics
import org.elroro.services.retail.RetailService
import org.elroro.services.retail.errors.AlreadyBookedAtSameTimeError
import org.elroro.services.retail.errors.FailedToBookError
import org.elroro.services.retail.errors.SomeoneElseHasBookedError
import org.elroro.services.retail.errors.TimeSlotInPastError
import org.elroro.services.retail.models.RetailDepartment
import org.elroro.services.retail.models.RetailVisitInformation

/**
 * Fragment for the payment screen, also reporting scroll state through ScrollStateProvider.
 */
class PaymentInformationFragment : Fragment(), ScrollStateProvider {
    /**
     * The flow argument picks the analytics event, the tab set and the submit path used throughout
     * this class.
     */
    val navArgs: PaymentInformationFragmentArgs by navArgs()
    /**
     * Services are resolved from the global Koin container on first access; SYNCHRONIZED makes
     * that first resolution thread-safe.
     */
    private val toolbarController: ScreenViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get<ScreenViewModel>()
    }
    private val authService: AuthService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get<AuthService>()
    }
    private val retailService: RetailService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get<RetailService>()
    }

    /**
     * Resolved from the SchedulingFlow scope, so these instances follow that scope's lifetime
     * rather than this fragment's.
     */
    val paymentViewModel: PaymentInformationViewModel by lazy {
        getKoinScope(AppScopes.SchedulingFlow).get<PaymentInformationViewModel>()
    }

    val patientInformationStore: PatientInformationFormViewModel by lazy {
        getKoinScope(AppScopes.SchedulingFlow).get<PatientInformationFormViewModel>()
    }

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPaymentInformationBinding
    /**
     * Holds only the card-token subscription from submitVirtualPayment; other subscribers go to
     * the lifecycle instead.
     */
    val disposables = CompositeDisposable()
    /**
     * The two request codes must differ so onActivityResult can tell the front card image from the
     * back one.
     */
    val frontCardRequestCode = 100
    val backCardRequestCode = 200
    /**
     * Passed to card.io as EXTRA_UNBLUR_DIGITS when the scanner is launched.
     */
    val unblurDigitCount = 4

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only Retail and Virtual record a screen view; Vaccine and any other flow record nothing.
        when(navArgs.flow) {
            Flow.Retail -> AnalyticsTracker.trackView(RetailVisitEvent.PaymentView())
            Flow.Virtual -> AnalyticsTracker.trackView(VirtualVisitView.VirtualPaymentView())
            Flow.Vaccine -> Unit
            else -> Unit
        }

        binding = FragmentPaymentInformationBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // clear() disposes the pending card-token request but leaves the container usable, so a
        // recreated view can add to it again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        LogManager.getInstance().i("PaymentInformationFragment: View Created.")
        toolbarController.setTitle(getString(R.string.bx_payment_information_toolbar_title))
        toolbarController.setToolbarVisible(true)
        // The flow is copied onto the view model before the binding receives it.
        paymentViewModel.flow = navArgs.flow
        // cardEntered starts as true only when the patient is someone other than the account
        // holder.
        paymentViewModel.cardViewModel.cardEntered = patientInformationStore.isSomeoneElse()
        binding.setViewModel(paymentViewModel)
        // Retail and Vaccine book directly on this screen, so the button reads Confirm and the
        // title is shown.
        if (navArgs.flow == Flow.Retail || navArgs.flow == Flow.Vaccine) {
            binding.continueButton.setText(R.string.confirm)
            binding.titleText.visibility = View.VISIBLE
        }
        // Tabs are set up last; setupTabs reads the recycler view and writes confirmed on the view
        // model.
        bindClickListeners()
        strikeThroughServiceKeyHint()
        setupTabs()
    }

    fun bindClickListeners() {
        // Both Retail and Vaccine go through the same booking path; any other flow ignores the
        // tap.
        binding.continueButton.setOnSafeClickListener {
            it.hideKeyboard()
            when (navArgs.flow) {
                Flow.Retail -> submitRetailBooking()
                Flow.Virtual -> submitVirtualPayment()
                Flow.Vaccine -> submitRetailBooking()
                else -> Unit
            }
        }

        // The birth date picker opens from this field, and the insurance user form is marked
        // touched first.
        binding.paymentSummaryView.paymentMethodView.inputEditText.setOnClickListener {
            paymentViewModel.insuranceViewModel.userViewModel.touched = true
            showBirthDatePicker()
        }

        // Skipping goes straight to the visit summary without submitting any payment.
        binding.paymentMethodsView.skipStepText.setOnSafeClickListener {
            findNavController().navigate(
                PaymentInformationFragmentDirections.toVisitSummaryFragment(navArgs.flow)
            )
        }

        // Each card outline starts the scanner with its own request code, which decides where the
        // image is stored.
        binding.paymentMethodsView.frontCardBorder.setOnSafeClickListener {
            launchCardScanner(frontCardRequestCode)
        }

        binding.paymentMethodsView.backCardBorder.setOnSafeClickListener {
            launchCardScanner(backCardRequestCode)
        }

        binding.emptyStateView.button.setOnSafeClickListener {
            it.hideKeyboard()
            verifyCouponCode()
        }

        // The gender picker opens both on a tap on the click zone and when the field gains focus;
        // losing focus does nothing.
        binding.paymentSummaryView.timeView.viewClickZone.setOnClickListener {
            showGenderPicker()
        }

        binding.paymentSummaryView.timeView.inputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showGenderPicker()
            }
        }
    }

    fun setupTabs() {
        // The callback stores whichever tab the user selects as the payment source.
        TabsAdapter.setUpPaymentRecyclerView(binding.recyclerView) {
            paymentViewModel.paymentSource = it
        }
        // If the adapter is not a TabsAdapter, setup stops here and confirmed and tab selection
        // are left unchanged.
        val tabsAdapter = binding.recyclerView.adapter as? TabsAdapter ?: return
        when (navArgs.flow) {
            Flow.Retail -> {
                LogManager.getInstance().i("PaymentInformationFragment: retail payment")
                // Retail shows the base payment tab unselected and pre-selects self-pay.
                tabsAdapter.updateTab(paymentViewModel.paymentBaseViewModel, isSelected = false)
                tabsAdapter.updateTab(paymentViewModel.selfPayViewModel, isSelected = true)
            }
            Flow.Virtual -> {
                LogManager.getInstance().i("PaymentInformationFragment: virtual payment.")
                // Payers start loading in the background while the tabs are being added.
                loadInsurancePayers()
                tabsAdapter.updateTab(paymentViewModel.insuranceViewModel, isSelected = true)
                tabsAdapter.updateTab(paymentViewModel.cardViewModel, isSelected = true)
                tabsAdapter.updateTab(paymentViewModel.couponViewModel, isSelected = true)
                tabsAdapter.updateTab(paymentViewModel.selfPayViewModel, isSelected = false)
            }
            Flow.Vaccine -> {
                LogManager.getInstance().i("PaymentInformationFragment: Vaccine retail payment")
                tabsAdapter.updateTab(paymentViewModel.paymentBaseViewModel, isSelected = false)
                tabsAdapter.updateTab(paymentViewModel.selfPayViewModel, isSelected = true)
            }
            else -> Unit
        }
        // confirmed is true only when more than one tab ended up in the adapter.
        paymentViewModel.confirmed = tabsAdapter.hasMultipleTabs()
        tabsAdapter.ensureTabSelected()
    }

    fun loadInsurancePayers() {
        // loading stays true until either the success or the error callback clears it.
        paymentViewModel.insuranceViewModel.loading = true

        // The tenant name comes from a string resource and is sent with the payer request.
        val payersObservable = ElroRoSDK.paymentService
            .getInsurancePayers(getString(R.string.tenant))

        val payersObserver = payersObservable.subscribe({ payers ->
            LogManager.getInstance().i("PaymentInformationFragment: Get insurance payers successful")
            paymentViewModel.insuranceViewModel.loading = false
            // Payers are copied into a mutable list before being stored.
            paymentViewModel.insuranceViewModel.paymentInfoViewModel.payers = payers.toMutableList()
        }, {
            onInsurancePayersError(it)
        })

        // The subscriber is registered with the fragment lifecycle as an observer.
        lifecycle.addObserver(payersObserver)
    }

    private fun onInsurancePayersError(error: Throwable) {
        LogManager.getInstance().e(error, "PaymentInformationFragment: Get insurance payers error")
        paymentViewModel.insuranceViewModel.loading = false
    }

    fun launchCardScanner(cardFaceRequestCode: Int) {
        // card.io is set up to capture only a card image: manual entry, number scanning and
        // confirmation are suppressed, the UI is English with a blue guide, and unblurDigitCount
        // digits stay unblurred.
        val scanIntent = Intent(context, CardIOActivity::class.java)
            .putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            .putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
            .putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, Locale.ENGLISH.language)
            .putExtra(CardIOActivity.EXTRA_GUIDE_COLOR, Color.BLUE)
            .putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
            .putExtra(CardIOActivity.EXTRA_SUPPRESS_SCAN, true)
            .putExtra(CardIOActivity.EXTRA_RETURN_CARD_IMAGE, true)
            .putExtra(CardIOActivity.EXTRA_UNBLUR_DIGITS, unblurDigitCount)
        // The result comes back to onActivityResult with the same request code.
        startActivityForResult(scanIntent, cardFaceRequestCode)
    }

    fun verifyCouponCode() {
        val couponViewModel = paymentViewModel.couponViewModel
        // Any earlier discount is cleared before the new code is checked, so a failed check does
        // not leave an old discount applied.
        couponViewModel.clearAppliedKey()

        // A null input is sent as an empty string; a non-String value would make the cast throw.
        val verifyObservable = ElroRoSDK.paymentService
            .verifyCouponCode(couponViewModel.input.value as String? ?: "")

        val verifyObserver = verifyObservable.subscribe({ discount ->
            onServiceKeyVerified(couponViewModel, discount)
        }, { error ->
            onServiceKeyFailed(couponViewModel, error)
        })

        lifecycle.addObserver(verifyObserver)
        // Loading is cleared through onDisposed rather than in either result callback, and the
        // hook is set after subscribe has been called.
        verifyObserver.onDisposed = {
            clearCouponLoading()
        }
    }

    private fun onServiceKeyVerified(couponViewModel: ServiceKeyViewModel, discount: Double) {
        LogManager.getInstance().i("PaymentInformationFragment: service key verified successfully")
        // The returned discount value is applied to the coupon tab.
        couponViewModel.applyDiscount(discount)
    }

    private fun onServiceKeyFailed(couponViewModel: ServiceKeyViewModel, error: Throwable) {
        LogManager.getInstance().e(error, "PaymentInformationFragment: service key verification failed")
        // Any error, network errors included, marks the entered key as invalid.
        couponViewModel.markKeyInvalid()
    }

    private fun clearCouponLoading() {
        paymentViewModel.couponViewModel.loading = false
    }

    fun showGenderPicker() {
        // Without an attached activity no dialog is shown.
        activity?.run {
            val genders = paymentViewModel.insuranceViewModel.demographicsViewModel
            // Every dataSource entry is cast to GenderModel, so any other item type throws
            // ClassCastException; the picked item is passed to selectItem.
            showItemListDialog(genders.dataSource.map { (it as GenderModel).name }, resources.getString(R.string.bx_gender_hint)) {
                paymentViewModel.insuranceViewModel.demographicsViewModel.selectItem(it)
            }
        }
    }

    private fun showBirthDatePicker() {
        // The picker opens on the date already held by the user view model, read from its Calendar
        // fields.
        val initialDate = paymentViewModel.insuranceViewModel.userViewModel.calendar
        DatePickerDialog(requireContext(),
            initialDate[Calendar.YEAR], initialDate[Calendar.MONTH], initialDate[Calendar.DAY_OF_MONTH],
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                paymentViewModel.insuranceViewModel.userViewModel.setDate(year, month, day)
            }).show()
    }

    fun submitVirtualPayment() {
        // For card payments the header card widget is attached, with a US ZIP code required,
        // before validation runs.
        if (paymentViewModel.isSelfPayCard) {
            paymentViewModel.cardViewModel.cardWidget = binding.headerView.cardWidget.apply {
                usZipCodeRequired = true
            }
        }

        // refresh runs before isValid so validation sees the current form state.
        paymentViewModel.refresh()
        if (paymentViewModel.isValid()) {
            // Insurance is checked first, then card, then service key; if none applies, a valid
            // form does nothing.
            when {
                paymentViewModel.isInsurance -> navigateToConfirmation()
                paymentViewModel.isSelfPayCard -> {
                    // paymentValid is true only while the token request is pending; both outcomes
                    // set it back to false.
                    paymentViewModel.paymentValid = true
                    val paymentObservable = paymentViewModel.cardViewModel.createCardToken()
                    val paymentObserver = paymentObservable.subscribe({
                        onVirtualPaymentSuccess()
                    }, { error ->
                        LogManager.getInstance().e(error, "PaymentInformationFragment: Virtual self payment failed")
                        paymentViewModel.paymentValid = false
                        activity?.showTryAgainDialog(getString(R.string.bx_stripe_credit_card_validation_error))
                    })
                    // Kept in disposables so a request still pending when the view is destroyed is
                    // disposed.
                    disposables.add(paymentObserver)
                }
                paymentViewModel.isServiceKey -> {
                    navigateToConfirmation()
                }
            }
        }
    }

    private fun onVirtualPaymentSuccess() {
        LogManager.getInstance().i("PaymentInformationFragment: Virtual self payment successful")
        // The pending flag is cleared before the screen is left.
        paymentViewModel.paymentValid = false
        navigateToConfirmation()
    }

    fun navigateToConfirmation() {
        findNavController().navigate(
            PaymentInformationFragmentDirections.toVisitSummaryFragment(navArgs.flow)
        )
    }

    fun submitRetailBooking() {
        // paymentValid is set before booking; the confirmation dialog or the error handler sets it
        // back.
        paymentViewModel.paymentValid = true
        scheduleRetailAppointment()
    }

    fun scheduleRetailAppointment() {
        // The slot and clinic come from the RetailAppointmentFlow scope, patient data from the
        // global container, and the visit reason from the SchedulingFlow scope.
        val clinicSlotViewModel = getKoinScope(AppScopes.RetailAppointmentFlow).get<ClinicSlotViewModel>()
        val patientDataStore = KoinManager.getKoin().get<PatientDataStore>()
        val reasonForVisit = getKoinScope(AppScopes.SchedulingFlow).get<ReasonForVisitViewModel>()

        val selectedTab = paymentViewModel.paymentBaseViewModel.label
        val department = clinicSlotViewModel.clinic
        val slot = clinicSlotViewModel.timeSlot
        // Demographics are looked up by the clinic's EHR system name and may be null; the handlers
        // tolerate that.
        val demographics = patientDataStore.getDemographicsById(clinicSlotViewModel.clinic.ehrSystemName)

        // Retail and Vaccine bookings always send a SelfPayment, whatever tab is selected.
        val paymentDetails = SelfPayment()
        // A null contact preference is sent as an empty string.
        val contactInfo = patientInformationStore.formData.userPreferences.value as String? ?: ""

        // The visit information holds the reason, a Self or Other declaration, the account email,
        // the contact preference, and the relationship only when booking for someone else.
        val elroroTimeSlotInfo = RetailVisitInformation(
            reasonForVisit.displayText,
            if (patientInformationStore.isSelf())
                PatientDeclaration.Self else PatientDeclaration.Other,
            authService.getEmail(),
            contactInfo,
            if (patientInformationStore.isSomeoneElse())
                patientInformationStore.demographicsViewModel.demographicsSummary.selectedRelationship else null)

        // requireNotNull throws IllegalArgumentException before any request is made if there is no
        // self patient.
        val bookObservable = retailService
            .scheduleRetailAppointment(
                paymentDetails,
                elroroTimeSlotInfo,
                slot,
                clinicSlotViewModel.clinic.ehrSystemName,
                requireNotNull(patientDataStore.selfPatient) {
                    "patientElroRoPatient is required for scheduleRetailAppointment"
                },
                patientDataStore.currentPatient)

        // Department and demographics are captured at request time and passed to whichever handler
        // runs.
        val bookObserver = bookObservable.subscribe({ visitId ->
            onRetailBookingSuccess(department, demographics, visitId)
        }, { error ->
            onRetailBookingError(department, demographics, error)
        })

        lifecycle.addObserver(bookObserver)
    }

    private fun onRetailBookingSuccess(department: RetailDepartment, demographics: PatientDemographics?, visitId: String) {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault())

        val clinicName = department.departmentName
        val selectedTab = paymentViewModel.paymentSource
        // The state comes from the first address only; with no demographics or addresses it
        // becomes an empty string.
        val state = demographics?.addresses?.firstOrNull()?.state ?: ""
        val gender = demographics?.gender
        val patientDeclaration = patientInformationStore.patientDeclaration
        // The confirmed-visit event carries the clinic, payment source, state, gender and patient
        // declaration.
        AnalyticsTracker.trackData(RetailAnalyticEvent.VisitConfirmedEvent(clinicName, selectedTab, state, gender, patientDeclaration))
        LogManager.getInstance().i("PaymentInformationFragment: Retail appointment booking successful.")
        showConfirmationDialog()
    }

    private fun onRetailBookingError(department: RetailDepartment, demographics: PatientDemographics?, error: Throwable) {
        LogManager.getInstance().e(error, "PaymentInformationFragment: scheduleRetailAppointment failed from ElroRo")

        val clinicName = department.departmentName
        val selectedTab = paymentViewModel.paymentSource
        val state = demographics?.addresses?.firstOrNull()?.state ?: ""
        val gender = demographics?.gender
        val patientDeclaration = patientInformationStore.patientDeclaration
        // A failed booking reports the same fields as a successful one, under the
        // unsuccessful-visit event.
        AnalyticsTracker.trackData(RetailAnalyticEvent.VisitUnsuccessfulEvent(clinicName, selectedTab, state, gender, patientDeclaration))

        paymentViewModel.paymentValid = false
        // A local function is used so it can be passed as a function reference; every error
        // dialog's button leads back to the retail screen.
        fun navigationErrorDialog() = navigateBack(this)
        // Each known booking error has its own message; anything else shows the generic
        // unexpected-error text. All of them share the same button and navigation.
        when (error) {
            is SomeoneElseHasBookedError -> {
                activity?.showMaterialDialog(
                    message = R.string.bx_appointment_someone_else_has_booked,
                    positiveText = R.string.continue_text,
                    positiveButtonCallback = ::navigationErrorDialog)
            }
            is AlreadyBookedAtSameTimeError -> {
                activity?.showMaterialDialog(
                    message = R.string.bx_appointment_already_booked,
                    positiveText = R.string.continue_text,
                    positiveButtonCallback = ::navigationErrorDialog)
            }
            is FailedToBookError -> {
                activity?.showMaterialDialog(
                    message = R.string.bx_appointment_failed_to_book,
                    positiveText = R.string.continue_text,
                    positiveButtonCallback = ::navigationErrorDialog)
            }
            is NetworkError.ServiceUnavailableError -> {
                activity?.showMaterialDialog(
                    message = R.string.bx_appointment_unconfirmed_error,
                    positiveText = R.string.continue_text,
                    positiveButtonCallback = ::navigationErrorDialog)
            }
            is TimeSlotInPastError -> {
                activity?.showMaterialDialog(
                    message = R.string.bx_appointment_timeslot_in_past,
                    positiveText = R.string.continue_text,
                    positiveButtonCallback = ::navigationErrorDialog)
            }
            else -> {
                activity?.showMaterialDialog(
                    message = R.string.error_unexpected_message,
                    positiveText = R.string.continue_text,
                    positiveButtonCallback = ::navigationErrorDialog)
            }
        }
    }

    /**
     * resultCode is not checked: a captured image is used whenever data holds one, the front code
     * sets icon, the back code sets selectedIcon, and other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            val cardImage = CardIOActivity.getCapturedCardImage(data)
            if (cardImage != null) {
                LogManager.getInstance().i("PaymentInformationFragment: Insurance card image captured successfully!")
                if (requestCode == frontCardRequestCode) {
                    paymentViewModel.paymentBaseViewModel.icon = BitmapDrawable(resources, cardImage)
                } else if (requestCode == backCardRequestCode) {
                    paymentViewModel.paymentBaseViewModel.selectedIcon = BitmapDrawable(resources, cardImage)
                }
            }
        }
    }

    fun strikeThroughServiceKeyHint() {
        val hintText: TextView = binding.emptyStateView.footerText
        // Or-ing the flag keeps the paint flags already set on the footer text.
        hintText.paintFlags = hintText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * The value returned is a string resource id, not a measured scroll offset.
     */
    override fun getScrollPosition(): Int {
        return R.string.bx_navigation_to_home_confirmation_from_booking_pages
    }

    override fun isScrollable(): Boolean {
        return true
    }

    fun showConfirmationDialog() {
        // The arguments are passed in order: message, no title, Continue leading to the visit
        // summary, a second button that adds the visit to the calendar, and a final false flag.
        activity?.showMaterialDialog(
            R.string.bx_retail_appointment_confirmed,
            null,
            R.string.continue_text,
            { navigateToNextStep(this) },
            R.string.bx_retail_appointment_add_to_calendar,
            { navigateToCalendarAdd(this) },
            false,
        )
        // The dialog does not block, so the pending flag is cleared as soon as it is shown, before
        // either button is pressed.
        paymentViewModel.paymentValid = false
    }

    /**
     * The helpers take the fragment explicitly, since companion functions have no fragment
     * instance of their own.
     */
    private companion object {
        private fun navigateToNextStep(fragment: PaymentInformationFragment) =
            fragment.findNavController().navigate(
                PaymentInformationFragmentDirections.toVisitSummaryFragment(
                    fragment.navArgs.flow
                )
            )

        /**
         * Builds the calendar entry from the booked slot, then navigates away and hands the entry
         * to the calendar.
         */
        private fun navigateToCalendarAdd(fragment: PaymentInformationFragment) {
            val clinicSlotViewModel =
                fragment.getKoinScope(AppScopes.RetailAppointmentFlow).get<ClinicSlotViewModel>()

            // For example, a 30-minute slot gives an end time 1,800,000 ms after its start.
            val startDate = clinicSlotViewModel.timeSlot.slotDateTime.toDate()
            // Duration is converted from minutes to milliseconds
            val endDate = Date(
                startDate.time + clinicSlotViewModel.timeSlot.durationInMins * 60000
            )

            val location = clinicSlotViewModel.getClinicAddressText()
            // The six instruction strings become the event description, one per line, in the order
            // listed.
            val description = listOf(
                R.string.visit_summary_additional_instructions_subtitle1,
                R.string.visit_summary_additional_instructions_subtitle2,
                R.string.visit_summary_additional_instructions_subtitle3,
                R.string.visit_summary_additional_instructions_subtitle4,
                R.string.visit_summary_additional_instructions_subtitle5,
                R.string.visit_summary_additional_instructions_subtitle6,
            ).joinToString(
                separator = "\n"
            ) { getStringForIndex(fragment, it) }

            // Navigation to the summary happens before the analytics event and the calendar
            // request; if the fragment then has no activity, the calendar step is skipped.
            fragment.findNavController().navigate(
                PaymentInformationFragmentDirections.toVisitSummaryFragment(
                    fragment.navArgs.flow
                )
            )

            AnalyticsTracker.trackData(RetailVisitConfirmedData())
            fragment.activity?.let { context ->
                val title = fragment.getString(R.string.appointment_review_add_to_calender_info)
                context.addToCalendar(startDate, endDate, title, location, description)
            }
        }

        /**
         * The Int received is used directly as a string resource id.
         */
        private fun getStringForIndex(fragment: PaymentInformationFragment, index: Int) = fragment.getString(index)

        /**
         * Goes to the retail screen; all booking-error dialogs use this.
         */
        private fun navigateBack(fragment: PaymentInformationFragment) = fragment.findNavController().navigate(PaymentInformationFragmentDirections.toRetailFragment())
    }
}
