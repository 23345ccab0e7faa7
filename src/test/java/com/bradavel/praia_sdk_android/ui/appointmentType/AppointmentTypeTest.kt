/*
 * Checks the appointment type screen when the location answer is negative and the clinics list is
 * empty. The card list must hold exactly the no-vaccine card and the retail care card. Pressing
 * the care card's button must land on the retail screen with visit type CARE_APPOINTMENT. Each
 * test starts the SDK and settles DashboardFragment's location subject before the screen is built.
 * It then hosts the screen in BookingTestHost and waits on the adapter and the progress bar. The
 * second test builds the screen twice in separate hosts and clicks only in the second, so the
 * earlier build must not disturb navigation.
 */
package com.bradavel.praia_sdk_android.ui.appointmentType

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.AppointmentTypeCardAdapter
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.TextCardViewModel
import com.bradavel.praia_sdk_android.ui.dashboard.DashboardFragment
import org.elroro.services.retail.models.RetailDepartment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job: the appointment type choice. No vaccine slot near the user: the no-vaccine card and the care card; care opens the clinic map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppointmentTypeTest {
    @Test
    fun offersCareWhenNoVaccineSlotIsNear() {
        val app = PraiaTestSdk.start()
        // The subject is answered before the host starts, so the screen receives the false answer
        // as soon as it subscribes, with no wait on a location.
        DashboardFragment.locationSubject.onSuccess(false)
        // An empty clinics array gives the screen no nearby vaccine slot, which is what produces
        // the no-vaccine card.
        val host = BookingTestHost.start(R.id.appointmentTypeFragment, bundleOf("clinics" to arrayOf<RetailDepartment>()))
        val screen = BookingTestHost.screen<AppointmentTypeFragment>(host)
        val cards = screen.binding.list.adapter as AppointmentTypeCardAdapter
        // Both conditions are waited on, two items and the progress bar no longer VISIBLE, so the
        // assertions read the finished list rather than a loading state.
        BookingTestHost.idleUntil { cards.items.size == 2 && screen.binding.progressBar.visibility != View.VISIBLE }
        // Titles are compared in order: index 0 is the no-vaccine card, index 1 the retail care
        // card.
        assertEquals(listOf(app.getString(R.string.no_covid_vaccines), app.getString(R.string.appointment_type_card_retail)),
            cards.items.map { (it as TextCardViewModel).title })

        // The care card is at index 1; scrolling makes the RecyclerView bind its view, so its
        // button exists in the tree for buttons() to find.
        screen.binding.list.scrollToPosition(1)
        BookingTestHost.idleUntil { buttons(screen.binding.list).isNotEmpty() }
        // single() also asserts that exactly one ThemedButton is bound in the list at this point.
        BookingTestHost.click(buttons(screen.binding.list).single())
        assertEquals(R.id.retailFragment, host.navController.currentDestination?.id)
        // The visit type is read from the arguments of the new top back stack entry, which is the
        // retail destination.
        assertEquals("CARE_APPOINTMENT", host.navController.currentBackStackEntry?.arguments?.getString("visitType"))
    }

    @Test
    fun careOpensTheClinicMapWhenTheScreenIsBuiltAgain() {
        PraiaTestSdk.start()
        DashboardFragment.locationSubject.onSuccess(false)
        // the screen shown, then built again in a new host with its own navigation, as after a rotation
        for (first in listOf(true, false)) {
            val host = BookingTestHost.start(R.id.appointmentTypeFragment, bundleOf("clinics" to arrayOf<RetailDepartment>()))
            val screen = BookingTestHost.screen<AppointmentTypeFragment>(host)
            val cards = screen.binding.list.adapter as AppointmentTypeCardAdapter
            BookingTestHost.idleUntil { cards.items.size == 2 && screen.binding.progressBar.visibility != View.VISIBLE }
            // The first pass only waits for the loaded list and leaves its host in place. The
            // second pass clicks, so navigation is checked on a screen built after an earlier
            // instance.
            if (first) continue
            screen.binding.list.scrollToPosition(1)
            BookingTestHost.idleUntil { buttons(screen.binding.list).isNotEmpty() }
            BookingTestHost.click(buttons(screen.binding.list).single())
            assertEquals(R.id.retailFragment, host.navController.currentDestination?.id)
        }
    }

    /**
     * Walks the view tree depth first and collects every ThemedButton. A ThemedButton is returned
     * without looking inside it, and any other non-group view adds nothing.
     */
    private fun buttons(view: View): List<ThemedButton> = when (view) {
        is ThemedButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
