package com.bradavel.praia_sdk_android.ui.retail

import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.ImageButton
import androidx.core.os.bundleOf
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.R
import androidx.databinding.DataBindingUtil
import com.bradavel.praia_sdk_android.databinding.UrgentCareClinicDetailsBinding
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlagJson
import com.bradavel.praia_sdk_android.ui.retail.viewModel.UrgentCareViewModel
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.ui.scheduling.viewmodels.ClinicSlotViewModel
import com.bradavel.praia_sdk_android.util.PatientDataStore
import com.bradavel.praia_sdk_android.util.SampleData
import java.time.ZonedDateTime
import org.elroro.services.retail.models.TimeSlot
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import providence.nassau.mobile.swedishhealth.assertLaidOut

/** Job: the urgent-care clinic list: clinics from the urgent-care-locations flag, each clinic's wait from ClockWise. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetailClinicListTest {
    @Test
    fun listsTheFlaggedClinicsWithTheirWait() {
        val app = PraiaTestSdk.start()
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        val flags = KoinManager.getKoin().get<FeatureFlagService>()
        flags.fetchData()
        BookingTestHost.idleUntil { flags.getJsonPayloadFeatureFlag(FeatureFlagJson.UrgentCareLocations).contains("CW-100") }
        // its last known location the default place, as the fused service's is
        BookingTestHost.locateInSeattle { Location("default") }

        // the map, opened from another screen of the graph, its clinics loaded and its sheet down at quick details
        val host = BookingTestHost.start(R.id.virtualRegionBusyFragment, null)
        fun open(): RetailFragment {
            host.navController.navigate(R.id.toRetailFragment, bundleOf("brandName" to app.getString(R.string.brand_name), "visitType" to "CARE_APPOINTMENT"))
            BookingTestHost.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? RetailFragment)?.view != null }
            return BookingTestHost.screen<RetailFragment>(host).apply {
                onMapReady(BookingTestHost.inertMap())
                BookingTestHost.idleUntil { clinicsBottomSheetViewModel.searchActive && BottomSheetBehavior.from(binding.includedLayout.container).state == BottomSheetBehavior.STATE_COLLAPSED }
            }
        }
        // the sheet down: the system's back returns to the screen that opened the map
        open().requireActivity().onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.virtualRegionBusyFragment, host.navController.currentDestination?.id)
        BookingTestHost.idleUntil { host.childFragmentManager.fragments.none { it is RetailFragment } }
        val retail = open()

        assertEquals(listOf("Downtown Seattle Urgent Care"), retail.listItems.map { it.name })
        assertEquals(1, retail.binding.includedLayout.list.adapter?.itemCount)
        val clinic = retail.listItems.single() as UrgentCareViewModel
        BookingTestHost.idleUntil { clinic.note.isNotEmpty() }
        assertEquals(app.getString(R.string.min_wait), clinic.note.substringAfter(' '))
        // the clinic's card
        retail.selectClinicNumber(0)
        val cards = retail.binding.includedLayout.recyclerView
        BookingTestHost.idleUntil { cards.childCount > 0 }
        assertLaidOut(retail.requireActivity().window.decorView)
        // the card: today's hours, the wait in its own row, the address and distance
        val card = DataBindingUtil.getBinding<UrgentCareClinicDetailsBinding>((0 until cards.childCount).map { cards.getChildAt(it) }.first { it.left >= 0 })!!
        assertEquals(listOf("Open today: " + clinic.clinic.hours.getTodayTime(), clinic.note, "100 Pine St\nSeattle, WA 98101\n0.1 mi"),
            listOf(card.txtHours, card.txtWaitTime, card.txtAddress).map { it.text.toString() })
        // drawn up, the card's extra details: today's hours, the wait and the week's hours by day
        retail.showClinicDetails()
        BookingTestHost.idleUntil { card.includeHeader.root.isShown }
        val days = listOf(R.string.monday, R.string.tuesday, R.string.wednesday, R.string.thursday, R.string.friday, R.string.saturday, R.string.sunday)
        assertTrue(BookingTestHost.texts(card.includeHeader.root).containsAll(days.map { app.getString(it) } + clinic.note))
        assertLaidOut(retail.requireActivity().window.decorView)

        // All clinics: the list with the clinic's row; the row opens its card, the details header shown at once
        val sheet = retail.binding.includedLayout
        BookingTestHost.click(retail.binding.submitButton)
        BookingTestHost.idleUntil { sheet.list.isShown && sheet.list.childCount == 1 && sheet.list.getChildAt(0).height > 0 }
        assertNotNull(sheet.list.getChildAt(0).findViewById<ImageButton>(R.id.btnChevron).drawable)
        assertFalse(sheet.recyclerView.isShown)
        assertLaidOut(retail.requireActivity().window.decorView)
        BookingTestHost.click(sheet.list.getChildAt(0))
        val rowCard = { DataBindingUtil.getBinding<UrgentCareClinicDetailsBinding>(sheet.recyclerView.getChildAt(0))!! }
        BookingTestHost.idleUntil { sheet.recyclerView.isShown && rowCard().includeHeader.root.isShown }
        assertFalse(sheet.list.isShown)
        // More info (an icon): the Learn more page
        assertNotNull(retail.binding.cancelButton.drawable)
        BookingTestHost.click(retail.binding.cancelButton)
        BookingTestHost.idleUntil { sheet.webView.isShown }
        assertFalse(sheet.recyclerView.isShown)
        // drawn up, back brings the sheet down to quick details; a second back, the toolbar arrow's (it calls onBackPressed), leaves
        val activity = retail.requireActivity()
        activity.onBackPressedDispatcher.onBackPressed()
        BookingTestHost.idleUntil { BottomSheetBehavior.from(sheet.container).state == BottomSheetBehavior.STATE_COLLAPSED && !retail.quickDetailsViewModel.available }
        assertEquals(ClinicsBottomSheetState.QUICK_DETAILS, retail.clinicsBottomSheetViewModel.bottomSheetState)
        assertEquals(R.id.retailFragment, host.navController.currentDestination?.id)
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertEquals(R.id.virtualRegionBusyFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aCareSlotNeedsAnEmailToStartTheBooking() {
        PraiaTestSdk.start()
        // signed out, no patient (the SDK's module singles outlive an earlier test's sign-in)
        PraiaSdk.clearSession()
        KoinManager.getKoin().get<PatientDataStore>().clear()
        val host = BookingTestHost.start(R.id.retailFragment, bundleOf("brandName" to "Swedish", "visitType" to "CARE_APPOINTMENT"))
        val retail = BookingTestHost.screen<RetailFragment>(host)
        val clinic = SampleData.sampleRetailDepartment()
        val slot = TimeSlot("S1", "NPI1", "P1", "D100", "D100", "Office", "Illness", 15, ZonedDateTime.now().plusDays(1))
        val pick = retail.createQuickDetailsAdapter().timeSlotCallback!!

        // no one signed in and no patient: no email, so the care visit cannot start (a dialog offers to call)
        pick(clinic, 0, slot)
        assertEquals(R.id.retailFragment, host.navController.currentDestination?.id)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(slot, retail.getKoinScope(AppScopes.RetailAppointmentFlow).get<ClinicSlotViewModel>().timeSlot)
    }
}
