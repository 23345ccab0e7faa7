/*
 * Maps a retail-visit scheduling response to its visit id, for use as an RxJava map step.
 */
package org.elroro.services.internalservices.schedule

import io.reactivex.rxjava3.functions.Function
import org.elroro.services.internalservices.schedule.models.ScheduleRetailVisitResponse

internal object VisitIdExtractor : Function<ScheduleRetailVisitResponse, String> {
  override fun apply(it: ScheduleRetailVisitResponse): String {
    return it.visitId
  }
}
