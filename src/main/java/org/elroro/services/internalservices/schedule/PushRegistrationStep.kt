/*
 * Passes a visit summary through unchanged, but first registers the device for push notifications
 * when the visit is virtual and a notification was supplied.
 */
package org.elroro.services.internalservices.schedule

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import org.elroro.services.internalservices.schedule.models.VisitSummary
import org.elroro.services.virtualvisit.models.RegisterPushNotification

internal class PushRegistrationStep(
  private val notification: RegisterPushNotification?,
  private val scheduleService: ScheduleService
) : Function<VisitSummary, SingleSource<out VisitSummary>> {
  override fun apply(summary: VisitSummary): SingleSource<out VisitSummary> {
    return if (summary.isVirtual && notification != null) {
      // A registration error is logged and turned into completion by PushRegistrationFallback, so
      // andThen still emits the summary.
      scheduleService
          .registerDeviceForPushNotifications(summary.userId, notification)
          .onErrorResumeNext(PushRegistrationFallback(scheduleService))
          .andThen(Single.just(summary))
    } else {
      Single.just(summary)
    }
  }
}
