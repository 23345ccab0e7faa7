/*
 * Shows clinics, urgent care clinics and facilities as numbered markers on a Google map and in a
 * bottom sheet. The sheet switches between a horizontal paging card strip, a full list, a details
 * view and a learn-more web page. onViewCreated sets up the views, sheet and map, then a feature
 * flag stream calls loadClinics. loadClinics zips the clinic sources with the map-ready subject
 * and a location fix and hands the result to onClinicsLoaded, which rebuilds the shared listItems,
 * the markers and both adapters. Card settles, marker taps and list clicks lead to
 * selectClinicNumber, scrollToClinic or loadClinicDetails, which page the cards and fetch time
 * slots or wait times for each item type. Rx subscriptions and coroutine jobs are cancelled when
 * the view is destroyed.
 */
package com.bradavel.praia_sdk_android.ui.retail

import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.RetailAnalyticEvent
import com.bradavel.praia_sdk_android.analytics.events.RetailVisitEvent
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainObservable
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainSingle
import com.bradavel.praia_sdk_android.dal.exts.subscribeOnIoObservable
import com.bradavel.praia_sdk_android.databinding.RetailFragmentBinding
import com.bradavel.praia_sdk_android.dna.core.extensions.dialPhone
import com.bradavel.praia_sdk_android.dna.core.util.setOnSafeClickListener
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.exts.getDisplayMetrics
import com.bradavel.praia_sdk_android.exts.moveCamera
import com.bradavel.praia_sdk_android.exts.showMaterialDialog
import com.bradavel.praia_sdk_android.exts.toLatLng
import com.bradavel.praia_sdk_android.exts.toLocalDate
import com.bradavel.praia_sdk_android.exts.toDate
import com.bradavel.praia_sdk_android.exts.vaccineTypes
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlag
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.services.LocationProvider
import com.bradavel.praia_sdk_android.services.VaccineSchedulingService
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.services.clockwise.ClinicWaitTimeRepository
import com.bradavel.praia_sdk_android.services.facility.models.Facility
import com.bradavel.praia_sdk_android.services.facility.viewmodels.FacilityViewModel
import com.bradavel.praia_sdk_android.services.urgentcare.UrgentCareClinicService
import com.bradavel.praia_sdk_android.services.urgentcare.models.UrgentCareClinic
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.AppointmentCardType
import com.bradavel.praia_sdk_android.ui.dashboard.DashboardFragment
import com.bradavel.praia_sdk_android.ui.demographics.Flow
import com.bradavel.praia_sdk_android.ui.retail.adapters.FacilityListAdapter
import com.bradavel.praia_sdk_android.ui.retail.quickdetails.QuickDetailsAdapter
import com.bradavel.praia_sdk_android.ui.retail.quickdetails.models.QuickDetailsState
import com.bradavel.praia_sdk_android.ui.retail.timeslots.ClinicTimeSlots
import com.bradavel.praia_sdk_android.ui.retail.viewModel.BaseRetailViewModel
import com.bradavel.praia_sdk_android.ui.retail.viewModel.RetailDepartmentViewModel
import com.bradavel.praia_sdk_android.ui.retail.viewModel.UrgentCareViewModel
import com.bradavel.praia_sdk_android.ui.retail.weekdayselector.WeekdaySelectorDialog
import com.bradavel.praia_sdk_android.ui.retail.weekdayselector.WeekdaySelectorViewModel
import com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel
import com.bradavel.praia_sdk_android.util.PatientDataStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function5
import io.reactivex.rxjava3.subjects.AsyncSubject
import java.time.LocalDate
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.elroro.services.retail.models.RetailAppointmentTimeSlot
import org.elroro.services.retail.models.RetailDepartment
import org.elroro.services.retail.models.ScheduleDay
import org.elroro.services.retail.models.TimeSlot

/**
 * Also serves as the map callback: setupMapFragment passes this fragment to getMapAsync, and
 * onMapReady publishes the map into mapReadySubject, which the zip in loadClinics waits on.
 */
class RetailFragment: Fragment(), OnMapReadyCallback {
    companion object {}

    /**
     * Assigned in onCreateView; every setup method and view lookup below reads it, so none of them
     * may run before the view is inflated, or the lateinit access throws.
     */
    lateinit var binding: RetailFragmentBinding

    /**
     * Null until onMapReady stores the map; moveCameraTo and setupMapPadding do nothing while it
     * is null.
     */
    var googleMap: GoogleMap? = null
    /**
     * setupMapIfNeeded skips its map setup whenever this is true.
     */
    var mapLoaded = false
    /**
     * Pixel paddings computed in setupMapFragment and applied in onMapReady; setupMapPadding later
     * reuses the left, top and right values and changes only the bottom as the sheet moves.
     */
    private var mapPaddingTop = 0
    private var mapPaddingBottom = 0
    private var mapPaddingLeft = 0
    private var mapPaddingRight = 0
    /**
     * An AsyncSubject emits only its last value and only after onComplete, so the zip in
     * loadClinics gets the map once onMapReady's location lookup ends, and a subscriber that comes
     * later still receives that stored value.
     */
    private val mapReadySubject: AsyncSubject<GoogleMap> = AsyncSubject.create()
    /**
     * Holds every Rx subscription made here; onDestroyView calls clear rather than dispose, so the
     * container can take new subscriptions if the view is created again.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Created in setupLayoutManagers and added to the full list in setupClinicList, so
     * setupLayoutManagers must have run with a context first.
     */
    private lateinit var dividerItemDecoration: RecyclerView.ItemDecoration
    /**
     * The vaccine clinic whose slots were loaded last; showScheduleForDate writes the chosen
     * vaccine name and the day's time slots into it.
     */
    var selectedClinicViewModel: RetailDepartmentViewModel? = null
    /**
     * Slot sets fetched for vaccineTypes[1] and vaccineTypes[0] respectively; loadVaccineClinic
     * overwrites both for the clinic loaded last, and getScheduleDays and showScheduleForDate read
     * them.
     */
    var modernaSlot: RetailAppointmentTimeSlot? = null
    var johnsonSlot: RetailAppointmentTimeSlot? = null

    /**
     * This and the next two services come from the global Koin container, resolved on first access
     * rather than at construction.
     */
    private val viewModelProvider: ScreenViewModel by lazy { KoinManager.getKoin().get() }

    private val featureFlagService: FeatureFlagService by lazy { KoinManager.getKoin().get() }

    private val appConfiguration: AppConfiguration by lazy { KoinManager.getKoin().get() }

    /**
     * This and the three lazies below come from the RetailFragment Koin scope, which onDestroy
     * closes.
     */
    val clinicsBottomSheetViewModel: ClinicsBottomSheetViewModel by lazy {
        getKoinScope(AppScopes.RetailFragment).get<ClinicsBottomSheetViewModel>()
    }

    val quickDetailsViewModel: QuickDetailsState by lazy {
        getKoinScope(AppScopes.RetailFragment).get<QuickDetailsState>()
    }

    val markerManager: MapMarkerManager by lazy {
        getKoinScope(AppScopes.RetailFragment).get<MapMarkerManager>()
    }

    val weekdaySelectorFactory: WeekdaySelectorViewModel by lazy {
        getKoinScope(AppScopes.RetailFragment).get<WeekdaySelectorViewModel>()
    }

    /**
     * Taken from the RetailAppointmentFlow scope, which this fragment does not close;
     * handleTimeSlotSelected writes the chosen slot and clinic into it before navigating.
     */
    private val schedulingViewModel: ClinicSlotViewModel by lazy {
        getKoinScope(AppScopes.RetailAppointmentFlow).get<ClinicSlotViewModel>()
    }

    /**
     * Global services for location, slot fetching, urgent care clinics and wait times, each
     * resolved on first use.
     */
    val locationService: LocationProvider by lazy { KoinManager.getKoin().get() }

    private val elroRoService: VaccineSchedulingService by lazy { KoinManager.getKoin().get() }

    val urgentCareService: UrgentCareClinicService by lazy { KoinManager.getKoin().get() }

    val clockwiseService: ClinicWaitTimeRepository by lazy { KoinManager.getKoin().get() }

    /**
     * One-based marker label as a string, for example index 2 gives "3"; empty until a clinic is
     * selected, which makes setupQuickDetailsRecycler start at the first card and no marker start
     * preselected.
     */
    private var selectedClinicNumber: String = ""
    /**
     * Passed by reference to both the card and list adapters; onClinicsLoaded clears and refills
     * it in place, so after a load each item's position equals its index.
     */
    var listItems: MutableList<BaseRetailViewModel> = ArrayList()
    /**
     * Zero-based index of the last tapped marker, -1 until a tap; onResume reselects the marker
     * labelled selectedIndex + 1, which is "0" while nothing was tapped.
     */
    private var selectedIndex: Int = -1
    /**
     * Created once in setupMapFragment and reused when the view is rebuilt; onResume treats null
     * as the map not having been set up by that path.
     */
    private var mapFragment: SupportMapFragment? = null

    /**
     * Jobs cancelled in onDestroyView; observeElroRoFlag adds one each time it runs.
     */
    private val coroutineJobs: MutableList<Job> = ArrayList()

    /**
     * Single urgent care flag collector; observeUrgentCareWaitTimes cancels the previous one
     * before starting a new one.
     */
    private var urgentCareJob: Job? = null

    /**
     * Set by getScheduleDays to tell showScheduleForDate which fetched set supplied the chosen
     * day; true is also the value used when neither set has slots.
     */
    private var useModernaVaccine: Boolean = true
    /**
     * Three states: null means the flag has not been read yet, so loadClinicDetails starts
     * observing it; otherwise it holds the last flag value, or false after a stream error.
     */
    var urgentCareEnabled: Boolean? = null
    /**
     * The visitType string compared throughout picks the title, the data sources, the analytics
     * flags and where a chosen slot navigates.
     */
    val args: RetailFragmentArgs by navArgs()

    /**
     * Stores the chosen slot and clinic in the shared scheduling view model, records an analytics
     * event, then navigates. The event is the card variant while quickDetailsViewModel.available
     * is true, else the map-view variant carrying innerPosition. A CARE_APPOINTMENT needs a user
     * email, taken from the auth user info or else from stored demographics; without one an error
     * dialog offers to call support. Every other visit type goes straight to the vaccination
     * screening screen.
     */
    private fun handleTimeSlotSelected(
        fragment: RetailFragment,
        adapter: QuickDetailsAdapter,
        clinic: RetailDepartment,
        innerPosition: Int,
        slot: TimeSlot
    ) {
        val vm = fragment.schedulingViewModel
        vm.timeSlot = slot
        vm.clinic = clinic

        // Defaults to retail scheduling; only the VACCINE_APPOINTMENT visit type switches the
        // analytics type.
        var timeSlotType: RetailAnalyticEvent.TimeslotType = RetailAnalyticEvent.TimeslotType.RETAIL_SCHEDULING
        if (fragment.args.visitType == "VACCINE_APPOINTMENT") {
            timeSlotType = RetailAnalyticEvent.TimeslotType.VACCINE_SCHEDULING
        }
        if (fragment.quickDetailsViewModel.available) {
            AnalyticsTracker.trackData(RetailAnalyticEvent.ClinicTimeslotSelectedEvent(clinic.departmentName, timeSlotType))
        } else {
            AnalyticsTracker.trackData(RetailAnalyticEvent.MapViewTimeslotSelectedEvent(clinic.departmentName, innerPosition, timeSlotType))
        }

        if (fragment.args.visitType == "CARE_APPOINTMENT") {
            var userEmail: String?
            val userInfo: AuthService = adapter.getKoin().get<AuthService>()
            userEmail = userInfo.userInfo?.email

            // A null or empty auth email falls back to the demographics email; if that is also
            // null or empty, the dialog branch below runs.
            if (userEmail.isNullOrEmpty()) {
                LogManager.instance.logWarn("RetailFragment: No user email from Azure UserInfo payload. Checking the demographics to get an email.")
                val patientStore = adapter.getKoin().get<PatientDataStore>()
                userEmail = patientStore.demographics?.email
            }

            if (!userEmail.isNullOrEmpty()) {
                fragment.findNavController().navigate(
                    RetailFragmentDirections.toReasonForVisitFragment(Flow.Retail)
                )
            }
            else {
                LogManager.instance.logWarn("RetailFragment: No user email from demographics. Showing the Unable to start the ExpressCare Visit error dialog!")
                AnalyticsTracker.trackData(RetailAnalyticEvent.EmailRequiredNoticeEvent())
                // Declared before the call so the cancel lambda can refer to the dialog that
                // showMaterialDialog returns; the lambda runs only on a click, after the
                // assignment.
                var errorDialog: Dialog? = null
                val activity = fragment.activity as FragmentActivity
                errorDialog = activity.showMaterialDialog(
                    fragment.getString(R.string.express_visit_email_missing_error_title),
                    fragment.getString(R.string.express_visit_email_missing_error),
                    String.format(fragment.getString(R.string.call_clinic), KoinManager.retailSupportPhone),
                    {
                        LogManager.instance.logInfo("RetailFragment: UserInfo email is empty and user calling Patient Engagement Center!")
                        // Nothing is dialed when the fragment has no context anymore.
                        fragment.context?.dialPhone(KoinManager.retailSupportPhone)
                    },
                    fragment.getString(R.string.cancel_all_caps),
                    {
                        LogManager.instance.logInfo("RetailFragment: UserInfo email is empty and user canceled the error dialog!")
                        errorDialog?.cancel()
                    }
                )
            }
        } else {
            fragment.findNavController().navigate(RetailFragmentDirections.toVaccinationAppointmentScreeningFragment())
        }
    }

    /**
     * These flip the available flag on the shared QuickDetailsState, which picks the analytics
     * event in handleTimeSlotSelected and gates the back handler in onCreate.
     */
    fun showQuickDetailsPanel() {
        quickDetailsViewModel.available = true
    }

    fun hideQuickDetailsPanel() {
        quickDetailsViewModel.available = false
    }

    /**
     * Switches the sheet to the full list and expands it; onClinicsLoaded also schedules this for
     * FACILITY_APPOINTMENT_LIST.
     */
    fun showAllClinics() {
        AnalyticsTracker.trackData(RetailAnalyticEvent.MapViewAllClinicsEvent())
        LogManager.instance.logInfo("RetailFragment: All clinics clicked.")
        clinicsBottomSheetViewModel.bottomSheetState = ClinicsBottomSheetState.CLINICS_LIST
        setSheetStateAndScroll(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Sets the content to the card pager and scrolls the details view up at once; collapsing and
     * clearing the panel flag are posted 100 ms later on the view, and nothing is posted when the
     * fragment has no view.
     */
    fun showQuickDetailsSheet() {
        clinicsBottomSheetViewModel.bottomSheetState = ClinicsBottomSheetState.QUICK_DETAILS
        scrollDetailsToTop()

        val delay = 100L
        view?.postDelayed({ collapseDetails() }, delay)
    }

    /**
     * Collapsing fires the sheet callback, which sets bottomSheetState to QUICK_DETAILS and
     * animates the pager background to transparent.
     */
    private fun collapseDetails() {
        setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        hideQuickDetailsPanel()
    }

    /**
     * Used by list row clicks: expands the sheet in the details state and scrolls its content up.
     */
    fun showClinicDetails() {
        clinicsBottomSheetViewModel.bottomSheetState = ClinicsBottomSheetState.DETAILS
        setSheetStateAndScroll(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Unlike the other expanding paths, it does not scroll the content to the top.
     */
    private fun showMoreInfo() {
        AnalyticsTracker.trackData(RetailAnalyticEvent.LearnMoreEvent())
        LogManager.instance.logInfo("RetailFragment: More info clicked.")
        clinicsBottomSheetViewModel.bottomSheetState = ClinicsBottomSheetState.LEARN_MORE
        setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * && binds tighter than ||, so the sheet is reopened when it is hidden, or when it shows
     * neither DETAILS nor QUICK_DETAILS. Then the camera centers on the numbered marker at the
     * current zoom, and the cards page to that clinic. Example: index 0 stores "1" and looks up
     * marker "1".
     */
    fun selectClinicNumber(index: Int) {
        if (BottomSheetBehavior.from(binding.includedLayout.container).state == BottomSheetBehavior.STATE_HIDDEN ||
            clinicsBottomSheetViewModel.bottomSheetState != ClinicsBottomSheetState.DETAILS &&
            clinicsBottomSheetViewModel.bottomSheetState != ClinicsBottomSheetState.QUICK_DETAILS
        ) {
            showQuickDetailsSheet()
        }
        selectedClinicNumber = (index + 1).toString()
        markerManager.getMarkerPosition(selectedClinicNumber)?.let { position ->
            moveCameraTo(position)
        }
        scrollToClinic(index)
    }

    /**
     * getInitialPosition maps a real list index to the adapter's own position. The 1-pixel
     * smoothScrollBy starts a scroll that ends in the idle state, so the listener in
     * setupQuickDetailsRecycler runs and selects and loads the shown card.
     */
    fun scrollToClinic(actualIndex: Int) {
        getQuickDetailsAdapter()?.let { adapter ->
            binding.includedLayout.recyclerView.scrollToPosition(adapter.getInitialPosition(actualIndex))
            scrollDetailsToTop()
        }
        binding.includedLayout.recyclerView.smoothScrollBy(1,0)
    }

    fun setSheetStateAndScroll(newBottomSheetBehaviorState: Int) {
        setBottomSheetState(newBottomSheetBehaviorState)
        scrollDetailsToTop()
    }

    /**
     * BottomSheetBehavior.from looks up the behavior from the container's layout params on each
     * call; setting the state starts the move, and the callback in setupBottomSheet reacts to it.
     */
    fun setBottomSheetState(newBottomSheetBehaviorState: Int) {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.includedLayout.container)
        bottomSheetBehavior.state = newBottomSheetBehaviorState
    }

    /**
     * Scrolls the sheet's scroll view, not the card pager.
     */
    fun scrollDetailsToTop() {
        binding.includedLayout.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * Null before setupQuickDetailsRecycler sets the adapter.
     */
    fun getQuickDetailsAdapter(): QuickDetailsAdapter? {
        return binding.includedLayout.recyclerView.adapter as? QuickDetailsAdapter
    }

    /**
     * Counts only a fully visible card, so it returns -1 when no card is fully on screen; null
     * only when the layout manager is not a LinearLayoutManager.
     */
    fun getFirstVisiblePosition(): Int? {
        val manager = binding.includedLayout.recyclerView.layoutManager as? LinearLayoutManager
        return manager?.findFirstCompletelyVisibleItemPosition()
    }

    /**
     * Keeps the current zoom; does nothing before onMapReady has stored the map.
     */
    fun moveCameraTo(latLng: LatLng) {
        googleMap?.let { map ->
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, map.cameraPosition.zoom)
            map.moveCamera(cameraUpdate)
        }
    }

    /**
     * Runs only when location is enabled and mapLoaded is false: it turns on the location layer,
     * marks the sheet as filtered, and centers on one location fix at the current zoom, ignoring
     * lookup errors.
     */
    fun setupMapIfNeeded() {
        if (!mapLoaded && locationService.isLocationEnabled()) {
            (childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync { map ->
                map.isMyLocationEnabled = true
                clinicsBottomSheetViewModel.filtered = true

                val disposable = locationService.getLocation()
                    .observeOnMainSingle()
                    .subscribe({ location ->
                        map.moveCamera(location, map.cameraPosition.zoom)
                    }, { })
                disposables.add(disposable)
            }
        }
    }

    /**
     * The isLoading guard stops repeated card settles from stacking requests. Slots for
     * vaccineTypes[0] are fetched first, then for vaccineTypes[1], and both are stored before
     * today's schedule is shown. doFinally clears isLoading on success and on error, and errors go
     * to FetchTimeSlotsErrorConsumer.
     */
    fun loadVaccineClinic(viewModel: RetailDepartmentViewModel) {
        if (viewModel.isLoading) {
            return
        }
        viewModel.isLoading = true
        val disposable = elroRoService.fetchTimeSlots(viewModel.clinic.departmentName, vaccineTypes[0])
            .observeOnMainSingle()
            .flatMap { johnsonTimeSlot ->
                johnsonSlot = johnsonTimeSlot
                elroRoService.fetchTimeSlots(viewModel.clinic.departmentName, vaccineTypes[1])
            }
            .observeOnMainSingle()
            .doFinally {
                viewModel.isLoading = false
            }
            .subscribe(
                { modernaTimeSlot ->
                    selectedClinicViewModel = viewModel
                    modernaSlot = modernaTimeSlot
                    showScheduleForDate(Date().toLocalDate(), getString(R.string.today))
                }, FetchTimeSlotsErrorConsumer(viewModel))
        disposables.add(disposable)
    }

    /**
     * Same isLoading guard as the vaccine path; the result is an Observable, so
     * TimeSlotSelectionConsumer may get several emissions, and doFinally clears the flag on
     * completion, error or disposal.
     */
    fun loadExpressCareClinic(expressClinicViewModel: RetailDepartmentViewModel) {
        if (expressClinicViewModel.isLoading) {
            return
        }
        expressClinicViewModel.isLoading = true
        val disposable = elroRoService.fetchIllnessTimeSlotsFromClinic(expressClinicViewModel.clinic)
            .observeOnMainObservable()
            .doFinally {
                expressClinicViewModel.isLoading = false
            }
            .subscribe(
                TimeSlotSelectionConsumer(expressClinicViewModel, this), IllnessTimeSlotsErrorHandler(expressClinicViewModel))

        disposables.add(disposable)
    }

    /**
     * Called with today's date after a vaccine load and with the date picked in the weekday
     * dialog. getScheduleDays must run before the branch because it sets useModernaVaccine. The
     * chosen set is copied with only the selected day and its own department, start, end and
     * timezone; if that set was never loaded, timeSlots is left as it was.
     */
    fun showScheduleForDate(localDate: LocalDate, dayName: String) {
        val scheduleDays = getScheduleDays(localDate)
        val slot: RetailAppointmentTimeSlot?
        if (useModernaVaccine) {
            selectedClinicViewModel?.selectedVaccine = getString(R.string.moderna_vaccine)
            slot = modernaSlot
        } else {
            selectedClinicViewModel?.selectedVaccine = getString(R.string.johnson_vaccine)
            slot = johnsonSlot
        }
        if (slot != null) {
            selectedClinicViewModel?.timeSlots = ClinicTimeSlots(
                RetailAppointmentTimeSlot(slot.departmentId, scheduleDays, slot.startDate, slot.endDate, slot.timezone),
                true,
                dayName,
                localDate.toDate()
            )
        }
    }

    // Prefers the day from the Moderna schedule, falls back to the Johnson schedule when it has no slots.
    fun getScheduleDays(selectedDate: LocalDate): List<ScheduleDay> {
        val scheduleDays = ArrayList<ScheduleDay>()
        var modernaDay: ScheduleDay? = null
        modernaSlot?.let { slot ->
            slot.scheduleDays.firstOrNull { it.localDate == selectedDate }?.let { day ->
                if (day.timeSlots.isNotEmpty()) {
                    scheduleDays.add(day)
                    useModernaVaccine = true
                }
                // Kept even when it has no slots, so the last fallback below can still show that
                // day.
                modernaDay = day
            }
        }
        // The vaccineTypes[0] set is consulted only when the vaccineTypes[1] day had no slots or
        // was absent.
        if (scheduleDays.isEmpty()) {
            johnsonSlot?.let { slot ->
                slot.scheduleDays.firstOrNull { it.localDate == selectedDate }?.let { day ->
                    if (day.timeSlots.isNotEmpty()) {
                        scheduleDays.add(day)
                        useModernaVaccine = false
                    }
                }
            }
        }
        // Neither set has slots for the date: the empty vaccineTypes[1] day is returned if it
        // exists, otherwise an empty list, and the flag goes back to true. Example: a day with 0
        // slots in the first set and none in the second yields that one empty day.
        if (scheduleDays.isEmpty()) {
            modernaDay?.let { scheduleDays.add(it) }
            useModernaVaccine = true
        }
        return scheduleDays
    }

    private fun onAllClinicsClicked(view: View) {
        showAllClinics()
    }

    private fun onMoreInfoClicked(view: View) {
        showMoreInfo()
    }

    /**
     * Centers on a fresh location fix at the current zoom; lookup errors are ignored.
     */
    private fun onFindMeClicked(view: View) {
        locationService.getLocation()
            .observeOnMainSingle()
            .subscribe({ location -> moveCameraTo(LatLng(location.latitude, location.longitude)) }, { })
            .also {
                disposables.add(it)
            }
    }

    /**
     * Takes one location fix, not a stream, and passes it to the list adapter only if that adapter
     * already exists; errors are ignored.
     */
    fun subscribeLocationUpdates() {
        if (locationService.isLocationEnabled()) {
            val disposable = locationService.getLocation()
                .observeOnMainSingle()
                .subscribe(
                    { location -> (binding.includedLayout.list.adapter as? FacilityListAdapter)?.updateLocation(location) },
                    { }
                )
            disposables.add(disposable)
        }
    }

    /**
     * Skips items whose note is already non-empty or whose clinicID is null; WaitTimeConsumer gets
     * the min_wait string for formatting, and fetch errors are ignored.
     */
    fun loadUrgentCareWaitTime(viewModel: UrgentCareViewModel) {
        val clinicID = viewModel.clinic.clinicID
        if (viewModel.note.isEmpty() && clinicID != null) {
            val minutesString = getString(R.string.min_wait)
            val disposable = clockwiseService.fetchWaitTime(clinicID)
                .observeOnMainSingle()
                .subscribe(WaitTimeConsumer(viewModel, minutesString), { })
            disposables.add(disposable)
        }
    }

    /**
     * Dispatches on item type. A RetailDepartmentViewModel loads express care slots for
     * CARE_APPOINTMENT or vaccine slots for VACCINE_APPOINTMENT, and nothing for other visit
     * types. An UrgentCareViewModel starts observing the feature flag while urgentCareEnabled is
     * null, then fetches wait times only while it is true. Any other item type does nothing.
     * actualIndex must lie within listItems.
     */
    fun loadClinicDetails(actualIndex: Int) {
        val item = listItems[actualIndex]
        if (item is RetailDepartmentViewModel) {
            if (args.visitType == "CARE_APPOINTMENT") {
                loadExpressCareClinic(item)
                return
            }
            if (args.visitType == "VACCINE_APPOINTMENT") {
                loadVaccineClinic(item)
                return
            }
        } else if (item is UrgentCareViewModel) {
            val enabled = urgentCareEnabled
            if (enabled == null) {
                observeUrgentCareWaitTimes(item)
                return
            }
            if (enabled == true) {
                loadUrgentCareWaitTime(item)
            }
        }
    }

    /**
     * After a load listItems is sorted by distance, so these are the nearest three; fewer when the
     * list is shorter.
     */
    fun topClinicPositions(): List<LatLng> {
        return listItems.take(3).map { it.location.toLatLng() }
    }

    /**
     * The button names differ from their actions: addButton recenters on the user, cancelButton
     * opens learn-more, and submitButton opens the full clinic list.
     */
    fun setupFabs() {
        with(binding) {
            addButton.setOnSafeClickListener(::onFindMeClicked)
            cancelButton.setOnSafeClickListener(::onMoreInfoClicked)
            submitButton.setOnSafeClickListener(::onAllClinicsClicked)
        }
    }

    /**
     * The adapter shares listItems by reference. Slot taps go to handleTimeSlotSelected, the
     * department callback opens the weekday dialog whose pick calls showScheduleForDate, and item
     * clicks load that item's details.
     */
    fun createQuickDetailsAdapter(): QuickDetailsAdapter {
        val adapter = QuickDetailsAdapter(listItems)
        adapter.timeSlotCallback = { clinic, innerPosition, slot ->
            handleTimeSlotSelected(this, adapter, clinic, innerPosition, slot)
        }
        adapter.departmentCallback = { clinic ->
            context?.let { context ->
                WeekdaySelectorDialog(context, weekdaySelectorFactory) { date, dayName ->
                    showScheduleForDate(date, dayName)
                }.create().show()
            }
        }
        adapter.itemClickCallback = { index -> loadClinicDetails(index) }
        return adapter
    }

    /**
     * Runs on every clinic load and replaces the adapter each time, then pages back to the
     * selected clinic.
     */
    fun setupQuickDetailsRecycler() {
        val recycler = binding.includedLayout.recyclerView
        recycler.adapter = createQuickDetailsAdapter()
        // The snap helper registers itself as the recycler's OnFlingListener, and attaching while
        // another one is set throws, so this check keeps repeated calls from attaching a second
        // helper.
        if (recycler.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(recycler)
        }
        // A listener is added on each call; on every idle state it maps the fully visible card to
        // a real index, selects it, loads its details and selects its marker.
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = getFirstVisiblePosition() ?: return
                    val adapter = getQuickDetailsAdapter() ?: return
                    val actualIndex = adapter.toRealPosition(position)
                    if (actualIndex != -1) {
                        getQuickDetailsAdapter()?.setSelectedPosition(actualIndex)
                        loadClinicDetails(actualIndex)
                        // Marker labels are one-based, so real index 0 selects marker "1"; indices
                        // outside listItems are skipped.
                        if (actualIndex > -1 && actualIndex < listItems.size) {
                            val clinicNumber = (actualIndex + 1).toString()
                            if (!markerManager.isSelected(clinicNumber)) {
                                markerManager.selectMarkerByText(clinicNumber)
                            }
                        }
                    }
                }
            }
        })
        // Example: a stored label "3" pages to index 2; an empty or blank label pages to the first
        // card. The label is only ever assigned from index + 1, so toInt gets digits.
        scrollToClinic(if (!selectedClinicNumber.isBlank()) selectedClinicNumber.toInt() - 1 else 0)
    }

    /**
     * Built once: later calls only pass a new location to the existing adapter. The location is
     * passed only when it is not equal (by !=) to locationService.lastLocation. A row click opens
     * details and pages the cards to the item's position, which equals its list index after a
     * load.
     */
    fun setupClinicList(userLocation: Location) {
        val existingAdapter = binding.includedLayout.list.adapter as? FacilityListAdapter
        if (existingAdapter != null) {
            if (userLocation != locationService.lastLocation) {
                existingAdapter.updateLocation(userLocation)
            }
            return
        }
        val clinicListAdapter = FacilityListAdapter(listItems) { item ->
            showClinicDetails()
            scrollToClinic(item.position)
        }
        if (userLocation != locationService.lastLocation) {
            clinicListAdapter.updateLocation(userLocation)
        }
        binding.includedLayout.list.adapter = clinicListAdapter
        binding.includedLayout.list.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Adds the retained SupportMapFragment to the container on each view creation, then computes
     * paddings: top is the theme's action bar height or 0 when the attribute does not resolve, and
     * bottom is peek height plus button height plus margin. Example: a 1080 px wide screen gives
     * left 108 and right 216. getMapAsync(this) then leads to onMapReady.
     */
    fun setupMapFragment() {
        // Create a map fragment only if it wasn't created previously.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
        }
        mapFragment?.let { mapFragment ->
            childFragmentManager
                .beginTransaction()
                .replace(R.id.mapFragment, mapFragment)
                .commit()
        }

        // Determine map paddings in pixels for various objects rendered over the map.
        with(resources) {
            val bottomSheetPeekHeight = getDimensionPixelSize(R.dimen.retail_clinic_bottom_sheet_default_peak_height)
            val buttonHeight = getDimensionPixelSize(R.dimen.retail_all_clinics_button_height)
            val buttonMargin = getDimensionPixelSize(R.dimen.spacing_medium)
            val tv = TypedValue()
            val actionBarHeight = if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
                TypedValue.complexToDimensionPixelSize(tv.data, displayMetrics)
            else
                0
            val screenWidthPx = requireActivity().getDisplayMetrics().widthPixels

            mapPaddingTop = actionBarHeight
            mapPaddingBottom = bottomSheetPeekHeight + buttonHeight + buttonMargin
            mapPaddingLeft = (0.1 * screenWidthPx).toInt() // 10%
            mapPaddingRight = (screenWidthPx * 0.2).toInt() // 20%
        }

        mapFragment?.getMapAsync(this)
    }

    /**
     * Only the bottom changes; it does nothing until the map is stored, so the call made by
     * setupBottomSheet during the first onViewCreated has no effect.
     */
    fun setupMapPadding(bottomMargin: Int) {
        googleMap?.setPadding(mapPaddingLeft, mapPaddingTop, mapPaddingRight, bottomMargin)
    }

    /**
     * The sheet starts hidden. The callback keeps the panel flag, the expanded flag, the sheet
     * content and the pager background in step with the sheet state.
     */
    fun setupBottomSheet() {
        // Initialize bottom sheet.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.includedLayout.container)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        setupMapPadding(bottomSheetBehavior.peekHeight)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // slideOffset is the last offset seen, sliding is true while the sheet was last moving
            // up, and state is the previous state, -1 before the first change.
            private var slideOffset = 0f
            private var sliding = false
            private var state = -1

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogManager.instance.logInfo("RetailFragment: State changed.")

                // && binds tighter than ||, so the panel flag is set on EXPANDED, or on SETTLING
                // after an earlier state, but only while sliding up. It is cleared when the
                // previous state was EXPANDED and the new one is neither of those, for example
                // EXPANDED to DRAGGING.
                if (state != -1 && newState == BottomSheetBehavior.STATE_SETTLING || newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (sliding) {
                        showQuickDetailsPanel()
                    }
                } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    hideQuickDetailsPanel()
                }

                state = newState
                clinicsBottomSheetViewModel.expanded = newState == BottomSheetBehavior.STATE_EXPANDED
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> animateBackground(false, binding.includedLayout.recyclerView)
                    // Collapsing or hiding always resets the content to quick details, so a later
                    // expand shows the card pager unless a caller sets another state first.
                    BottomSheetBehavior.STATE_COLLAPSED,BottomSheetBehavior.STATE_HIDDEN -> {
                        clinicsBottomSheetViewModel.bottomSheetState = ClinicsBottomSheetState.QUICK_DETAILS
                        animateBackground(true, binding.includedLayout.recyclerView)
                    }
                    else -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, newSlideOffset: Float) {
                // NaN and repeated offsets are skipped, so sliding keeps the direction of the last
                // real change.
                if (newSlideOffset.isNaN()) {
                    return
                }
                if (newSlideOffset == slideOffset) {
                    return
                }
                sliding = newSlideOffset > slideOffset
                onSheetSlide(newSlideOffset)

                slideOffset = newSlideOffset
            }
        })
    }

    /**
     * Offset 0 is collapsed and -1 hidden, so the map's bottom padding shrinks linearly from the
     * peek height to 0. Example: a peek height of 300 px at offset -0.5 gives 150 px. Positive
     * offsets leave the padding unchanged.
     */
    fun onSheetSlide(newSlideOffset: Float) {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.includedLayout.container)

        // Slide offset is negative between STATE_COLLAPSED and STATE_HIDDEN.
        if (newSlideOffset <= 0.0f) {
            // Adjust padding on the map as the sheet is dragged.
            setupMapPadding(((1 - abs(newSlideOffset)) * bottomSheetBehavior.peekHeight).toInt())
        }
    }

    /**
     * Animates the view's background between white and transparent_white over 250 ms, starting
     * from the opposite color rather than the current one. It skips the animation when a
     * ColorDrawable already shows the target color; any other background always animates. Nothing
     * happens when the fragment is detached or has no context, since the colors come from
     * resources.
     */
    fun animateBackground(toTransparent: Boolean, view: View) {
        if (!isDetached && context != null) {
            val transparentWhite = ResourcesCompat.getColor(resources, R.color.transparent_white, null)
            val white = ResourcesCompat.getColor(resources, R.color.white, null)
            val background = view.background as? ColorDrawable
            if (background == null ||
                (toTransparent || background.color != white) && (!toTransparent || background.color != transparentWhite)
            ) {
                val endColor = if (toTransparent) transparentWhite else white
                val startColor = if (toTransparent) white else transparentWhite
                val animator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
                animator.duration = 250L
                animator.addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
                animator.start()
            }
        }
    }

    /**
     * Builds three sources and waits for all of them plus the map and one location fix.
     * Departments stay empty unless brandName equals the one brand compared here and the flag is
     * on for a non-facility visit; care visits filter passed-in clinics as available or fetch
     * them, and other visits use eligible ones. Urgent care is loaded only for CARE_APPOINTMENT,
     * and facilities come from the args. Each flag emission calls this again and subscribes a new
     * zip.
     */
    fun loadClinics(isElroRoEnabled: Boolean) {
        clinicsBottomSheetViewModel.loading = true
        clinicsBottomSheetViewModel.searchActive = false
        val expressCareClinics: Single<List<RetailDepartment>> = if (args.brandName != "providence") {
            Single.just(emptyList())
        } else if (isElroRoEnabled && args.visitType != "FACILITY_APPOINTMENT" && args.visitType != "FACILITY_APPOINTMENT_LIST") {
            if (args.visitType == "CARE_APPOINTMENT") {
                // toList gathers the fetched stream into a single list, so this source emits only
                // when the fetch completes.
                args.clinics?.let { Single.just(elroRoService.filterAvailableClinics(it.toList())) }
                    ?: elroRoService.fetchAvailableClinics().toList()
            } else {
                args.clinics?.let { Single.just(elroRoService.filterEligibleClinics(it.toList())) }
                    ?: elroRoService.fetchEligibleClinics().toList()
            }
        } else {
            Single.just(ArrayList())
        }
        val urgentCareClinics: Observable<List<UrgentCareClinic>> = if (args.visitType == "CARE_APPOINTMENT") {
            urgentCareService.loadBundledClinics().toObservable()
        } else {
            Observable.just(emptyList())
        }
        // Passed-in facilities, or an empty list when the args carry none.
        val facilities: Observable<List<Facility>> = Observable.just(args.facilities?.toList() ?: emptyList())

        // Waits for the map to be ready and the user location before showing the clinics.
        val disposable = Observable.zip(
            expressCareClinics.toObservable(),
            mapReadySubject,
            locationService.getLocation().toObservable(),
            urgentCareClinics,
            facilities,
            Function5 { retail: List<RetailDepartment>, _: GoogleMap, location: Location, urgentCare: List<UrgentCareClinic>, facility: List<Facility> ->
                Quadruple(retail, urgentCare, facility, location)
            }
        ).take(1L)
            .subscribeOnIoObservable()
            .observeOnMainObservable()
            .subscribe({ result ->
                val moveCamera = result.first.isNotEmpty() || result.second.isNotEmpty() || result.third.isNotEmpty()
                // moveCamera is true when any of the three lists is non-empty; an empty result
                // still rebuilds the list and sheet but leaves the camera where onMapReady put it.
                onClinicsLoaded(result.first, result.second, result.third, result.fourth, moveCamera)
                clinicsBottomSheetViewModel.loading = false
            }, { throwable ->
                clinicsBottomSheetViewModel.loading = false
                // An error from any source, including the location lookup, ends the zip here and
                // leaves the previous list in place.
                LogManager.instance.logError(throwable, "RetailFragment: Failed load Clinics.")
            })
        disposables.add(disposable)
    }

    /**
     * Rebuilds markers and listItems from scratch: department view models, then urgent care, then
     * facilities, sorted by distance to the user when there is more than one. Items are then
     * numbered 1..n in sorted order with one marker each, preselected when its label equals
     * selectedClinicNumber. Finally the camera may recenter after the next layout, the pager and
     * list are rebuilt, and the card sheet is shown.
     */
    fun onClinicsLoaded(
        expressCareClinics: List<RetailDepartment>,
        urgentCareClinics: List<UrgentCareClinic>,
        facilities: List<Facility>,
        userLocation: Location,
        moveCamera: Boolean
    ) {
        val distanceFormat = getString(R.string.distance_in_miles)
        val atText = getString(R.string.at)
        markerManager.clearMarkers()
        listItems.clear()
        listItems.addAll(expressCareClinics.map { department ->
            val type = AppointmentCardType.valueOf(args.visitType)
            // A department is labelled with the vaccineTypes[1] name when any allowed visit type's
            // shortName matches it, otherwise with the other name.
            val isModerna = department.allowedVisitTypes.any { it.shortName == vaccineTypes[1] }
            val vaccineName = getString(if (isModerna) R.string.moderna_vaccine else R.string.johnson_vaccine)
            RetailDepartmentViewModel(department, distanceFormat, atText, type, vaccineName)
        })
        listItems.addAll(urgentCareClinics.map { clinic ->
            UrgentCareViewModel(clinic, distanceFormat, clinic.getLocation())
        })
        listItems.addAll(facilities.map { facility ->
            FacilityViewModel(facility, distanceFormat)
        })
        if (listItems.size > 1) {
            listItems.sortWith(compareBy { it.location.distanceTo(userLocation) })
        }
        // Positions are reassigned after sorting, so marker labels and list order agree: the
        // nearest item is "1".
        listItems.forEachIndexed { index, item ->
            item.position = index
            val clinicNumber = (item.position + 1).toString()
            markerManager.addMarker(clinicNumber, item.location, clinicNumber == selectedClinicNumber, item.mapPinColor)
        }
        if (moveCamera) {
            val mapLayout = binding.coordinatorLayout
            // Waits for the next global layout pass before moving the camera; the listener removes
            // itself first, so it runs once.
            mapLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mapLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    moveCameraTo(LatLng(userLocation.latitude, userLocation.longitude))
                }
            })
        }
        // Turned off at the start of loadClinics and back on once the new list is in place.
        clinicsBottomSheetViewModel.searchActive = true
        setupQuickDetailsRecycler()
        setupClinicList(userLocation)
        showQuickDetailsSheet()
        if (args.visitType == "FACILITY_APPOINTMENT_LIST") {
            // Posted for 500 ms, after the 100 ms collapse that showQuickDetailsSheet posts, so
            // the expanded list is requested after the collapse.
            Handler(Looper.getMainLooper()).postDelayed({ showAllClinics() }, 500L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed.
        val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When the sheet is down and the panel is not flagged available, back goes
                // through the nav controller. Otherwise back returns the sheet to quick details
                // instead of leaving.
                if (!clinicsBottomSheetViewModel.expanded && !quickDetailsViewModel.available) {
                    findNavController().popBackStack()
                    return
                }
                showQuickDetailsSheet()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Records a map view event each time the view is created, flagged true for vaccine visits.
        AnalyticsTracker.trackView(RetailVisitEvent.MapView(args.visitType == "VACCINE_APPOINTMENT"))
        // Inflate the view for this fragment
        binding = RetailFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Does nothing without a context, which also leaves dividerItemDecoration unassigned.
     */
    fun setupLayoutManagers() {
        context?.let { context ->
            dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

            with(binding) {
                // A card first laid out while the pager had no height yet (the scroll that follows the
                // first load lays it out) is measured again in the pager's own layout.
                includedLayout.recyclerView.layoutManager = LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL,false).apply { isMeasurementCacheEnabled = false }
                includedLayout.list.layoutManager = LinearLayoutManager(context)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogManager.instance.logInfo("RetailFragment: View Created.")
        // Tracking is switched on only for vaccine visits.
        clinicsBottomSheetViewModel.trackingEnabled = args.visitType == "VACCINE_APPOINTMENT"
        binding.setViewModel(clinicsBottomSheetViewModel)

        val screen = viewModelProvider
        screen.setToolbarVisible(true)
        screen.backButtonVisible = true
        val title = when {
            args.visitType == "CARE_APPOINTMENT" -> getString(R.string.express_care_clinics)
            // Both facility visit types share the screening title; any visit type not named here
            // gets the vaccine title.
            args.visitType == "FACILITY_APPOINTMENT" || args.visitType == "FACILITY_APPOINTMENT_LIST" -> getString(R.string.screening_clinics)
            else -> getString(R.string.vaccine_clinics)
        }
        screen.title = title

        // Layout managers and the divider come first, the sheet callback is attached before the
        // map paddings are computed, and observeElroRoFlag runs after the views and map are set
        // up, since its values trigger loadClinics.
        setupLayoutManagers()
        setupFabs()
        setupBottomSheet()
        setupMapFragment()
        observeElroRoFlag()

        // Setting any WebViewClient makes the WebView load followed links itself instead of
        // passing them to another app.
        binding.includedLayout.webView.webViewClient = object : WebViewClient() {}
        binding.includedLayout.webView.settings.javaScriptEnabled = true

        // The learn-more panel shows the clinicInfo URL from the app configuration.
        binding.includedLayout.webView.loadUrl(appConfiguration.fetchDisplayUrlConfigs().clinicInfo)
    }

    /**
     * With no mapFragment it sets up the map from the layout and sends one location fix to the
     * list. Otherwise it reselects the last tapped marker after 1 s, using label "0" when none was
     * tapped.
     */
    override fun onResume() {
        super.onResume()
        if (mapFragment == null) {
            setupMapIfNeeded()
            subscribeLocationUpdates()
            return
        }
        Handler(Looper.getMainLooper()).postDelayed({
            markerManager.selectMarkerByText((selectedIndex + 1).toString())
        }, 1000L)
    }

    /**
     * Cancels the urgent care collector, clears all Rx subscriptions and cancels the flag jobs
     * before the view goes away.
     */
    override fun onDestroyView() {
        urgentCareJob?.cancel()
        disposables.clear()
        for (job in coroutineJobs) {
            job.cancel()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Closes the RetailFragment Koin scope used by the scoped lazies above.
        getKoinScope(AppScopes.RetailFragment).close()
        super.onDestroy()
    }

    /**
     * Sets up the map once: zoom 3 around the last known location, built-in controls off, the
     * computed paddings applied, and the map stored. After one location lookup, successful or not,
     * the map is emitted through mapReadySubject. Marker taps convert the one-based tag to
     * selectedIndex and select that clinic.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.isMyLocationEnabled = DashboardFragment.isLocationGranted()

        clinicsBottomSheetViewModel.filtered = DashboardFragment.isLocationGranted()

        // The subject keeps its value after completing. Later onMapReady calls with the same map
        // only refresh the location layer and the hasMap flag above, and skip the camera, UI
        // settings and marker setup.
        if (mapReadySubject.hasValue() && this.googleMap === googleMap) {
            return
        }

        // A first view around the last known location until the fresh fix below arrives.
        googleMap.moveCamera(locationService.lastLocation, 3.0f)
        val mapUiSettings = googleMap.uiSettings
        mapUiSettings.isMyLocationButtonEnabled = false
        mapUiSettings.isMapToolbarEnabled = false
        mapUiSettings.isZoomControlsEnabled = false
        mapUiSettings.isCompassEnabled = false

        googleMap.setPadding(mapPaddingLeft, mapPaddingTop, mapPaddingRight, mapPaddingBottom)

        this.googleMap = googleMap

        val disposable = locationService.getLocation()
            .observeOnMainSingle()
            .doFinally {
                mapReadySubject.onNext(googleMap)
                mapReadySubject.onComplete()
            }
            .subscribe({ location ->
                googleMap.moveCamera(location, googleMap.cameraPosition.zoom)
            }, { })

        disposables.add(disposable)
        // Example: tag "3" gives selectedIndex 2, which selectClinicNumber turns back into label
        // "3".
        markerManager.init(googleMap) { tag ->
            selectedIndex = tag.toInt() - 1
            selectClinicNumber(selectedIndex)
        }
    }

    /**
     * The flag is read on IO and collected on the main dispatcher. Every emission updates
     * urgentCareEnabled, and each true value fetches wait times for the item passed to this call.
     * A stream error sets the flag to false; the job is cancelled in onDestroyView or by the next
     * call.
     */
    fun observeUrgentCareWaitTimes(viewModel: UrgentCareViewModel) {
        urgentCareJob?.cancel()
        urgentCareJob = GlobalScope.launch(Dispatchers.Main) {
            featureFlagService.listenBooleanFeatureFlag(FeatureFlag.UrgentCareWaitTimes)
                .flowOn(Dispatchers.IO)
                .catch {
                    urgentCareEnabled = false
                }
                .collect { enabled ->
                    urgentCareEnabled = enabled
                    if (enabled) {
                        loadUrgentCareWaitTime(viewModel)
                    }
                }
        }
    }

    /**
     * Collects on the IO dispatcher, so loadClinics starts off the main thread, while its zip
     * results are observed on the main thread.
     */
    fun observeElroRoFlag() {
        val elroRoFlagJob = GlobalScope.launch(Dispatchers.IO) {
            featureFlagService.listenBooleanFeatureFlag(FeatureFlag.ElroRoRetailBooking)
                .catch {
                    // A failing flag stream falls back to loading without ElroRo departments.
                    // Every value the flag emits triggers a full clinic reload.
                    emit(false)
                }
                .collect { elroRoEnabled ->
                    loadClinics(elroRoEnabled)
                }
        }
        coroutineJobs.add(elroRoFlagJob)
    }

    /**
     * Carries the zip result in order: departments, urgent care clinics, facilities and the user
     * location; the map value is dropped.
     */
    data class Quadruple<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D)

}
