/*
 * Tests the health-content core that HealthContentTestSdk starts, with a recording Notifications
 * manager. The first test checks how scheduling behaves across repeated syncs of the same payload,
 * with clearDataAndNotifications between them. The second test marks a reminder as sent through
 * NotificationSchedulingUseCase, then checks that scheduleCategoryReminders clears it and lets it
 * notify again. Each test calls init itself, and tearDown resets the SDK afterwards.
 */
package org.prilenex.healthcontent

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.prilenex.healthcontent.domain.model.HealthContentNotification
import org.prilenex.healthcontent.domain.usecase.NotificationSchedulingUseCase
import org.prilenex.healthcontent.domain.usecase.ScheduleCategoryRemindersUseCase
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The core the app gets from HealthContent.init: new-content badge, sync scheduling the payload's notifications once, clear, category reminders rescheduled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthContentSyncTest {
    /**
     * JUnit makes a new instance for each test, so this recorder's lists start empty in every
     * test.
     */
    private val notifications = HealthContentTestSdk.Notifications()

    /**
     * Runs after every test, failed ones included, so the next test's init starts from a reset
     * SDK.
     */
    @After
    fun tearDown() = HealthContentTestSdk.reset()

    @Test
    fun syncSchedulesNewContentNotificationsAndClears() = runBlocking {
        HealthContentTestSdk.init(RuntimeEnvironment.getApplication(), notifications)
        val core = HealthContent.requireCore()

        // getOrThrow turns a failed Result into a thrown exception, so any failure in the core
        // fails the test here.
        assertTrue(core.hasNewContent().getOrThrow())
        core.startDataSync().getOrThrow()
        // note-1 has a weekday and time, so it is scheduled, not posted.
        assertEquals(listOf("note-1"), notifications.scheduled)
        // A second sync of the same payload adds nothing, so the list still holds a single note-1.
        core.startDataSync().getOrThrow()
        assertEquals(listOf("note-1"), notifications.scheduled)

        // Clearing passes the scheduled id to clearScheduledNotifications. It also lets the next
        // sync schedule note-1 again, so the list grows to two entries.
        core.clearDataAndNotifications().getOrThrow()
        assertEquals(listOf("note-1"), notifications.cleared)
        core.startDataSync().getOrThrow()
        assertEquals(listOf("note-1", "note-1"), notifications.scheduled)
    }

    @Test
    fun reschedulingCategoryRemindersLetsTheCancelledOnesBeScheduledAgain() = runBlocking {
        HealthContentTestSdk.init(RuntimeEnvironment.getApplication(), notifications)
        val state = HealthContentSdk.koin.get<NotificationSchedulingUseCase>()
        // Built by position; the assertions below only use its uuid, reminder-1.
        val reminder = HealthContentNotification("reminder-1", null, null, "Sleep better tonight", "Wind down",
            "category_reminder", "general", emptyMap(), 1, "20:00", null)
        // Once marked as sent, shouldNotify with an empty list answers false.
        state.markAsSent(reminder)
        assertFalse(state.shouldNotify(reminder, emptyList()))

        // Rescheduling clears reminder-1 through the manager and drops its sent mark, so
        // shouldNotify answers true afterwards.
        HealthContentSdk.koin.get<ScheduleCategoryRemindersUseCase>().scheduleCategoryReminders()
        assertEquals(listOf("reminder-1"), notifications.cleared)
        assertTrue(state.shouldNotify(reminder, emptyList()))
    }
}
