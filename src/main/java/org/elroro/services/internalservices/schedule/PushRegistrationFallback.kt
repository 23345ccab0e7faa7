package org.elroro.services.internalservices.schedule

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Push registration can fail, but this should not prevent the patient from entering the
 * waiting room
 */
internal class PushRegistrationFallback(private val scheduleService: ScheduleService) :
  Function<Throwable, CompletableSource> {
  /**
   * Turns any push registration error into a normal completion, logging only the error message.
   */
  override fun apply(error: Throwable): CompletableSource {
    scheduleService.logger.w(
        scheduleService,
        "Failed to register device for push notification but patient can enter waiting room. Error message=${error.message}"
    )
    // Completing here lets the chain that follows andThen still run.
    return Completable.complete()
  }
}
