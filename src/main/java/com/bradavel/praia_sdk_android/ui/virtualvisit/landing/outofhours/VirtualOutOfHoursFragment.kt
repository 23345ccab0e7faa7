/*
 * Shows the weekly availability hours when a virtual visit is requested outside them. On view
 * creation, each availability from the scoped OutOfHoursViewModel is mapped, by the weekday of its
 * start, to a DayHours that ties it to that day's label and times TextViews. The DayHours
 * constructor writes the times text, and today's row is then bolded. The Koin scope is opened when
 * the fragment is constructed and closed in onDestroy, and the view model is resolved lazily from
 * it, so a first read of viewModel after onDestroy would go to a closed scope.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit.landing.outofhours

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitView
import com.bradavel.praia_sdk_android.databinding.VirtualOutOfHoursBinding
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.exts.getTimeOfDay
import com.bradavel.praia_sdk_android.exts.setupLinksAndRemoveUnderline
import com.bradavel.praia_sdk_android.exts.toDate
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.modules.AppScopes
import org.elroro.services.practices.models.PracticeRegionAvailability
import org.koin.core.scope.Scope
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

class VirtualOutOfHoursFragment : Fragment() {
    /**
     * The scope lives as long as the fragment, not its view, so the view model survives the view
     * being re-created from the back stack.
     */
    override fun onDestroy() {
        scope.close()
        super.onDestroy()
    }
    private val scope: Scope = getKoinScope(AppScopes.VirtualOutOfHoursFragment)

    private val viewModel: OutOfHoursViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<OutOfHoursViewModel>()
    }

    private lateinit var binding: VirtualOutOfHoursBinding
    /**
     * Cleared in onViewCreated, so a re-created view does not keep rows that point at an older
     * binding's TextViews.
     */
    private val dayRows = ArrayList<DayHours>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This sits in onCreateView, so the view is tracked each time it is created, including on
        // return from the back stack.
        AnalyticsTracker.trackView(VirtualVisitView.OutsideNormalHoursView())
        binding = VirtualOutOfHoursBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txtCallForQuestions.setupLinksAndRemoveUnderline()
        LogManager.log().logInfo("VirtualOutOfHoursFragment: view created.")

        //--  Load Reference Arrays with Day Labels, Day Times

        dayRows.clear()

        // With null options no row is filled and nothing is highlighted, and the layout's own
        // texts stay as they are.
        viewModel.options?.let {
            dayRows.addAll(
                it.map { operatingHour ->
                    val calendar = Calendar.getInstance()
                    // Calendar.getInstance uses the device's default time zone, so the weekday is
                    // the local one. Two availabilities starting on the same weekday map to the
                    // same TextViews, and the later one's times text overwrites the earlier.
                    calendar.time = operatingHour.start.toDate()

                    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and each value has a
                    // branch.
                    when (calendar.get(Calendar.DAY_OF_WEEK)) {
                        Calendar.SUNDAY -> DayHours(dayName = binding.txtSunday, dayTimes = binding.txtSundayTimes, operatingHour = operatingHour)
                        Calendar.MONDAY -> DayHours(dayName = binding.txtMonday, dayTimes = binding.txtMondayTimes, operatingHour = operatingHour)
                        Calendar.TUESDAY -> DayHours(dayName = binding.txtTuesday, dayTimes = binding.txtTuesdayTimes, operatingHour = operatingHour)
                        Calendar.WEDNESDAY -> DayHours(dayName = binding.txtWednesday, dayTimes = binding.txtWednesdayTimes, operatingHour = operatingHour)
                        Calendar.THURSDAY -> DayHours(dayName = binding.txtThursday, dayTimes = binding.txtThursdayTimes, operatingHour = operatingHour)
                        Calendar.FRIDAY -> DayHours(dayName = binding.txtFriday, dayTimes = binding.txtFridayTimes, operatingHour = operatingHour)
                        Calendar.SATURDAY -> DayHours(dayName = binding.txtSaturday, dayTimes = binding.txtSaturdayTimes, operatingHour = operatingHour)
                        else -> throw Exception("unknown date")
                    }
                }
            )

            //-- Highlight Today as Needed
            highlightToday()
        }
    }

    private fun highlightToday() {

        // Every row is reset to the default typeface first, so that a repeated call leaves only
        // today's row bold.
        dayRows.forEach {
            it.dayName.typeface = Typeface.DEFAULT
            it.dayTimes.typeface = Typeface.DEFAULT

        }

        // Get current day (starting with sunday: 0)
        val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        // The list must stay in Calendar order, Sunday to Saturday, for the zero-based index to
        // pick the right label.
        val todayName = listOf(
            binding.txtSunday, binding.txtMonday, binding.txtTuesday, binding.txtWednesday,
            binding.txtThursday, binding.txtFriday, binding.txtSaturday
        )[day]

        // The index runs 0 to 6 (Sunday = 0), e.g. Wednesday, DAY_OF_WEEK 4, gives index 3.
        // The row whose day label is today's is made bold, whatever the number or order of rows.
        dayRows.filter { it.dayName === todayName }.forEach {
            it.dayName.typeface = Typeface.DEFAULT_BOLD
            it.dayTimes.typeface = Typeface.DEFAULT_BOLD
        }
    }

    // ****************************************************************
    // ****** DayHours
    // ****************************************************************
    internal class DayHours(
        val dayName: TextView,
        val dayTimes: TextView,
        operatingHour: PracticeRegionAvailability
    ) {
        init {
            // The times text is set as a side effect of construction, joining the start and end
            // times of day with " - ".
            dayTimes.text = String.format(
                "%s - %s",
                operatingHour.start.toDate().getTimeOfDay(),
                operatingHour.end.toDate().getTimeOfDay()
            )
        }
    }
}
