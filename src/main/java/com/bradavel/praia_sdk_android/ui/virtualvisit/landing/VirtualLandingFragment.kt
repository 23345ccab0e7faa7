/*
 * Drives the virtual-visit landing screen. It loads the virtual practice, turns the device
 * location into a state, and preselects a matching region in the landing view model. When the user
 * taps continue, it may first show two disclosure prompts whose answers are cached. It then either
 * sends out-of-area selections to the out-of-state screen or asks the service for wait times on
 * the selected region. The wait-time response decides between the busy screen, the out-of-hours
 * screen and the reason-for-visit flow. Most dependencies are resolved lazily from the global Koin
 * container, while the landing view model comes from the VirtualAppointmentFlow scope, which the
 * back handler closes.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.NavigationDirections
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.analytics.events.DisclosureEvent
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitEvent
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitView
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainSingle
import com.bradavel.praia_sdk_android.databinding.VirtualLandingFragmentBinding
import com.bradavel.praia_sdk_android.dna.core.util.setOnSafeClickListener
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.exts.showItemListDialog
import com.bradavel.praia_sdk_android.exts.showMaterialDialog
import com.bradavel.praia_sdk_android.exts.showTryAgainWithCancelDialog
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.services.DefaultLocation
import com.bradavel.praia_sdk_android.services.LocationProvider
import com.bradavel.praia_sdk_android.services.NetworkConnectivityChecker
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels.BalanceTracker
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.outofhours.OutOfHoursViewModel
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.viewmodels.RegionModel
import com.bradavel.praia_sdk_android.util.AddressResolver

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

import org.elroro.services.practices.PracticeService
import org.elroro.services.virtualvisit.VirtualService
import org.elroro.services.virtualvisit.models.DefaultVirtualVisitTypes
import org.elroro.services.virtualvisit.models.VirtualPractice
import org.elroro.services.virtualvisit.models.VirtualPracticeRegion
import org.elroro.services.virtualvisit.models.WaitTimeAvailability

internal class VirtualLandingFragment : Fragment() {
    /**
     * Each service here is resolved from the global Koin container on first access, and
     * SYNCHRONIZED makes that first resolution run once even if several threads touch the field.
     */
    private val toolbar: ScreenViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.koin.get<ScreenViewModel>()
    }
    val reverseGeocoder: AddressResolver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.koin.get<AddressResolver>()
    }
    private val locationService: LocationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.koin.get<LocationProvider>()
    }
    val networkState: NetworkConnectivityChecker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.koin.get<NetworkConnectivityChecker>()
    }
    private val appConfiguration: AppConfiguration by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.koin.get<AppConfiguration>()
    }
    private val practiceService: PracticeService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.koin.get<PracticeService>()
    }
    private val virtualService: VirtualService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.koin.get<VirtualService>()
    }
    /**
     * Resolved from the VirtualAppointmentFlow scope rather than the global container; the back
     * handler closes that same scope before leaving.
     */
    val viewModel: VirtualVisitLandingViewModel by lazy {
        getKoinScope(AppScopes.VirtualAppointmentFlow).get<VirtualVisitLandingViewModel>()
    }

    private val virtualVisitService: VisitSession by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.koin.get<VisitSession>()
    }
    private val cache: SecureCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.instance.koin.get<SecureCache>()
    }

    /**
     * Assigned in onCreateView, so anything that reads it, starting with onViewCreated, must run
     * after that.
     */
    private lateinit var binding: VirtualLandingFragmentBinding
    /**
     * Holds only the region-and-state subscription, which onDestroyView clears.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Close the VirtualAppointmentFlow scope before navigating back.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is registered with this fragment as owner, so it is active only while
            // the fragment is started; it replaces the default back behaviour with a scope close
            // plus a pop.
            override fun handleOnBackPressed() {
                this@VirtualLandingFragment.getKoinScope(AppScopes.VirtualAppointmentFlow).close()
                this@VirtualLandingFragment.findNavController().popBackStack()
            }
        })
    }

    override fun onDestroyView() {
        // Reset loading and drop the pending region load so a recreated view does not start with a
        // spinner left on by a request that can no longer report back.
        viewModel.isLoading = false
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        LogManager.instance.i("VirtualLandingFragment: view created!")
        with(toolbar) {
            title = getString(R.string.bx_virtual_visit_title)
            setToolbarVisible(true)
            setBackButtonVisible(true)
        }

        // The layout receives the view model before listeners are wired and loading begins.
        binding.setViewModel(viewModel)

        setupViewsAndListeners()
        loadVirtualPractice()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tracked on each view creation, so coming back to this screen from the back stack records
        // the view again.
        AnalyticsTracker.trackView(VirtualVisitView.VirtualRegionSelectView())
        binding = VirtualLandingFragmentBinding.inflate(inflater)

        return binding.root
    }

    /**
     * Only entries that are available and of the Virtual visit type count; if any exist, the
     * region id goes to the visit session and the virtual flow starts. Otherwise the first
     * unavailable entry picks the screen. Example: [{available=false, reason=RegionBusy},
     * {available=false, other reason}] opens only the busy screen, because the loop stops at the
     * first unavailable entry.
     */
    private fun handleWaitTimes(
        regionId: String,
        waitTimes: List<WaitTimeAvailability>
    ) {
        // Seed the payment balance with the selected region's visit price before any navigation,
        // falling back to 0.00 when that lookup yields null.
        val balanceTracker = KoinManager.instance.koin.get<BalanceTracker>()
        balanceTracker.amount = viewModel.viewModel.getSelectedRegion()?.visitPrice ?: 0.00

        val availableWaitTimes: List<WaitTimeAvailability> =
            waitTimes.filter {
                it.available &&
                    it.visitTypeName == DefaultVirtualVisitTypes.Virtual.type
            }.toList()

        // If waitTimes is empty, or every entry is available but of another visit type, the loop
        // finds nothing, no navigation happens and only loading is cleared.
        if (availableWaitTimes.isNullOrEmpty()) {
            // Handle the first unavailable wait time.
            for (availability in waitTimes) {
                if (!availability.available) {
                    when (availability.reason) {
                        WaitTimeAvailability.Reason.RegionBusy -> {
                            findNavController().navigate(
                                VirtualVisitDirections.toVirtualRegionBusyFragment()
                            )
                        }

                        else -> {
                            // This local name shadows the fragment's view model, which is why the
                            // next lines use this.viewModel; the options are set on the
                            // out-of-hours view model before navigating there.
                            val viewModel = getKoinScope(AppScopes.VirtualOutOfHoursFragment).get<OutOfHoursViewModel>()
                            viewModel.options = this.viewModel.viewModel
                                .getSelectedRegion()?.practiceRegionAvailability ?: run {
                                    // With no selected region there are no options to pass, so
                                    // loading is cleared and the method returns without
                                    // navigating, skipping the final reset below.
                                    this.viewModel.isLoading = false
                                    return
                                }

                            findNavController().navigate(
                                VirtualVisitDirections.toVirtualOutOfHoursFragment()
                            )
                        }
                    }
                    // Stop at the first unavailable entry so at most one navigation is requested.
                    break
                }
            }
        } else {
            // Virtual is available.
            virtualVisitService.setRegionId(regionId)
            // The region id is stored before navigating, so the session already holds it when the
            // virtual flow begins.
            navigateToVirtualFlow()
        }

        // Reached after every branch except the early return above, including after a navigation
        // has been requested.
        viewModel.isLoading = false
    }

    private fun bindClickListeners() {
        // Continue goes through the disclosure checks, the empty-state text opens the learn-more
        // page, and tapping the location field opens the region picker.
        binding.button.setOnSafeClickListener { onContinueClicked() }
        binding.emptyStateText.setOnSafeClickListener { openLearnMore() }
        binding.currentLocation.inputField.setOnClickListener { onLocationClicked() }
    }

    /**
     * Requests wait times for the selected region's code and hands them to handleWaitTimes. It
     * returns quietly, without turning loading on, if no region is selected or the region lacks an
     * id or code. The id is captured here, so the id stored later is the one that was selected
     * when the request went out.
     */
    fun checkRegionAvailability() {
        val regionId = viewModel.viewModel.getSelectedRegion()?.practiceRegionId ?: return
        val regionCode = viewModel.viewModel.getSelectedRegion()?.regionCode ?: return

        viewModel.isLoading = true

        val subscription =
            virtualService.getWaitTimeAvailability(
                listOf(regionCode)
            ).subscribe(
                { waitTimes -> handleWaitTimes(regionId, waitTimes) },
                { error -> handleAvailabilityError(error) }
            )
        // This subscription is tied to the lifecycle rather than to disposables, so
        // onDestroyView's clear does not touch it.
        lifecycle.addObserver(subscription)
    }

    /**
     * Logs the error, clears loading and offers a dialog whose try-again action runs
     * checkRegionAvailability again.
     */
    private fun handleAvailabilityError(error: Throwable) {
        LogManager.instance.e(error, "VirtualLandingFragment: Check region availability error.")
        viewModel.isLoading = false
        showAvailabilityError()
    }

    /**
     * The other-location entry records an out-of-area event and goes to the out-of-state screen
     * without asking for wait times; any other selection goes through the availability check.
     */
    fun navigateAfterRegionCheck() {
        if (viewModel.viewModel.isOtherLocationSelected()) {
            AnalyticsTracker.trackData(VirtualVisitEvent.OutOfAreaEvent())
            findNavController().navigate(VirtualVisitDirections.toVirtualOutOfStateFragment())
        } else {
            checkRegionAvailability()
        }
    }

    private fun setupViewsAndListeners() {
        bindClickListeners()
    }

    /**
     * Load both the list of supported regions and the users current state.
     * Then update the viewmodel with the selectedRegion based on the users location.
     */
    fun loadRegionsAndState(
        regionsSingle: Single<List<VirtualPracticeRegion>>,
        stateSingle: Single<String>
    ) {
        // Loading stays on until both Singles finish. Zip fails if either fails, so a location or
        // geocoding error also ends in the region load error, not only a failed region fetch.
        viewModel.isLoading = true

        // Wait until the locationService request comes back:
        val disposable =
            Single.zip(regionsSingle, stateSingle, RegionStateZipper)
                .observeOnMainSingle()
                .subscribe(
                    { (regions, state) ->
                        viewModel.viewModel.setRegions(regions)

                        // if the region code arg exists on this v-visit flow, use it to preselect the searched region
                        if (viewModel.regionOverride.isNotEmpty()) {
                            viewModel.viewModel.selectRegionByCode(viewModel.regionOverride)
                        } else if (state.isNotEmpty()) {
                            // The override wins even when a state is known; an empty state, which
                            // onPracticeLoaded emits for a default location, makes no selection
                            // call.
                            viewModel.viewModel.selectRegionByCode(state)
                        }
                        viewModel.isLoading = false
                    },
                    { error ->
                        LogManager.instance.e(error, "VirtualLandingFragment: getRegions failed")
                        viewModel.isLoading = false
                        // The retry action reloads the whole practice, not only this zip.
                        showRegionLoadError()
                    }
                )
        // Kept in disposables so onDestroyView disposes it.
        disposables.add(disposable)
    }

    // region Dialogs

    fun showAvailabilityError() {
        // Both dialogs are skipped when the fragment has no activity, so no retry is offered then.
        activity?.showTryAgainWithCancelDialog(R.string.bx_virtual_visit_landing_availability_error, ::onRetryAvailability)
    }

    fun showRegionLoadError() {
        activity?.showTryAgainWithCancelDialog(R.string.bx_virtual_visit_landing_loading_regions_error, ::onRetryRegions)
    }

    /**
     * A region retry restarts from the practice request because the regions come from the
     * practice.
     */
    private fun onRetryRegions() = loadVirtualPractice()
    private fun onRetryAvailability() = checkRegionAvailability()

    // endregion
    fun loadVirtualPractice() {
        // Fetches the practice whose id is a string resource, and on success loads its regions
        // together with the device state. A failure shows the region load error, whose retry calls
        // this method again. No loading flag is set while this request is pending.
        lifecycle.addObserver(practiceService.getVirtualPractice(getString(R.string.virtual_practice_id)).subscribe(
            { practice ->
                onPracticeLoaded(practice)
            },
            { showRegionLoadError() }
        ))
    }

    private fun onPracticeLoaded(practice: VirtualPractice) {
        // The regions are already in hand, so they are wrapped in Single.just to fit
        // loadRegionsAndState; only the state needs an asynchronous lookup.
        val regionsSingle = Single.just(practice.practiceRegions)
        val stateSingle =
            locationService.requestLocation().flatMap {
                // A DefaultLocation yields an empty state, so no region is preselected from it;
                // any other location is reverse-geocoded to a state string.
                if (it is DefaultLocation) {
                    Single.just("")
                } else {
                    reverseGeocoder.locationToState(it)
                }
            }
        loadRegionsAndState(regionsSingle, stateSingle)
    }

    fun navigateToVirtualFlow() {
        // Built once and reused by all three navigation paths below.
        val virtualVisitFragmentAction = VirtualVisitDirections.toReasonForVisitFragment(Flow.Virtual)

        // When this returns true, a cellular-data dialog comes first. Both buttons continue to
        // reason-for-visit, and the second also calls setMobileNetworkCheck(false).
        if (networkState.isMobileNetworkAllowed()) {
            activity?.showMaterialDialog(
                null,
                R.string.cellular_data_detected_message,
                R.string.cellular_data_detected_ok_button,
                {
                    findNavController().navigate(virtualVisitFragmentAction)
                },
                R.string.cellular_data_detected_do_not_show_button,
                {
                    networkState.setMobileNetworkCheck(false)
                    findNavController().navigate(virtualVisitFragmentAction)
                }
            )
        } else {
            findNavController().navigate(virtualVisitFragmentAction)
        }
    }

    private fun onContinueClicked() {
        // A prompt is shown when its cached response equals the deny string, which is also the
        // default for a missing entry. The camera-and-microphone prompt comes first and chains to
        // the Wi-Fi/cellular prompt, so a deny stops the flow until the next tap. When
        // isProminentDisclosureShown is false, both prompts are skipped.
        if (!KoinManager.instance.isProminentDisclosureShown) {
            LogManager.instance.i("VirtualLandingFragment: Prominent Disclosure Dialogs were suppressed in the code.")
            navigateAfterRegionCheck()
        } else if (cache.getString(
                "CameraAndMicrophoneProminentDisclosureResponse",
                getString(R.string.prominent_disclosure_deny)
            ) == getString(R.string.prominent_disclosure_deny)
        ) {
            showCameraMicDisclosure()
        } else if (cache.getString(
                "WifiAndCellularProminentDisclosureResponse",
                getString(R.string.prominent_disclosure_deny)
            ) == getString(R.string.prominent_disclosure_deny)
        ) {
            showWifiCellularDisclosure()
        } else {
            navigateAfterRegionCheck()
        }
    }

    private fun openLearnMore() {
        AnalyticsTracker.trackData(VirtualVisitEvent.LearnMoreEvent())

        // The URL is read from the app configuration each time the link is tapped.
        findNavController().navigate(
            NavigationDirections.toWebViewFragment(
                this.getString(R.string.bx_virtual_visit_learn_more_title),
                appConfiguration.fetchDisplayUrlConfigs().virtualVisitLearnMore,
                showBottomBar = true
            )
        )
    }

    private fun onLocationClicked() {
        showLocationPicker()
    }

    fun showLocationPicker() {
        // The picker opens only once regions are loaded. Labels follow dataSource order, so the
        // tapped position passes straight to selectIndex, and every entry must be a RegionModel or
        // the cast throws.
        if (viewModel.viewModel.dataSource.isNotEmpty()) {
            activity?.showItemListDialog(viewModel.viewModel.dataSource.map { (it as RegionModel).name },
                resources.getString(R.string.bx_virtual_visit_landing_current_location), ::selectCurrentLocation)
        }
    }

    private fun selectCurrentLocation(position: Int) {
        viewModel.viewModel.selectIndex(position)
    }

    fun showCameraMicDisclosure() {
        // Both buttons store the answer under the key checked in onContinueClicked and record an
        // analytics event; only allow continues, to the Wi-Fi/cellular prompt.
        activity?.showMaterialDialog(
            message = getString(R.string.camera_and_microphone_prominent_disclosure_text, KoinManager.instance.brandName),
            positiveText = getString(R.string.prominent_disclosure_allow),
            positiveButtonCallback = {
                cache.putString(
                    "CameraAndMicrophoneProminentDisclosureResponse",
                    getString(R.string.prominent_disclosure_allow)
                )
                AnalyticsTracker.trackData(DisclosureEvent.CameraMicrophoneDisclosureEvent(DisclosureEvent.DisclosureResponse.ALLOW))
                LogManager.instance.i("VirtualLandingFragment: CAMERA_AND_MICROPHONE Prominent Disclosure Allowed by the consumer.")
                showWifiCellularDisclosure()
            },
            negativeText = getString(R.string.prominent_disclosure_deny),
            negativeButtonCallback = {
                cache.putString(
                    "CameraAndMicrophoneProminentDisclosureResponse",
                    getString(R.string.prominent_disclosure_deny)
                )
                AnalyticsTracker.trackData(DisclosureEvent.CameraMicrophoneDisclosureEvent(DisclosureEvent.DisclosureResponse.DENY))
                LogManager.instance.i("VirtualLandingFragment: CAMERA_AND_MICROPHONE Prominent Disclosure Denied by the consumer.")
            }
        )
    }

    fun showWifiCellularDisclosure() {
        // Follows the same pattern as the camera prompt; allow continues to
        // navigateAfterRegionCheck, while deny leaves the user on this screen.
        activity?.showMaterialDialog(
            message = getString(R.string.wifi_and_cellular_prominent_disclosure_text, KoinManager.instance.brandName),
            positiveText = getString(R.string.prominent_disclosure_allow),
            positiveButtonCallback = {
                cache.putString(
                    "WifiAndCellularProminentDisclosureResponse",
                    getString(R.string.prominent_disclosure_allow)
                )
                AnalyticsTracker.trackData(DisclosureEvent.WifiCellularDisclosureEvent(DisclosureEvent.DisclosureResponse.ALLOW))
                LogManager.instance.i("VirtualLandingFragment: WIFI_AND_CELLULAR Prominent Disclosure Allowed by the consumer.")
                navigateAfterRegionCheck()
            },
            negativeText = getString(R.string.prominent_disclosure_deny),
            negativeButtonCallback = {
                cache.putString(
                    "WifiAndCellularProminentDisclosureResponse",
                    getString(R.string.prominent_disclosure_deny)
                )
                AnalyticsTracker.trackData(DisclosureEvent.WifiCellularDisclosureEvent(DisclosureEvent.DisclosureResponse.DENY))
                LogManager.instance.i("VirtualLandingFragment: WIFI_AND_CELLULAR Prominent Disclosure Denied by the consumer.")
            }
        )
    }
}
