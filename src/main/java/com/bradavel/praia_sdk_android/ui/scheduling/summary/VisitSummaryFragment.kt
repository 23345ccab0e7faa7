/*
 * Builds the visit confirmation screen as a RecyclerView of view models, with rows chosen by the
 * booking flow in the navigation arguments: Retail and Vaccine show clinic slot details and a
 * confirm button, and Virtual shows patient, payment, reason and consent rows. Dependencies are
 * resolved lazily from Koin, some globally and some from scheduling scopes that
 * closeSchedulingScopes closes once the user leaves the flow. Consent confirmation goes through
 * ensureFcmTokenThenStart, which requests a push token when none is cached before
 * startVirtualVisit checks stored state, builds the visit request and subscribes to the virtual
 * service. On success the visit intent is posted over EventBus and the user returns to the
 * dashboard, while failures are routed to handleVirtualVisitError, which picks a dialog by error
 * type.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.summary

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradavel.praia_sdk_android.EventListenerProvider
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.NavigationDirections
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.RetailVisitConfirmedData
import com.bradavel.praia_sdk_android.analytics.events.RetailVisitEvent
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitEvent
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitView
import com.bradavel.praia_sdk_android.databinding.BxListItemVisitSummaryReasonForVisitBinding
import com.bradavel.praia_sdk_android.databinding.VisitSummaryAppointmentDetailsBinding
import com.bradavel.praia_sdk_android.databinding.BxFragmentVisitSummaryBinding
import com.bradavel.praia_sdk_android.databinding.VisitSummaryConsentItemBinding
import com.bradavel.praia_sdk_android.databinding.VisitSummaryInstructionsBinding
import com.bradavel.praia_sdk_android.databinding.VisitSummaryPatientInfoBinding
import com.bradavel.praia_sdk_android.databinding.VisitSummaryPaymentInfoBinding
import com.bradavel.praia_sdk_android.databinding.VisitSummaryPaymentInfoCardBinding
import com.bradavel.praia_sdk_android.databinding.VisitSummaryPaymentInfoInsuranceBinding
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.recyclerview.ViewModelAdapter
import com.bradavel.praia_sdk_android.dna.core.util.setOnSafeClickListener
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.exts.makeClickable
import com.bradavel.praia_sdk_android.exts.navigateTo
import com.bradavel.praia_sdk_android.exts.setupLinksAndRemoveUnderline
import com.bradavel.praia_sdk_android.exts.showMaterialDialog
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.pushnotification.PushNotificationManager
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.ui.common.ScrollStateProvider
import com.bradavel.praia_sdk_android.ui.dashboard.DashboardDirections
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.demographics.patientinformation.PatientInformationFormViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentInformationViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.PaymentSource
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.BalanceTracker
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.ClinicViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.DateTimeViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.MessageViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.ProviderViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.SummaryDetailsViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.SummaryOptionsViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.TitleViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.VirtualVisitEvent as VirtualVisitStartedEvent
import com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.VirtualVisitLandingViewModel
import com.bradavel.praia_sdk_android.util.DividerItemDecoration
import com.bradavel.praia_sdk_android.util.PatientDataStore

import java.text.SimpleDateFormat
import java.util.Locale

import org.elroro.services.NetworkError
import org.elroro.services.models.PatientDeclaration
import org.elroro.services.virtualvisit.VirtualService
import org.elroro.services.virtualvisit.errors.NeedPermissionError
import org.elroro.services.virtualvisit.models.DefaultVirtualVisitTypes
import org.elroro.services.virtualvisit.models.VirtualVisitDetails
import org.greenrobot.eventbus.EventBus

/**
 * Acts as a ScrollStateProvider so a host can ask whether this screen scrolls; every branch of its
 * setup reads navArgs.flow.
 */
class VisitSummaryFragment : Fragment(), ScrollStateProvider {
    /**
     * The flow argument selects the adapter rows, toolbar title and visibility, back handling and
     * analytics view, so it must be present whenever this fragment is navigated to.
     */
    val navArgs: VisitSummaryFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView; reading it before then, for example from setupRecyclerView called
     * early, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BxFragmentVisitSummaryBinding

    /**
     * These global dependencies are fetched from Koin on first access under a synchronized lazy,
     * so each property resolves once per fragment instance and then keeps that instance.
     */
    private val appConfiguration: AppConfiguration by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get()
    }

    private val paymentSourceViewModel: BalanceTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get()
    }

    private val authService: AuthService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get()
    }

    private val toolbarViewModel: ScreenViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get()
    }

    private val demographicsRepository: PatientDataStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get()
    }

    private val virtualService: VirtualService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get()
    }

    private val pushTokenManager: PushNotificationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get()
    }

    private val virtualVisitService: VisitSession by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get()
    }

    /**
     * Resolved from the SchedulingFlow scope on first access. Because Kotlin's lazy caches its
     * value, a property already read keeps its instance even after closeSchedulingScopes closes
     * that scope.
     */
    val paymentInfo: PaymentInformationViewModel by lazy {
        getKoinScope(AppScopes.SchedulingFlow).get()
    }

    private val patientInfoViewModel: PatientInformationFormViewModel by lazy {
        getKoinScope(AppScopes.SchedulingFlow).get()
    }

    /**
     * Only used to resolve the region code in startVirtualVisit; it shares the
     * VirtualAppointmentFlow scope with summaryViewModel.
     */
    private val virtualLandingViewModel: VirtualVisitLandingViewModel by lazy {
        getKoinScope(AppScopes.VirtualAppointmentFlow).get()
    }

    private val clinicSlotViewModel: ClinicSlotViewModel by lazy {
        getKoinScope(AppScopes.RetailAppointmentFlow).get()
    }

    /**
     * The same instance is placed in the Virtual adapter list and read for its enabled flag when
     * the visit request is built.
     */
    val summaryViewModel: SummaryOptionsViewModel by lazy {
        getKoinScope(AppScopes.VirtualAppointmentFlow).get()
    }

    /**
     * Closes the retail, scheduling, retail appointment and virtual appointment scopes together.
     * It is called from the Retail back handler, the Retail and Vaccine confirm button, and a
     * successful virtual visit, so the next booking resolves fresh view models.
     */
    fun closeSchedulingScopes() {
        getKoinScope(AppScopes.RetailFragment).close()
        getKoinScope(AppScopes.SchedulingFlow).close()
        getKoinScope(AppScopes.RetailAppointmentFlow).close()
        getKoinScope(AppScopes.VirtualAppointmentFlow).close()
    }

    /**
     * Assembles the row view models for the current flow. Retail and Vaccine get the same two
     * rows, Virtual gets four rows in display order (patient, payment, reason, consent), and any
     * other flow gets an empty list, which leaves the list blank.
     */
    fun createAdapter(): ViewModelAdapter {
        val viewmodels: List<CompositeViewModel> = when (navArgs.flow) {
            Flow.Retail -> {
                LogManager.instance().logInfo("VisitSummaryFragment: Retail Visit summary view created!")
                listOf(clinicSlotViewModel, SummaryDetailsViewModel())
            }

            Flow.Vaccine -> {
                LogManager.instance().logInfo("VisitSummaryFragment: Vaccine Retail Visit summary view created!")
                listOf(clinicSlotViewModel, SummaryDetailsViewModel())
            }

            Flow.Virtual -> {
                LogManager.instance().logInfo("VisitSummaryFragment: Virtual Visit summary view created!")
                listOf(
                    ProviderViewModel().apply {
                        // For the signed-in patient the row shows stored demographic names. String
                        // templates print missing parts as text, so given "Ana" with no family
                        // name becomes "Ana null".
                        if (patientInfoViewModel.isSelf()) {
                            providerName = "${demographicsRepository.demographics?.name?.given} ${demographicsRepository.demographics?.name?.family}"
                            // Takes the first non-null of the form's userPreferences value and the
                            // stored home phone. If both are null, the exception escapes
                            // createAdapter and setupRecyclerView, failing view creation. The cast
                            // to String? also throws ClassCastException if the value is a non-null
                            // non-String.
                            providerSpecialty = (
                                patientInfoViewModel.formData.userPreferences.value as String?
                                    ?: demographicsRepository.demographics?.homePhone
                                    ?: throw Exception("Missing demographics")
                            )
                        } else {
                            // For someone else, the name comes from the two demographic form
                            // inputs, and the second value falls back the same way as in the self
                            // branch.
                            providerName = "${patientInfoViewModel.demographicsViewModel.firstInput.value} ${patientInfoViewModel.demographicsViewModel.secondInput.value}"
                            providerSpecialty = (
                                patientInfoViewModel.demographicsViewModel.userIdentity.value as String?
                                    ?: demographicsRepository.demographics?.homePhone
                                    ?: throw Exception("Missing demographics")
                            )
                        }
                    }, createSummaryItem(),
                    TitleViewModel().apply {
                        // Shows the reason stored in the visit session; editing it happens in the
                        // screen opened by openEditReason.
                        title = virtualVisitService.getReasonForVisit()
                    }, summaryViewModel
                )
            }
            else -> ArrayList()
        }.toList()

        // Picks a binding by the runtime type of each view model. Types not listed here, such as
        // EmptySummaryItem, reach the else branch and get a null binding. Each inflate helper also
        // wires click handlers back into this fragment.
        return object : ViewModelAdapter(viewmodels.toMutableList<BaseViewModel>()) {
            override fun getViewDataBinding(
                objectInstance: BaseViewModel,
                inflater: LayoutInflater,
                parent: ViewGroup?,
                isInflateCreated: Boolean
            ): ViewDataBinding? {
                return when (objectInstance) {
                    is ClinicSlotViewModel ->
                        VisitSummaryAppointmentDetailsBinding.inflate(inflater, parent, isInflateCreated)
                    is ProviderViewModel -> inflateSimpleItem(inflater, parent, isInflateCreated)
                    is TitleViewModel -> inflateEditReason(inflater, parent, isInflateCreated)
                    is ClinicViewModel -> VisitSummaryPaymentInfoInsuranceBinding.inflate(inflater, parent, isInflateCreated)
                    is MessageViewModel -> VisitSummaryPaymentInfoCardBinding.inflate(inflater, parent, isInflateCreated)
                    is DateTimeViewModel -> inflateStrikethroughItem(inflater, parent, isInflateCreated)
                    is SummaryDetailsViewModel -> inflateConfirmButton(inflater, parent, isInflateCreated)
                    is SummaryOptionsViewModel -> inflateConsentVisit(inflater, parent, isInflateCreated)
                    else -> null
                }
            }
        }
    }

    /**
     * Only the Retail flow reports itself as not scrollable; Vaccine and Virtual both report true.
     */
    override fun isScrollable(): Boolean =
        navArgs.flow != Flow.Retail

    override fun getScrollPosition(): Int =
        R.string.bx_navigation_to_home_confirmation_from_booking_pages

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only Retail overrides back, sending the user to the dashboard instead of the previous
        // booking step. The fragment is passed as lifecycle owner, so the callback is removed when
        // this fragment is destroyed. The isAdded check keeps findNavController from running on a
        // detached fragment.
        if (navArgs.flow == Flow.Retail) {
            activity?.onBackPressedDispatcher?.addCallback(this) {
                if (isAdded) {
                    findNavController()
                        .navigate(NavigationDirections.toDashboardFragment(null, null))
                    closeSchedulingScopes()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Vaccine and any other flow track no view event. Because onCreateView runs again when the
        // fragment returns from the back stack, the event can be tracked more than once per visit.
        when (navArgs.flow) {
            Flow.Retail -> AnalyticsTracker.trackView(RetailVisitEvent.SummaryView())
            Flow.Virtual -> AnalyticsTracker.trackView(VirtualVisitView.VirtualSummaryView())
            else -> {}
        }
        // Inflated without a parent container; the root is attached by the fragment framework.
        binding = BxFragmentVisitSummaryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogManager.instance().logInfo("VisitSummaryFragment: view created!")
        toolbarViewModel.apply {
            // Retail and Vaccine get the summary title with the toolbar hidden, while other flows
            // get the confirm title with the toolbar shown; the toolbar is enabled in both cases.
            setTitle(if (navArgs.flow == Flow.Retail || navArgs.flow == Flow.Vaccine) getString(R.string.visit_summary_title) else getString(R.string.visit_confirm_title))
            setEnabled(true)
            setVisible(!(navArgs.flow == Flow.Retail || navArgs.flow == Flow.Vaccine))
        }

        // Must run after onCreateView so that binding is assigned.
        setupRecyclerView()
    }

    /**
     * Builds a new adapter on each call, so view models are re-read from Koin and the flow each
     * time the view is recreated.
     */
    fun setupRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            adapter = createAdapter()
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    1
                )
            )
        }
    }

    /**
     * The View parameter is unused and exists only to match the click-listener signature. The flow
     * is passed on so the reason screen knows which booking path it belongs to.
     */
    private fun openEditReason(view: View) {
        findNavController().navigate(
            SummaryDirections.toReasonForVisitFragment(navArgs.flow)
        )
    }

    /**
     * Maps the chosen payment source to a single summary row. Insurance becomes a ClinicViewModel
     * holding the two required insurance values, SelfPayCard becomes a MessageViewModel holding
     * the tracker's formatted amount, and SelfPay reuses the view model already held by
     * paymentInfo, so its adapter row depends on that object's runtime type.
     */
    fun createSummaryItem(): CompositeViewModel {
        return when (paymentInfo.paymentSource) {
            PaymentSource.Insurance -> {
                ClinicViewModel().apply {
                    clinicName = paymentInfo.insuranceViewModel.paymentInfoViewModel.getRequiredValue()
                    clinicAddress = paymentInfo.insuranceViewModel.inputViewModel.getRequiredValue()
                }
            }

            PaymentSource.SelfPayCard -> {
                MessageViewModel().apply {
                    message = paymentSourceViewModel.getFormattedAmount()
                }
            }

            PaymentSource.SelfPay -> paymentInfo.selfPayViewModel

            // For a service key, the date field holds the full amount and the time field holds the
            // discounted amount; the adapter renders DateTimeViewModel with the strikethrough
            // layout.
            PaymentSource.ServiceKey -> {
                DateTimeViewModel().apply {
                    date = paymentInfo.couponViewModel.formattedAmount
                    time = paymentInfo.couponViewModel.formattedDiscountedAmount
                }
            }

            else -> EmptySummaryItem()
        }
    }

    fun inflateSimpleItem(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        isInflateCreated: Boolean,
    ): ViewDataBinding {
        // Used for the patient row, which the adapter builds from ProviderViewModel.
        return VisitSummaryPatientInfoBinding.inflate(inflater, parent, isInflateCreated)
    }

    fun inflateStrikethroughItem(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        isInflateCreated: Boolean,
    ): ViewDataBinding {
        return VisitSummaryPaymentInfoBinding.inflate(inflater, parent, isInflateCreated).apply {
            // ORing in the flag keeps any existing paint flags on amountText and only adds
            // strike-through.
            amountText.paintFlags = amountText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun inflateEditReason(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        isInflateCreated: Boolean,
    ): ViewDataBinding {
        return BxListItemVisitSummaryReasonForVisitBinding.inflate(inflater, parent, isInflateCreated).apply {
            // The edit icon is the only way into the reason screen from this list.
            icon.setOnSafeClickListener(::openEditReason)
        }
    }

    fun inflateConfirmButton(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        isInflateCreated: Boolean,
    ): ViewDataBinding {
        return VisitSummaryInstructionsBinding.inflate(inflater, parent, isInflateCreated).apply {
            // The Retail and Vaccine confirm button ends the booking by returning to the
            // dashboard.
            actionButton.setOnSafeClickListener(::goToDashboard)
        }
    }

    fun inflateConsentVisit(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        isInflateCreated: Boolean,
    ): ViewDataBinding {
        return VisitSummaryConsentItemBinding.inflate(inflater, parent, isInflateCreated).apply {

            confirmButton.setOnSafeClickListener {
                // viewModel is the data-binding variable and may still be null right after
                // inflation; a tap then does nothing instead of starting a visit.
                this.viewModel?.let { ensureFcmTokenThenStart(it) }
            }

            // makeClickable receives the two link substrings and calls back with the one tapped.
            // The when compares it by value, so if both strings were equal only the first branch
            // would ever run.
            val fullText = this.titleText.context.getText(R.string.visit_summary_consent_text).toString()
            val linkTerms = this.titleText.context.getText(R.string.visit_summary_consent).toString()
            val linkPrivacy = this.titleText.context.getText(R.string.visit_summary_privacy).toString()
            // Inside the binding's apply, this refers to the binding, so the fragment is qualified
            // explicitly for navigation, strings and configuration.
            val wholeText = this.titleText.context.makeClickable(fullText, arrayOf(linkTerms, linkPrivacy)) { view, selectedItem ->
                when (selectedItem) {
                    linkTerms -> {
                        this@VisitSummaryFragment.findNavController()
                            .navigate(
                                NavigationDirections.toWebViewFragment(
                                    this@VisitSummaryFragment.getString(R.string.bx_consent_title),
                                    this@VisitSummaryFragment.appConfiguration.fetchDisplayUrlConfigs().virtualVisitTermsOfConsent
                                )
                            )
                    }
                    linkPrivacy -> {
                        this@VisitSummaryFragment.findNavController()
                            .navigate(
                                NavigationDirections.toWebViewFragment(
                                    this@VisitSummaryFragment.getString(R.string.terms_of_use_title),
                                    this@VisitSummaryFragment.appConfiguration.fetchDisplayUrlConfigs().virtualVisitPrivacyPolicy
                                )
                            )
                    }
                }
            }
            // The clickable text is set first, and link behaviour and underline removal are
            // applied to that text afterwards.
            this.titleText.text = wholeText
            this.titleText.setupLinksAndRemoveUnderline()
        }
    }

    /**
     * Scopes are closed before navigating, and the confirmed-visit data is tracked only after
     * navigation has been requested.
     */
    private fun goToDashboard(view: View) {
        closeSchedulingScopes()
        findNavController().navigate(NavigationDirections.toDashboardFragment(null, null))
        AnalyticsTracker.trackData(RetailVisitConfirmedData())
    }

    /**
     * Uses the safe call on activity, so no dialog is shown if the fragment is detached; tapping
     * OK goes to the dashboard.
     */
    fun showServerErrorDialog() {
        activity?.showMaterialDialog(
            R.string.error,
            R.string.virtual_visit_server_error_message,
            R.string.ok,
            this@VisitSummaryFragment::goToDashboardFromError
        )
    }

    private fun goToDashboardFromError() {
        navigateTo(DashboardDirections.toDashboardFragment(null, null))
    }

    /**
     * The loading flag guards against re-entry: a second tap while a request is in flight returns
     * at once. Every early exit below clears the flag, shows the server error dialog and logs the
     * missing piece. Checks run in order: region, demographics, EHR system name, contact phone,
     * then reason.
     */
    fun startVirtualVisit(viewModel: SummaryOptionsViewModel) {
        if (viewModel.getLoading()) return

        viewModel.setLoading(true)
        if (virtualVisitService.getRegionId().isEmpty()) {
            viewModel.setLoading(false)
            showServerErrorDialog()
            LogManager.instance()
                .logError(null, "VisitSummaryFragment: startVirtualVisit failed due to state missing.")
            return
        }
        val demographics = demographicsRepository.demographics
            ?: run {
                viewModel.setLoading(false)
                showServerErrorDialog()
                LogManager.instance()
                    .logError(null, "VisitSummaryFragment: startVirtualVisit failed due to demographics missing.")
                return
            }
        val ehrSystemName: String = demographics.getEhrSystemName()
            ?: run {
                viewModel.setLoading(false)
                showServerErrorDialog()
                LogManager.instance()
                    .logError(null, "VisitSummaryFragment: startVirtualVisit failed due to ehrSystemName missing.")
                return
            }

        // Unlike the patient row, there is no home phone fallback here, so a missing form value
        // stops the visit.
        val contactPhoneNumber: String = patientInfoViewModel.formData.userPreferences.value as String?
            ?: run {
                viewModel.setLoading(false)
                showServerErrorDialog()
                LogManager.instance()
                    .logError(null, "VisitSummaryFragment: startVirtualVisit failed due to contactPhoneNumber missing.")
                return
            }

        // run is inline, so the return inside the block exits startVirtualVisit itself, not just
        // the lambda.
        val visitReason: String = virtualVisitService.getReasonForVisit().run {
            if (isEmpty()) {
                viewModel.setLoading(false)
                showServerErrorDialog()
                LogManager.instance()
                    .logError(null, "VisitSummaryFragment: startVirtualVisit failed due to visitReason missing.")
                return
            }
            this
        }

        // isSelf and isSomeoneElse are checked separately, so the declaration and the relationship
        // below each follow their own predicate.
        val patientDeclaration = if (patientInfoViewModel.isSelf()) {
            PatientDeclaration.Self
        } else {
            PatientDeclaration.Other
        }
        val givenEmail = authService.getEmail()
        // Tags are taken from a VisitSession fetched from Koin at this point and are converted
        // with toString when the details are built.
        val analyticTags = KoinManager.getKoin().get<VisitSession>().consumeAnalyticTags()

        // A relationship is sent only when the visit is for someone else; otherwise the field is
        // null.
        val relationshipToPatient = if (patientInfoViewModel.isSomeoneElse()) {
            patientInfoViewModel.demographicsViewModel.demographicsSummary.selectedRelationship
        } else {
            null
        }

        // Arguments are positional up to the practice ID: the consent view model's enabled flag,
        // an empty list, the declaration, the region code, the reason, the virtual visit type, the
        // account email, the contact number, and a practice ID read from a string resource.
        val schedulingDetails = VirtualVisitDetails(
            summaryViewModel.enabled,
            emptyList(),
            patientDeclaration,
            virtualLandingViewModel.resolveRegionCode(),
            visitReason,
            DefaultVirtualVisitTypes.Virtual.type,
            givenEmail,
            contactPhoneNumber,
            getString(R.string.virtual_practice_id),
            preTriageTags = analyticTags.map { it.toString() },
            actorRelationshipToPatient = relationshipToPatient
        )

        // Built from the payment form before the request, so a failure here happens before any
        // network call.
        val paymentMethod = paymentInfo.createPaymentMethod()

        // requireNotNull throws IllegalArgumentException with this message when there is no
        // current patient. The request also carries the self patient and a freshly built push
        // registration.
        val observer = virtualService.createVirtualVisitWithPatientActor(
            this,
            requireNotNull(demographicsRepository.currentPatient) {
                "PatientElroRoPatient is required"
            },
            schedulingDetails,
            paymentMethod,
            demographicsRepository.selfPatient,
            pushTokenManager.buildRegisterPushNotification()
        ).subscribe(
            { resultPair ->
                val (sessionId, visitIntent) = resultPair

                // Gender comes from the demographics form for someone else and from the stored
                // patient otherwise; the address state below follows the same split.
                val gender = if (patientInfoViewModel.isSomeoneElse()) {
                    patientInfoViewModel.demographicsViewModel.demographics.selectedGender
                } else {
                    patientInfoViewModel.patientGender
                }

                @Suppress("UNUSED_VARIABLE")
                val startDateTime = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ssX",
                    Locale.getDefault()
                )
                AnalyticsTracker.trackData(
                    VirtualVisitEvent.VirtualVisitSummaryEvent(
                        paymentInfo.paymentSource,
                        ehrSystemName,
                        if (patientInfoViewModel.isSomeoneElse()) {
                            patientInfoViewModel.addressForSave.state
                        } else {
                            patientInfoViewModel.patientAddress.state
                        },
                        gender,
                        patientInfoViewModel.patientDeclaration
                    )
                )
                // Scopes are closed and the stored reason is cleared so that the next booking
                // starts empty; an empty reason would fail the visitReason check above.
                closeSchedulingScopes()
                virtualVisitService.setReasonForVisit("")
                // The host activity must implement EventListenerProvider, or this cast throws
                // ClassCastException.
                val eventListenerProvider = requireActivity() as EventListenerProvider
                eventListenerProvider.eventListener.onVirtualVisitCreated()
                // The visit ID (the host stores it for a rejoin; the pair's first is the visit
                // type, the ID is in the intent's visit data) and intent are handed off via
                // EventBus. Subscribers must be registered before navigation for the visit to start.
                val visitId = visitIntent.getParcelableExtra<org.elroro.services.virtualvisit.video.models.VirtualVisitData>("virtualVisitDataTag")?.virtualSession?.visitId
                // A missing visit ID is posted as an empty string, so subscribers always receive a
                // non-null ID.
                EventBus.getDefault().post(VirtualVisitStartedEvent(visitId.orEmpty(), visitIntent))
                navigateTo(DashboardDirections.toDashboardFragment(null, null))
                // Loading is cleared only after navigation has been requested.
                viewModel.setLoading(false)
                LogManager.instance()
                    .logInfo("VisitSummaryFragment: startVirtualVisit successful!")
            },
            {
                handleVirtualVisitError(viewModel, it)
            }
        )
        // The subscription is registered as an observer of this fragment's lifecycle.
        lifecycle.addObserver(observer)
    }

    /**
     * Chooses the response by error type. A permission error shows the service's permission
     * dialog, an unavailable service offers a no-op or a jump to clinics, and anything else offers
     * cancel or retry.
     */
    fun handleVirtualVisitError(viewModel: SummaryOptionsViewModel, error: Throwable) {
        if (error is NeedPermissionError) {
            // User denied permissions
            LogManager.instance()
                .logWarn("VisitSummaryFragment: startVirtualVisit failed due to user denied the camera & mic permissions")
            virtualService.showPermissionDialog(requireContext())
        } else if (error is NetworkError.ServiceUnavailableError) {
            LogManager.instance()
                .logError(error, "VisitSummaryFragment: startVirtualVisit failed due to server error")

            activity?.showMaterialDialog(
                R.string.virtual_visit_server_error_title,
                R.string.virtual_visit_server_error_message,
                R.string.virtual_visit_server_error_no_thanks,
                {},
                R.string.virtual_visit_server_error_go_to_clinics,
                ::goToClinics
            )
        } else {
            LogManager.instance().logError(error, "VisitSummaryFragment: startVirtualVisit failed due to unknown error")
            activity?.showMaterialDialog(
                R.string.virtual_visit_creation_failed_message,
                R.string.bx_empty_string,
                R.string.virtual_visit_creation_failed_cancel,
                {
                    // Do nothing
                },
                R.string.virtual_visit_creation_failed_retry,
                {
                    // Retry goes back through the token check, so a token that went missing since
                    // the first attempt is requested again.
                    ensureFcmTokenThenStart(viewModel)
                }
            )
        }
        // Cleared after the dialog is shown. Because retry runs only on a later tap, the guard in
        // startVirtualVisit is already open by then.
        viewModel.setLoading(false)
    }

    private fun goToClinics() {
        // Sends the user to the retail booking screen as an alternative when the virtual service
        // is unavailable.
        findNavController()
            .navigate(SummaryDirections.toRetailFragment())
    }

    /**
     * With a cached token the visit starts at once. Otherwise a token update is requested and the
     * visit starts when onToken fires; the delivered token is not checked, so for example
     * onToken("") still starts the visit.
     */
    fun ensureFcmTokenThenStart(viewModel: SummaryOptionsViewModel) {
        if (pushTokenManager.getFcmToken().isNotEmpty()) {
            startVirtualVisit(viewModel)
        } else {
            LogManager.instance().logWarn("VisitSummaryFragment: FCMToken is empty. Requesting new FCM token.")
            pushTokenManager.updateToken(object : PushNotificationManager.TokenCallback {
                override fun onToken(token: String) {
                    startVirtualVisit(viewModel)
                }
            })
        }
    }
}
