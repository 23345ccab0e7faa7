package providence.nassau.mobile.swedishhealth.mvvm.services.healthcontent

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import org.prilenex.healthcontent.domain.model.HealthContentNotification

class HealthContentNotificationDelayUseCase {
    private fun localDateFromInstant(
        nextTriggerDate: Instant,
        targetHour: Int,
        targetMinute: Int
    ): LocalDateTime {
        // Keeps only the date in the system zone and replaces the time of day, so the millis above
        // choose a day, not an exact time.
        return LocalDate.ofInstant(nextTriggerDate, ZoneId.systemDefault())
            .atTime(targetHour, targetMinute)
    }

    fun calculateInitialDelay(notification: HealthContentNotification): Long {
        // 1. Get current date and time
        val currentDateTime = LocalDateTime.now()
        val currentDate = Instant.now()
        val currentWeekDay = currentDateTime.dayOfWeek.value // 1 (Monday) to 7 (Sunday)


        // 2. Parse triggerTime (default to noon if not set)
        val (triggerHour, triggerMinutes) = notification.triggerTime?.split(":")
            ?.map { it.toInt() } ?: listOf(12, 0)

        // 3. Determine the next trigger weekday
        val nextTriggerWeekDayValue = notification.triggerWeekDay?.toInt()?.let { triggerDay ->
            val nextTriggerWeekDay = when (triggerDay) {
                // Weekdays use ISO values, 1 = Monday.
                6, 7 -> 1 // Weekend triggers move to Monday
                else -> triggerDay
            }

            val daysUntilNextTrigger = nextTriggerWeekDay - currentWeekDay
            // 4. Calculate initial delay
            when {
                daysUntilNextTrigger > 0 -> daysUntilNextTrigger
                // Example: trigger 3 (Wednesday), today 5 (Friday): 3 - 5 = -2, 7 - 2 = 5 days
                // ahead.
                daysUntilNextTrigger < 0 -> 7 + daysUntilNextTrigger // Wrap around to the week
                else -> 0 // Same day
            }
        } ?: 0

        // A positive triggerInitialDelayMillis overrides the weekday. Zero or negative falls back
        // to the weekday offset.
        val nextTriggerDate = notification.triggerInitialDelayMillis?.toLong()?.let {
            if (it > 0) currentDate.plusMillis(it)
            else currentDate.plus(nextTriggerWeekDayValue.toLong(), ChronoUnit.DAYS)
        } ?: currentDate.plus(nextTriggerWeekDayValue.toLong(), ChronoUnit.DAYS)

        var nextTrigger = localDateFromInstant(
            nextTriggerDate, triggerHour, triggerMinutes
        )

        // Handle edge case: If the trigger is today but the time has already passed
        if (nextTriggerWeekDayValue == 0 && (notification.triggerInitialDelayMillis?.toLong() ?: 0L) <= 0) {
            val triggerToday = currentDateTime.toLocalDate().atTime(triggerHour, triggerMinutes)
                // We are adding a 2-hour slack before setting the date to next week
                .plusHours(2)
            if (currentDateTime.isAfter(triggerToday)) {
                nextTrigger = localDateFromInstant(
                    nextTriggerDate.plus(7, ChronoUnit.DAYS), triggerHour, triggerMinutes
                )
            }
        }

        // Past targets are clamped to 0 so work runs immediately.
        return Duration.between(currentDateTime, nextTrigger).toMillis().let { delay ->
            if (delay > 0) delay else 0L
        }
    }
}
