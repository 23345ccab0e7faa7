/*
 * Shows three appointment-type cards in a list and decides which to enable by checking whether any
 * eligible nearby clinic has vaccine time slots. onViewCreated binds the loading state, sets up
 * the toolbar and calls setupRecycler. setupRecycler sorts the cards, installs the adapter, then
 * runs loadCards and registers the back handler. loadCards disables every card, turns on loading
 * and subscribes to the slot lookup. The companion consumers then enable either the vaccine card
 * or the no-covid card, and enableRetailCard always enables the retail card and clears loading.
 * The subscription is held in disposables and cleared in onDestroyView.
 */
package com.bradavel.praia_sdk_android.ui.appointmentType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.RetailVisitEvent
import com.bradavel.praia_sdk_android.analytics.events.VaccineSchedulingEvent
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainObservable
import com.bradavel.praia_sdk_android.databinding.AppointmentTypeBinding
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.modules.noCovidVaccineItemQualifier
import com.bradavel.praia_sdk_android.modules.noCovidVaccineQualifier
import com.bradavel.praia_sdk_android.modules.retailAppointmentQualifier
import com.bradavel.praia_sdk_android.modules.retailItemQualifier
import com.bradavel.praia_sdk_android.modules.vaccineAppointmentQualifier
import com.bradavel.praia_sdk_android.modules.vaccineItemQualifier
import com.bradavel.praia_sdk_android.services.VaccineSchedulingService
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems.viewModels.CardItemTextViewModel
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems.viewModels.CardItemViewModel
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.AppointmentTypeCardAdapter
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.TextCardViewModel
import com.bradavel.praia_sdk_android.ui.dashboard.DashboardFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class AppointmentTypeFragment : Fragment() {
    /**
     * Resolved from the global Koin container on first use, and only accessed from onViewCreated,
     * so it is never created before the view exists.
     */
    private val toolbar: ScreenViewModel by lazy { KoinManager.instance.koin.get(ScreenViewModel::class) }
    private val disposables = CompositeDisposable()
    /**
     * Supplies the clinics passed to this screen; loadCards forwards them unchanged to both retail
     * directions and to the slot lookup.
     */
    private val navArgs: AppointmentTypeFragmentArgs by navArgs()
    private val services: VaccineSchedulingService by lazy {
        KoinManager.instance.koin.get(
            VaccineSchedulingService::class
        )
    }
    /**
     * Unlike the other fields, this comes from the AppScopes.RetailFragment Koin scope; its
     * selected flag drives the loading display bound in onViewCreated.
     */
    private val loadingState: AppointmentTypeViewModel by lazy {
        getKoinScope(AppScopes.RetailFragment).get(
            AppointmentTypeViewModel::class
        )
    }
    /**
     * The parameters lambda runs when Koin resolves this value, which calls findNavController on
     * the fragment. The value is first read in setupRecycler, so the fragment is already attached
     * when that happens.
     */
    private val noCovidCardViewModel: TextCardViewModel by lazy {
        KoinManager.instance.koin.get(
            clazz = TextCardViewModel::class,
            qualifier = noCovidVaccineQualifier,
            parameters = { buildNoCovidParams(this) },
        )
    }
    private val vaccineCardViewModel: TextCardViewModel by lazy {
        KoinManager.instance.koin.get(
            clazz = TextCardViewModel::class,
            qualifier = vaccineAppointmentQualifier,
            parameters = { buildVaccineParams(this) },
        )
    }
    private val retailCardViewModel: TextCardViewModel by lazy {
        KoinManager.instance.koin.get(
            clazz = TextCardViewModel::class,
            qualifier = retailAppointmentQualifier,
            parameters = { buildRetailParams(this) },
        )
    }
    /**
     * The item view models take no parameters; loadCards fills in their navDirections and
     * analyticEvent before any card is shown as enabled.
     */
    private val vaccineCardItemsViewModel: CardItemViewModel by lazy {
        KoinManager.instance.koin.get(
            clazz = CardItemViewModel::class,
            qualifier = vaccineItemQualifier,
            parameters = null,
        )
    }
    private val careCardItemsViewModel: CardItemViewModel by lazy {
        KoinManager.instance.koin.get(
            clazz = CardItemViewModel::class,
            qualifier = retailItemQualifier,
            parameters = null,
        )
    }
    private val noCovidCardItemsViewModel: CardItemTextViewModel by lazy {
        KoinManager.instance.koin.get(
            clazz = CardItemTextViewModel::class,
            qualifier = noCovidVaccineItemQualifier,
            parameters = null,
        )
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AppointmentTypeBinding

    /**
     * Orders cards by viewType in ascending order. sortWith is stable, so cards with equal
     * viewType keep their list order. For example, if vaccine, retail and noCovid had viewTypes 2,
     * 0 and 1, the list would become retail, noCovid, vaccine.
     */
    private class CardComparator : Comparator<TextCardViewModel> {
        override fun compare(firstCard: TextCardViewModel, secondCard: TextCardViewModel): Int {
            return compareValues(firstCard.viewType, secondCard.viewType)
        }
    }

    /**
     * Resets the cards and enables them depending on the available vaccine time slots.
     */
    private fun loadCards() {
        LogManager.instance.logInfo("AppointmentTypeFragment: Enabling appointment types screen cards")
        // The cast relies on setupRecycler installing an AppointmentTypeCardAdapter before it
        // calls loadCards; any other adapter would make this line throw ClassCastException.
        val cardsAdapter = binding.list.adapter as AppointmentTypeCardAdapter

        // load the card items
        val clinics = navArgs.clinics

        // Both directions lead to the retail screen with the same brand name and clinics and
        // differ only in their visitType string.
        vaccineCardItemsViewModel.navDirections = (
            AppointmentTypeFragmentDirections.toRetailFragment(
                brandName = requireContext().getString(R.string.brand_name),
                visitType = "VACCINE_APPOINTMENT",
                clinics
            )
        )
        careCardItemsViewModel.navDirections = (
            AppointmentTypeFragmentDirections.toRetailFragment(
                brandName = requireContext().getString(R.string.brand_name),
                visitType = "CARE_APPOINTMENT",
                clinics
            )
        )

        // Each item gets a new event instance every time loadCards runs.
        vaccineCardItemsViewModel.analyticEvent = VaccineSchedulingEvent.VaccineButtonEvent()
        careCardItemsViewModel.analyticEvent = VaccineSchedulingEvent.CareButtonEvent()
        noCovidCardItemsViewModel.analyticEvent = VaccineSchedulingEvent.VaccinesGovLinkEvent()

        // Reset the state of cards at beginning
        cardsAdapter.setItemSelected(vaccineCardViewModel, false)
        // All three cards start deselected, so only the outcome of the lookup below decides which
        // ones end up enabled.
        vaccineCardViewModel.notifySelection(vaccineCardItemsViewModel, false)
        cardsAdapter.setItemSelected(noCovidCardViewModel, false)
        noCovidCardViewModel.notifySelection(noCovidCardItemsViewModel, false)
        cardsAdapter.setItemSelected(retailCardViewModel, false)
        retailCardViewModel.notifySelection(careCardItemsViewModel, false)

        // Set the card status to loading for vaccine card
        loadingState.setSelected(true)

        // The eligible subset of the clinics, together with the dashboard's location subject,
        // seeds the time-slot search. Each result from that search is flat-mapped into a
        // per-clinic vaccine slot request.
        val clinicIds = clinics.toList()
        val eligibleClinics = services.filterEligibleClinics(clinicIds)
        // The chain is reduced to a single Boolean. take(1) stops after the first slot emission,
        // whatever its content, and isEmpty emits false for it. If upstream completes without
        // emitting, isEmpty emits true. doFinally sits before take(1), so the retail card is
        // enabled once that part of the stream ends, whether by completion, error or being cut off
        // by take(1).
        val disposable = services.fetchTimeSlotsNearLocation(eligibleClinics, DashboardFragment.locationSubject)
            .flatMap {
                services.fetchVaccineTimeSlotsFromClinic(it)
            }
            .observeOnMainObservable()
            // this will be executed irrespective of the result
            .doFinally {
                enableRetailCard(this, cardsAdapter)
            }
            // check if there are time slots for any of the clinics
            .take(1)
            .isEmpty()
            // handle filtered clinics
            .subscribe(VaccineSlotsConsumer(cardsAdapter, this), VaccineSlotsErrorConsumer(cardsAdapter, this))

        // Keeping the subscription here lets onDestroyView cancel it. clear() leaves the container
        // reusable, so a later view of the same fragment can add a new subscription.
        disposables.add(disposable)
    }

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed together with the view and
     * cannot pile up across view recreations.
     */
    private fun setupBackHandler() {
        // add onBackPress
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Always enabled, so every back press while this view exists navigates forward to
                // the dashboard with two null arguments instead of popping the back stack.
                override fun handleOnBackPressed() {
                    findNavController()
                        .navigate(AppointmentTypeFragmentDirections.toDashboardFragment(null, null))
                }
            })
    }

    private fun setupRecycler() {
        binding.list.apply {
            layoutManager =
                LinearLayoutManager(requireContext())
            // If the spacer drawable cannot be loaded, no divider decoration is added and the list
            // is still built.
            ContextCompat.getDrawable(requireContext(), R.drawable.spacer_dashboard_cards)?.let {
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(it)
                    addItemDecoration(this)
                }
            }
        }
        // sort by position
        val cards: MutableList<TextCardViewModel> =
            mutableListOf(vaccineCardViewModel, retailCardViewModel, noCovidCardViewModel)
        // Sorting fixes the display order before the adapter receives the list.
        if (cards.size > 1) {
            cards.sortWith(CardComparator())
        }

        // add cards to recycler
        val arrayCards = cards.toMutableList()
        // The adapter gets a fresh copy made by toMutableList, not the list that was sorted.
        binding.list.adapter = AppointmentTypeCardAdapter(arrayCards)

        // load cards
        loadCards()

        // setup back-button handling
        setupBackHandler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created without a parent container; its root becomes the fragment's view.
        binding = AppointmentTypeBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing before super stops slot results from reaching the consumers after the view is
        // gone.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LogManager.instance.logInfo("AppointmentTypeFragment: View Created.")
        // The loading state is bound before setupRecycler starts the lookup, so the loading flag
        // set in loadCards is already reflected in the layout.
        binding.setViewModel(loadingState)

        toolbar.apply {
            setTitle(getString(R.string.appointment_type_title))
            setBackButtonVisible(true)
            setToolbarVisible(true)
        }

        // setup the recycler
        setupRecycler()
    }

    /**
     * The consumers keep an explicit fragment reference and can read its private card fields
     * because they are nested inside the fragment class.
     */
    companion object {
        class VaccineSlotsConsumer(
            private val cardsAdapter: AppointmentTypeCardAdapter,
            private val fragment: AppointmentTypeFragment
        ) : Consumer<Boolean> {
            /**
             * The flag is the isEmpty result. true means no slot emission arrived, so the no-covid
             * card is enabled; false enables the vaccine card. The analytics event records the
             * same flag.
             */
            override fun accept(noVaccineAvailable: Boolean) {
                when (noVaccineAvailable) {
                    true -> {
                        LogManager.instance.logInfo("AppointmentTypeFragment: Enabling No Covid card")
                        cardsAdapter.setItemSelected(fragment.noCovidCardViewModel, true)
                        fragment.noCovidCardViewModel.notifySelection(
                            fragment.noCovidCardItemsViewModel,
                            true
                        )
                        AnalyticsTracker.trackData(RetailVisitEvent.AppointmentTypeView(true))
                    }
                    false -> {
                        LogManager.instance.logInfo("AppointmentTypeFragment: Enabling Vaccine card")
                        cardsAdapter.setItemSelected(fragment.vaccineCardViewModel, true)
                        fragment.vaccineCardViewModel.notifySelection(
                            fragment.vaccineCardItemsViewModel,
                            true
                        )
                        AnalyticsTracker.trackData(RetailVisitEvent.AppointmentTypeView(false))
                    }
                }
            }
        }

        class VaccineSlotsErrorConsumer(
            private val cardsAdapter: AppointmentTypeCardAdapter,
            private val fragment: AppointmentTypeFragment
        ) : Consumer<Throwable> {
            /**
             * An error is treated like the slots-found case: the vaccine card is enabled and
             * AppointmentTypeView(false) is tracked. doFinally still enables the retail card
             * afterwards.
             */
            override fun accept(error: Throwable) {
                LogManager.instance.logError(
                    error, "AppointmentTypeFragment: " +
                            "Error in getting the time slots for nearest vaccine clinics."
                )
                // enable the vaccine card anyway
                cardsAdapter.setItemSelected(fragment.vaccineCardViewModel, true)
                fragment.vaccineCardViewModel.notifySelection(
                    fragment.vaccineCardItemsViewModel,
                    true
                )
                AnalyticsTracker.trackData(RetailVisitEvent.AppointmentTypeView(false))
            }
        }

        /**
         * The three builders are identical; each hands the fragment's NavController to Koin for
         * its own card qualifier.
         */
        private fun buildRetailParams(fragment: AppointmentTypeFragment): ParametersHolder =
            parametersOf(fragment.findNavController())

        private fun buildVaccineParams(fragment: AppointmentTypeFragment): ParametersHolder =
            parametersOf(fragment.findNavController())

        private fun buildNoCovidParams(fragment: AppointmentTypeFragment): ParametersHolder =
            parametersOf(fragment.findNavController())

        /**
         * Runs from doFinally, so the loading flag is cleared and the retail card is enabled after
         * both success and error. It runs alongside the vaccine or no-covid choice made by the
         * consumers.
         */
        private fun enableRetailCard(fragment: AppointmentTypeFragment, cardsAdapter: AppointmentTypeCardAdapter) {
            fragment.loadingState.setSelected(false)
            // enable care card
            LogManager.instance.logInfo("AppointmentTypeFragment: Enabling Retail card")
            cardsAdapter.setItemSelected(fragment.retailCardViewModel, true)
            fragment.retailCardViewModel.notifySelection(
                fragment.careCardItemsViewModel,
                true
            )
        }
    }
}
