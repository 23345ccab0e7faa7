/*
 * Looks up a provider's earliest open time slots for in-person and video visits and reports them
 * as one analytics event. fetchWaitTimes resets the shared result fields and starts one lookup per
 * visit type. Each lookup chains two timeslot queries, narrows a local earliest-slot time across
 * both responses, then records its date, its schedule data and a done flag. sendAppointmentsEvent
 * is called as each lookup finishes, but it tracks the event only once both done flags are set,
 * and only if setEventDispatcher was called first.
 */
package com.bradavel.praia_sdk_android.ui.provider

import android.content.Context
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainSingle
import com.bradavel.praia_sdk_android.dal.exts.subscribeOnIoSingle
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardEventListener
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardLoggerHolder
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlag
import com.bradavel.praia_sdk_android.ui.provider.analytics.NextVisitSchedule
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import org.elroro.exts.convertToRxJava
import org.elroro.services.provider.ProviderService
import org.elroro.services.retail.models.TimeSlot
import org.koin.mp.KoinPlatformTools

class ProviderViewModel : KoinAware {
    /**
     * The feature flag service is resolved from Koin on first use rather than at construction.
     */
    private val featureFlags = lazy(KoinPlatformTools.defaultLazyMode()) { getKoin().get<FeatureFlagService>() }
    private val featureFlagService: FeatureFlagService
        get() = featureFlags.value

    private var eventDispatcher: DashboardEventListener? = null

    /**
     * Both lookups share these result fields. A field stays null when its lookup finds no slot
     * before the search end, and the event turns that null into an empty string.
     */
    private var nextVideoVisitDate: String? = null
    private var nextInPersonVisitDate: String? = null

    private var videoAnalytics: NextVisitSchedule? = null
    private var physicalAnalytics: NextVisitSchedule? = null

    /**
     * Each done flag is set in its lookup's doFinally, on success or on error, so the event still
     * goes out after a failed query.
     */
    private var videoDone: Boolean = false
    private var physicalDone: Boolean = false

    fun fetchWaitTimes(npi: String, context: Context, providerService: ProviderService) {
        // When the PcpWaitTimes flag is off, nothing is reset or fetched and no event is sent.
        if (featureFlagService.getBooleanFeatureFlag(FeatureFlag.PcpWaitTimes)) {
            physicalAnalytics = null
            videoAnalytics = null

            nextInPersonVisitDate = null
            nextVideoVisitDate = null

            // Clearing the done flags here stops sendAppointmentsEvent from firing on a previous
            // run's flags before both new lookups finish.
            videoDone = false
            physicalDone = false

            fetchWaitTimesForType(npi, context, Physical_Visit, providerService)
            fetchWaitTimesForType(npi, context, Video_Visit, providerService)
        }
    }

    fun fetchWaitTimesForType(
        npi: String,
        context: Context?,
        type: String,
        providerService: ProviderService
    ) {
        // A null context skips the lookup entirely, so its done flag is never set and no event
        // follows.
        if (context != null) {
            var visitName = ""
            var reasonCode = ""
            var tspVisitType = ""
            var priorityType = ""
            // The point 100 days ahead acts as a "nothing found" marker: timeSlotDate starts there
            // and only moves earlier, and doFinally treats a value not before it as no slot.
            val searchEnd: ZonedDateTime = ZonedDateTime.now().plusDays(100)
            var timeSlotDate: ZonedDateTime? = searchEnd
            var nvr = NextVisitSchedule()
            // Any type other than the two constants leaves the query strings at their initial
            // values and never sets a done flag.
            when (type) {
                "physical" -> {
                    priorityType = context.getString(R.string.physical_visit_type_id)
                    tspVisitType = context.getString(R.string.wellness_physical_visit_type_id)
                    visitName = "Illness"
                    reasonCode = "NewSymptoms"
                }
                "video" -> {
                    priorityType = context.getString(R.string.video_visit_type_id)
                    tspVisitType = context.getString(R.string.wellness_video_visit_type_id)
                    visitName = "Virtual"
                    reasonCode = "Wellness"
                }
            }

            /*
            * Do our first reason code first and then the visit name second
            * */
            // Waits for response, then creates next load to be chained.
            val todayTSPScheduleDay = LocalDate.now()
            // Both queries cover today through 28 days ahead, so a slot beyond that window is
            // never seen, even though the marker sits at 100 days.
            val daysTo28 = LocalDate.now().plusDays(SEARCH_WINDOW_DAYS)
            providerService.getProviderTimeslotsWithShortName(
                npi,
                reasonCode,
                todayTSPScheduleDay,
                daysTo28
            )
                .convertToRxJava()
                .flatMap {
                    // Finds the earliest slot in the first response that lies before timeSlotDate;
                    // for example, slots on days 12 and 5 move timeSlotDate from day 100 to day 5.
                    var currTime: ZonedDateTime? = null
                    it.scheduleDays.forEach { scheduleDay ->
                        scheduleDay.timeSlots.forEach { timeSlot: TimeSlot ->
                            if (timeSlot.slotDateTime.isBefore(timeSlotDate)) {
                                if (currTime == null || timeSlot.slotDateTime.isBefore(currTime)) {
                                    currTime = timeSlot.slotDateTime
                                }
                            }
                        }
                    }
                    if (currTime != null) {
                        timeSlotDate = currTime
                    }

                    // The second query's response is passed down to the subscribe callback, which
                    // applies the same narrowing, so the final time is the earliest across both
                    // queries.
                    providerService.getProviderTimeslotsWithShortName(
                        npi,
                        visitName,
                        LocalDate.now(),
                        LocalDate.now().plusDays(SEARCH_WINDOW_DAYS)
                    )
                        .convertToRxJava()
                }
                .observeOnMainSingle()
                .subscribeOnIoSingle()
                .doFinally {
                    // A slot earlier than the default search end was found
                    if (timeSlotDate != null && searchEnd.isAfter(timeSlotDate)) {
                        // doFinally runs after the subscribe callback for the second response has
                        // returned, because it fires after the downstream success or error
                        // handler. With the day-5 example, numDaysBetween is 5 and nvr is built
                        // with "true" and "5".
                        try {
                            // Difference in calendar days, e.g. a slot on day 40 seen on day 35
                            // gives "5".
                            val numDaysBetween = ChronoUnit.DAYS.between(
                                ZonedDateTime.now().toLocalDate(),
                                timeSlotDate!!.toLocalDate()
                            )
                            // withZoneSameLocal keeps the wall-clock date and time and only swaps
                            // the zone for the device default, so the hour is not shifted.
                            val remTzCrazy =
                                timeSlotDate!!.withZoneSameLocal(ZoneId.systemDefault()).toString()

                            nvr = NextVisitSchedule("true", remTzCrazy, numDaysBetween.toString())
                        } catch (e: Exception) {
                            // If formatting fails here, nvr stays the default NextVisitSchedule,
                            // but the visit date below is still set.
                            DashboardLoggerHolder.INSTANCE.getLogManager()
                                ?.info("MyProviderViewModel: Failed to format Date, going to default")
                        }

                        if (type == Physical_Visit) {
                            val nextAnnualTime =
                                timeSlotDate!!.withZoneSameLocal(ZoneId.systemDefault())
                                    .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).toString()

                            physicalAnalytics = nvr

                            DashboardLoggerHolder.INSTANCE.getLogManager()
                                ?.info("MyProviderViewModel: TIMESLOT ($type) = $nextAnnualTime")
                            nextInPersonVisitDate = nextAnnualTime
                        } else if (type == Video_Visit) {
                            val nextAnnualTime =
                                timeSlotDate!!.withZoneSameLocal(ZoneId.systemDefault())
                                    .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).toString()

                            videoAnalytics = nvr

                            DashboardLoggerHolder.INSTANCE.getLogManager()
                                ?.info("MyProviderViewModel: TIMESLOT ($type)= $nextAnnualTime")
                            nextVideoVisitDate = nextAnnualTime
                        }
                    }
                    // This also runs when no slot was found: it stores the default schedule and
                    // marks this type done before trying to send the event.
                    if (type == Physical_Visit) {
                        physicalAnalytics = nvr
                        physicalDone = true
                    } else if (type == Video_Visit) {
                        videoAnalytics = nvr
                        videoDone = true
                    }

                    sendAppointmentsEvent(context)
                }
                .subscribe({
                    // This is the same narrowing as in flatMap, applied to the second response,
                    // and it finishes before doFinally reads timeSlotDate.
                    var currTime: ZonedDateTime? = null
                    it.scheduleDays.forEach { scheduleDay ->
                        scheduleDay.timeSlots.forEach { timeSlot: TimeSlot ->
                            if (timeSlot.slotDateTime.isBefore(timeSlotDate)) {
                                if (currTime == null || timeSlot.slotDateTime.isBefore(currTime)) {
                                    currTime = timeSlot.slotDateTime
                                }
                            }
                        }
                    }
                    if (currTime != null) {
                        timeSlotDate = currTime
                    }
                }, {
                    // Errors from either query end up here and are only logged; doFinally still
                    // runs afterwards.
                    DashboardLoggerHolder.INSTANCE.getLogManager()?.logThrowable(
                        it,
                        "MyProviderViewModel: Failed to get waitimes with id($priorityType) , npi($npi), \n${it.message}"
                    )
                })
        }
    }

    fun sendAppointmentsEvent(context: Context) {
        // Send event after accumulating the wait times
        if (physicalDone && videoDone) {
            // Missing dates become empty strings. A flag is true only when the stored schedule's
            // pcScheduling equals "true", and a null schedule compares as false.
            val pcpAppointmentsArguments = PCPAppointmentsArguments(
                nextInPersonVisitDate = nextInPersonVisitDate ?: "",
                nextVideoVisitDate = nextVideoVisitDate ?: "",
                inPersonScheduling = physicalAnalytics?.pcScheduling.equals("true"),
                virtualScheduling = videoAnalytics?.pcScheduling.equals("true")
            )

            // Appointment Search Event with provider's wait times
            eventDispatcher?.track(
                ProviderCardEvent.PROVIDER_CARD_APPOINTMENT_SLOTS_INFO,
                mapOf("pcpAppointmentsArguments" to pcpAppointmentsArguments)
            )
        }
    }

    /**
     * If no dispatcher is set before both lookups finish, the event is dropped without notice.
     */
    fun setEventDispatcher(eventDispatcher: DashboardEventListener) {
        this.eventDispatcher = eventDispatcher
    }

    companion object {
        /**
         * These strings serve both as the type argument passed to fetchWaitTimesForType and as the
         * keys matched in its when block.
         */
        const val Physical_Visit = "physical"
        const val Video_Visit = "video"
        const val SEARCH_WINDOW_DAYS = 28L
    }
}
