/*
 * Shows the high-patient-volume virtual visit screen. Its only logic is to record an analytics
 * view when the view is created and then set the toolbar's back button, close button and title
 * once the view exists.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit.landing.regionbusy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitView
import com.bradavel.praia_sdk_android.databinding.FragmentVirtualRegionBusyBinding
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import kotlin.LazyThreadSafetyMode

class VirtualRegionBusyFragment : Fragment() {

    /**
     * Resolved from the global Koin container on first use, in onViewCreated.
     */
    private val toolbar: ScreenViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.getKoin().get<ScreenViewModel>()
    }
    /**
     * Assigned in onCreateView, whose root becomes the fragment's view.
     */
    private lateinit var binding: FragmentVirtualRegionBusyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Recorded every time the view is created, such as on return from the back stack.
        AnalyticsTracker.trackView(VirtualVisitView.HighPatientVolumesView())
        binding = FragmentVirtualRegionBusyBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LogManager.getInstance().i("VirtualRegionBusyFragment: view created!")

        toolbar.setBackButtonVisible(true)
        toolbar.setCloseButtonVisible(true)
        toolbar.title = getString(R.string.virtual_visit)
    }
}
