/*
 * Converts a visit summary into virtual-visit data when the visit is virtual or by phone, and
 * otherwise passes the summary itself on. Because the result is typed Any, downstream code must
 * check which one it got.
 */
package org.elroro.services.internalservices.schedule

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import org.elroro.services.internalservices.schedule.models.VisitSummary
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.virtualvisit.models.VirtualPatient

internal class VirtualVisitDataStep(
  private val scheduleService: ScheduleService,
  private val patient: ElroRoPatient,
  private val virtualPatient: VirtualPatient
) : Function<VisitSummary, SingleSource<out Any>> {

  override fun apply(summary: VisitSummary): SingleSource<out Any> {
    if (summary.isVirtual || summary.isPhone) {
      // The data is built synchronously from the summary and both patient objects.
      return Single.just(
          scheduleService.createVirtualVisitData(summary, patient, virtualPatient)
      )
    } else {
      return Single.just(summary)
    }
  }
}
