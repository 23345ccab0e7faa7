/*
 * Shows the learn-more screen and wires its actions. onCreateView logs a view event and inflates
 * the binding. onViewCreated then sets the shared action bar state, fills the view model with a
 * version string and the support phone number, and binds it. Each click handler calls a private
 * companion function that takes the fragment and uses its injected fields to dial, open a
 * configured web page, start a feedback email or open debug settings. The view model comes from
 * the AppScopes.MoreInfoFragment Koin scope, and that scope is closed both on back press and in
 * onDestroy.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.moreinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.AppInfo
import com.bradavel.praia_sdk_android.KoinManager
import providence.nassau.mobile.swedishhealth.mvvm.DashboardStateViewModel
import com.bradavel.praia_sdk_android.dna.core.extensions.dialPhone
import com.bradavel.praia_sdk_android.dna.core.util.setOnSafeClickListener
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.services.auth.sso.util.UserIdentifier
import org.koin.android.ext.android.inject
import providence.nassau.mobile.swedishhealth.Directions
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.databinding.MoreInfoBinding
import providence.nassau.mobile.swedishhealth.mvvm.analytics.LearnMoreView
import providence.nassau.mobile.swedishhealth.mvvm.exts.createKoinScope
import providence.nassau.mobile.swedishhealth.mvvm.exts.sendFeedbackEmail
import providence.nassau.mobile.swedishhealth.mvvm.modules.AppScopes

class MoreInfoFragment : Fragment() {
    companion object {
        /**
         * Dials the number that onViewCreated stored from KoinManager.patientSupportPhone; if the
         * fragment has no context, nothing happens.
         */
        private fun callPhoneNumber(
            fragment: MoreInfoFragment,
            it: View
        ) {
            fragment.context?.dialPhone(fragment.moreInfoViewModel.phoneNumber)
        }

        /**
         * Opens the web view destination with the localized title and the terms-of-use URL from
         * the app configuration's display URLs; the privacy policy handler below works the same
         * way.
         */
        private fun openTermsOfUse(
            fragment: MoreInfoFragment,
            it: View
        ) {
            fragment.findNavController().navigate(
                Directions.toWebView(
                    fragment.getString(R.string.terms_of_use),
                    fragment.appConfig.fetchDisplayUrlConfigs().termsOfUse,
                    true
                )
            )
        }

        private fun openPrivacyPolicy(
            fragment: MoreInfoFragment,
            it: View
        ) {
            fragment.findNavController().navigate(
                Directions.toWebView(
                    fragment.getString(R.string.privacy_policy),
                    fragment.appConfig.fetchDisplayUrlConfigs().privacyPolicy,
                    true
                )
            )
        }

        /**
         * Starts a feedback email carrying the hashed user id, the current correlation id and this
         * screen's name as a fixed string.
         */
        private fun reportProblem(
            fragment: MoreInfoFragment,
            it: View
        ) {
            fragment.context?.sendFeedbackEmail(
                fragment.ssoUtil.hashedUserId,
                KoinManager.correlationId.toString(),
                screenClassName = "MoreInfoFragment"
            )
        }

        /**
         * Opens debug settings with openedFrom set to "MoreInfoPage", which the directions class
         * places in the arguments bundle.
         */
        private fun navigateToMoreInfoPage(
            fragment: MoreInfoFragment,
            it: View
        ) {
            fragment.findNavController().navigate(
                MoreInfoFragmentDirections.toDebugSettingFragment(
                    openedFrom = "MoreInfoPage"
                )
            )
        }
    }

    /**
     * Resolved on first access, normally in onViewCreated, so the Koin scope must be open by then.
     */
    val moreInfoViewModel: MoreInfoViewModel by lazy {
        createKoinScope(AppScopes.MoreInfoFragment).get<MoreInfoViewModel>()
    }

    /**
     * Shared dashboard state that holds the title and the back and close button flags.
     */
    private val actionBar: DashboardStateViewModel by inject()

    private val ssoUtil: UserIdentifier by inject()

    private val appConfig: AppConfiguration by inject()

    private val analyticClient: AnalyticClient by inject()

    private val praiaSdk: AppInfo by inject()

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: MoreInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logged each time the view is created, so a screen view whose view is rebuilt logs again.
        analyticClient.log(LearnMoreView())
        binding = MoreInfoBinding.inflate(inflater)

        return binding.root
    }

    override fun onDestroy() {
        createKoinScope(AppScopes.MoreInfoFragment).close()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        actionBar.apply {
            title = getString(R.string.learn_more)
            backButtonEnabled = true
            closeButtonEnabled = true
        }

        moreInfoViewModel.apply {
            // For example, an app_version string of "Version" with versionName 2.1 and versionCode
            // 45 gives "Version 2.1 (45)".
            setAppVersionInfo(
                getString(R.string.app_version) + " " + praiaSdk.versionName + " (" + praiaSdk.versionCode + ")"
            )
            setPhoneNumber(KoinManager.patientSupportPhone)
            // Bound after both values are set, so the layout's first read already sees them.
            binding.viewModel = this
        }

        setupViews()
    }

    private fun setupViews() {
        binding.txtPhoneNumber.setOnSafeClickListener { callPhoneNumber(this, it) }

        binding.txtMoreInfoLink1.setOnSafeClickListener { openTermsOfUse(this, it) }

        binding.txtMoreInfoLink2.setOnSafeClickListener { openPrivacyPolicy(this, it) }

        // Problem reporting is only shown in debug and stage builds
        if (praiaSdk.buildType.lowercase() == "debug" || praiaSdk.buildType.lowercase() == "stage") {
            binding.txtReportAProblem.visibility = View.VISIBLE
        } else {
            binding.txtReportAProblem.visibility = View.GONE
        }

        binding.txtReportAProblem.setOnSafeClickListener { reportProblem(this, it) }

        // Created enabled, so it takes over back presses from the start.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                createKoinScope(AppScopes.MoreInfoFragment).close()
                findNavController().popBackStack()
            }
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Debug settings are only reachable in debug and stage builds
        if (praiaSdk.buildType.lowercase() == "debug" || praiaSdk.buildType.lowercase() == "stage") {
            // Uses a plain click listener, unlike the other handlers, which use
            // setOnSafeClickListener.
            binding.iconView.setOnClickListener { navigateToMoreInfoPage(this, it) }
        }
    }
}
