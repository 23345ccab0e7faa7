/*
 * Runs the reason-for-visit screen of the scheduling flow, with behaviour that branches on the
 * Flow navigation argument. Creating the view sets up the toolbar and copies the flow onto the
 * reason view model before binding it; the retail flow also binds the clinic slot view model. The
 * virtual flow starts collecting a feature flag, and only the first value it receives decides
 * whether the vaccine side-effects banner is shown. Continue saves the reason text into the visit
 * session and navigates to patient information with the same flow.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.RetailVisitEvent
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitEvent
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitView
import com.bradavel.praia_sdk_android.databinding.ReasonForVisitBinding
import com.bradavel.praia_sdk_android.dna.core.extensions.launchChromeTab
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums.VisibilityState
import com.bradavel.praia_sdk_android.dna.core.util.setOnSafeClickListener
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlag
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.ui.common.BaseFragment
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Dependencies are resolved lazily, so nothing is requested from Koin until the first lifecycle
 * callback or click that reads them.
 */
internal class ReasonForVisitFragment : BaseFragment() {
    @VisibleForTesting
    val navArgs by navArgs<ReasonForVisitFragmentArgs>()

    /**
     * Read only when the banner is clicked.
     */
    private val appConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.koin.get<AppConfiguration>()
    }

    private val toolbarController: ScreenViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.koin.get<ScreenViewModel>()
    }
    /**
     * Holds the banner flag collection job; it is null until a virtual screen starts collecting
     * and is cleared again in onDestroyView.
     */
    private var collectionJob: Job? = null

    /**
     * First read in onViewCreated; the instance comes from the SchedulingFlow Koin scope rather
     * than the global container.
     */
    private val reasonForVisitViewModel by lazy {
        getKoinScope(AppScopes.SchedulingFlow).get<ReasonForVisitViewModel>()
    }

    // This viewModel is only used in retail flow.
    private val schedulingViewModel by lazy {
        // Because the delegate is lazy and only read when the flow is Retail, other flows never
        // ask for the retail appointment scope.
        getKoinScope(AppScopes.RetailAppointmentFlow).get<ClinicSlotViewModel>()
    }

    private val featureFlagService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.koin.get<FeatureFlagService>()
    }

    private val virtualVisitService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.koin.get<VisitSession>()
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    lateinit var binding: ReasonForVisitBinding

    private fun setupContinueButton() {
        binding.continueButton.setOnSafeClickListener {
            onContinueClicked(it)
        }
    }

    /**
     * The display text is read at click time, so it holds whatever the user entered, and the flow
     * is forwarded so the next screen stays in the same flow.
     */
    private fun onContinueClicked(view: View) {
        // save data in the visit service
        virtualVisitService.setReasonForVisit(reasonForVisitViewModel.displayText)
        // proceed to the next fragment
        findNavController()
            .navigate(
                ReasonForVisitDirections.toPatientInformationFragment(navArgs.flow)
            )
    }

    private fun observeVaccineBannerFlag() {
        // Collection runs in GlobalScope and is cancelled in onDestroyView. The job is kept so
        // handleBannerVisibility can cancel it once the first flag value has been handled.
        collectionJob = GlobalScope.launch(Dispatchers.Main) {
            // Collected on Dispatchers.Main because the handler changes view state and
            // constraints.
            featureFlagService.listenBooleanFeatureFlag(FeatureFlag.VaccineSideEffectsBanner)
                .catch { e ->
                    LogManager.getInstance()
                        .logError(e, "ReasonForVisitFragment: Error getting the feature flag value for VaccineSideEffectsBanner")

                    // The collector is not called in this case, so the view
                    // (Reason for Visit Page) is tracked here.
                    AnalyticsTracker.trackView(VirtualVisitView.VirtualReasonView())
                }.collect(VaccineBannerFlagCollector())
        }
    }

    private fun startVirtualFlow() {
        // Retail and any other flow never start the collection, so they get no banner handling and
        // no virtual view tracking.
        when (navArgs.flow) {
            Flow.Virtual -> {
                // Only virtual flow will be using this
                observeVaccineBannerFlag()
            }
            else -> {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tracked here, so retail logs the reason view each time this fragment's view is created.
        when (navArgs.flow) {
            Flow.Retail -> {
                AnalyticsTracker.trackData(RetailVisitEvent.ReasonView())
            }
            else -> {
            }
        }
        binding = ReasonForVisitBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogManager.getInstance().logInfo("ReasonForVisitFragment: view created!")
        // set toolbar title
        toolbarController.apply {
            setTitle(getString(R.string.reason_for_visit_toolbar_title))
            setToolbarVisible(true)
            setBackButtonVisible(true)
        }
        // Reset from the nav argument on every view creation and before binding, so the view model
        // carries the flow this screen was opened with.
        reasonForVisitViewModel.flow = navArgs.flow
        binding.setVisitViewModel(reasonForVisitViewModel)
        // In non-retail flows the binding's viewModel variable is left unset.
        if (navArgs.flow == Flow.Retail) {
            binding.setViewModel(schedulingViewModel)
        }

        // setup buttons
        setupContinueButton()

        // virtual specific logic
        startVirtualFlow()
    }

    override fun onDestroyView() {
        // Stops the flag collector before the binding's views are torn down, so a late emission
        // cannot update a destroyed layout.
        collectionJob?.cancel()
        collectionJob = null
        super.onDestroyView()
    }

    /**
     * It is inner so it can reach the fragment's private handler, and it forwards each emitted
     * value unchanged.
     */
    inner class VaccineBannerFlagCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            this@ReasonForVisitFragment.handleBannerVisibility(value)
        }
    }

    /**
     * Runs inside collectionJob, so cancelling that job at the end only takes effect once the
     * collection next suspends, and later flag changes do not repeat the layout change or
     * analytics. Each branch tracks VirtualReasonView once, and the catch block covers the error
     * path, so the virtual view is tracked whatever the flag outcome.
     */
    private suspend fun handleBannerVisibility(visible: Boolean) {
        if (visible) {
            // Show the banner by updating the `reasonForVisitViewModel.visibility`
            reasonForVisitViewModel.visibility = VisibilityState.Visible.viewState

            // Add constraints of the side effects banner view at runtime
            val constraintLayout = binding.contentLayout
            val constraintSet = ConstraintSet()
            // Cloning copies the layout's current constraints, so applyTo changes only this one
            // connection and keeps the rest.
            constraintSet.clone(constraintLayout)
            // The edit field's top is attached to the banner's bottom so the field sits below the
            // visible banner; when the flag is false the layout keeps its own constraint.
            constraintSet.connect(
                R.id.editReasonForVisit,
                ConstraintSet.TOP,
                R.id.vaccineSideEffectsBanner,
                ConstraintSet.BOTTOM,
                24 // margin in pixels
            )
            constraintSet.applyTo(constraintLayout)

            LogManager.getInstance().logInfo("ReasonForVisitFragment: Vaccine Side Effects Banner is enabled for this user and shown.")
            AnalyticsTracker.trackView(VirtualVisitView.VirtualReasonView())

            // The click listener is only attached when the banner is shown.
            binding.sideEffectsBanner.root.setOnClickListener {
                onVaccineBannerClicked(it)
            }
        } else {
            reasonForVisitViewModel.visibility = VisibilityState.Gone.viewState
            LogManager.getInstance().logInfo("ReasonForVisitFragment: Vaccine Side Effects Banner is not enabled for this user.")
            AnalyticsTracker.trackView(VirtualVisitView.VirtualReasonView())
        }

        // stop collecting after the first value
        collectionJob?.cancel()
    }

    private fun onVaccineBannerClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        LogManager.getInstance().logInfo("ReasonForVisitFragment: Vaccine Side Effects Banner was clicked.")

        // The URL is fetched at click time, and the same value goes to analytics and to the tab.
        val url = appConfig.fetchDisplayUrlConfigs().vaccineSideEffects
        AnalyticsTracker.trackData(VirtualVisitEvent.CovidSideEffectsBannerEvent(url))

        // If the fragment is detached the context is null and no tab opens, although the click has
        // already been tracked.
        context?.run {
            launchChromeTab(
                url,
                true,
                R.drawable.ic_chevron_left_white
            )
        }
    }
}
