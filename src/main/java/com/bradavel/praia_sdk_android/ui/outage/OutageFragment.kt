/*
 * Shows an outage screen whose view model, toolbar and back behaviour depend on the OutageState in
 * the navigation arguments. The state's qualifier picks the OutageViewModel from the
 * OutageFragment Koin scope, and that scope is closed when the view is destroyed. Creating the
 * view logs and tracks one analytics event per state. onViewCreated then binds the view model,
 * sets the toolbar, fills in the body text and enlarges the image after its first layout.
 */
package com.bradavel.praia_sdk_android.ui.outage

import android.app.Activity.RESULT_CANCELED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.OutageAnalyticView
import com.bradavel.praia_sdk_android.databinding.OutageFragmentBinding
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.exts.setupLinksAndRemoveUnderline
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.ui.common.BaseFragment
import kotlinx.coroutines.Job

internal class OutageFragment : BaseFragment() {
    private val navArgs by navArgs<OutageFragmentArgs>()

    /**
     * Resolved lazily on first use in onViewCreated; the state's qualifier names which
     * OutageViewModel binding to take.
     */
    private val viewModel: OutageViewModel by lazy {
        getKoinScope(AppScopes.OutageFragment).get(navArgs.outageState.named)
    }

    private val uiState: ScreenViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koin.get<ScreenViewModel>()
    }

    private lateinit var binding: OutageFragmentBinding
    private var job: Job? = null
    private val featureFlags: FeatureFlagService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koin.get<FeatureFlagService>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered with this fragment as lifecycle owner, so it is only active
        // while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // General is the only state without back or close buttons, so back leaves the
                // whole activity with RESULT_CANCELED instead of returning to an earlier screen.
                if (navArgs.outageState == OutageState.General) {
                    activity?.setResult(RESULT_CANCELED)
                    activity?.finish()
                } else {
                    androidx.navigation.fragment.NavHostFragment.findNavController(this@OutageFragment)
                        .popBackStack()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every OutageState entry is covered, and General reports HealthConnectOutageEvent.
        when (navArgs.outageState) {
            OutageState.Retail -> {
                LogManager.logger.logInfo("OutageFragment: Retail outage view created!")
                AnalyticsTracker.trackView(
                    OutageAnalyticView.RetailOutageEvent()
                )
            }
            OutageState.Virtual -> {
                LogManager.logger.logInfo("OutageFragment: Virtual outage view created!")
                AnalyticsTracker.trackView(
                    OutageAnalyticView.VirtualVisitOutageEvent()
                )
            }
            OutageState.MyChart -> {
                LogManager.logger.logInfo("OutageFragment: MyChart outage view created!")
                AnalyticsTracker.trackView(
                    OutageAnalyticView.MyChartOutageEvent()
                )
            }
            OutageState.General -> {
                LogManager.logger.logInfo("OutageFragment: General outage view created!")
                AnalyticsTracker.trackView(
                    OutageAnalyticView.HealthConnectOutageEvent()
                )
            }
        }
        binding = OutageFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Closes the Koin scope the view model was taken from, ending its instances together with
        // the view.
        getKoinScope(AppScopes.OutageFragment).close()
        super.onDestroyView()
    }

    override fun onStop() {
        job?.cancel()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setOutageViewModel(viewModel)
        // uiState comes from the global Koin container rather than the fragment scope, so these
        // settings outlive this fragment's scope.
        uiState.apply {
            backButtonVisible = navArgs.outageState != OutageState.General
            closeButtonVisible = navArgs.outageState != OutageState.General
            title = viewModel.getToolbarTitle()
        }
        // The text is set first and setupLinksAndRemoveUnderline then runs on the finished text,
        // phone number included.
        binding.txtTryAgainSoon.let { body ->
            body.text = getString(R.string.bx_outage_body_text, viewModel.getPhoneNumber())
            body.setupLinksAndRemoveUnderline()
        }
        binding.txtOutageMessage.let { title ->
            title.setupLinksAndRemoveUnderline()
        }
        binding.imgOutage.also { img ->
            img.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the resize run once; otherwise each new
                    // layout would double the size again.
                    img.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val params = binding.imgOutage.layoutParams
                    // We want it to be 2x the actual values, so multiplying by 2
                    params.width = binding.imgOutage.measuredWidth * 2
                    // For example, an image measured at 120x80 is set to 240x160.
                    params.height = binding.imgOutage.measuredHeight * 2
                    binding.imgOutage.layoutParams = params
                }
            })
        }
    }
}
