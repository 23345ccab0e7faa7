/*
 * Records the visit type in a shared reference that RejoinIntentMapper reads: Virtual for virtual
 * visits and Phone for any other summary. For virtual visits it also fetches the waiting-room and
 * video-call patient tokens.
 */
package org.elroro.services.internalservices.schedule

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import org.elroro.services.internalservices.schedule.models.VisitSummary
import org.elroro.services.virtualvisit.models.DefaultVirtualVisitTypes

internal class VisitTypeResolver(
  private val visitTypeRef: Ref.ObjectRef<DefaultVirtualVisitTypes?>,
  private val scheduleService: ScheduleService
) : Function<VisitSummary, SingleSource<out VisitSummary>> {

  override fun apply(it: VisitSummary): SingleSource<out VisitSummary> {
    return if (it.isVirtual) {
      visitTypeRef.element = DefaultVirtualVisitTypes.Virtual
      // zip waits for all three sources, so a failure of either token request fails the whole
      // Single; PatientTokenMerger combines the results.
      Single.zip(
          Single.just(it),
          scheduleService.getWaitingRoomPatientToken(it),
          scheduleService.getVideoCallPatientToken(it),
          PatientTokenMerger)
    } else {
      visitTypeRef.element = DefaultVirtualVisitTypes.Phone
      Single.just(it)
    }
  }
}
