/*
 * Shows the out-of-state virtual visit screen, whose body text comes from the view model with
 * chosen words made into tappable links. onCreateView records an analytics view and inflates the
 * binding. onViewCreated then gives the binding its view model, sets up the toolbar and builds the
 * linked text. The view model lives in a Koin scope tied to this fragment, and onDestroy closes
 * that scope.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit.landing.outofstate

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitView
import com.bradavel.praia_sdk_android.databinding.VirtualOutOfStateBinding
import com.bradavel.praia_sdk_android.dna.core.extensions.launchChromeTab
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.exts.setupLinksAndRemoveUnderline
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.util.LinkSpan
import kotlin.LazyThreadSafetyMode

class VirtualOutOfStateFragment : Fragment() {

    /**
     * Assigned in onCreateView, so onViewCreated can rely on it; reading it earlier throws.
     */
    private lateinit var binding: VirtualOutOfStateBinding
    /**
     * Resolved from this fragment's own Koin scope on first use, which must come before onDestroy
     * closes that scope.
     */
    private val viewModel: VirtualOutOfStateViewModel by lazy {
        getKoinScope(AppScopes.VirtualOutOfStateFragment).get<VirtualOutOfStateViewModel>()
    }
    /**
     * Taken from the global Koin container rather than the fragment's scope.
     */
    private val toolbar: ScreenViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get<ScreenViewModel>()
    }
    private val featureFlagService: FeatureFlagService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get<FeatureFlagService>()
    }

    /**
     * Opens the url with the context of the view that was tapped.
     */
    private fun openChromeTab(url: String, view: View) {
        val context = view.context
        context.launchChromeTab(url)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Recorded each time the view is created, including on return from the back stack.
        AnalyticsTracker.trackView(VirtualVisitView.VirtualOutOfAreaView())
        binding = VirtualOutOfStateBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        getKoinScope(AppScopes.VirtualOutOfStateFragment).close()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        LogManager.getInstance().i("VirtualOutOfStateFragment: view created!")

        toolbar.setBackButtonVisible(true)
        toolbar.setCloseButtonVisible(true)
        toolbar.title = getString(R.string.virtual_visit)

        // Must run before the loop below, because this call is what fills linkMap.
        val getLinks = viewModel.getNationwideServicesText()
        val span = Spannable.Factory.getInstance().newSpannable(getLinks)

        viewModel.linkMap.forEach {
            val word = it.key
            val link = it.value
            // Finds only the first occurrence of each link word, so a repeated word is linked
            // once; e.g. "nearby care" found at index 4 spans 4 to 15.
            val startIndex = getLinks.indexOf(word)
            val endIndex = startIndex + word.length
            val context = requireContext()
            span.setSpan(
                LinkSpan(context = context, listener = { view -> openChromeTab(link, view) }),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // Assigned before the link setup call so that call works on the spanned text.
        binding.titleText.text = span
        binding.titleText.setupLinksAndRemoveUnderline(removeUnderline = true)
    }
}
