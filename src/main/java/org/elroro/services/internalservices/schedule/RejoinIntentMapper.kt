/*
 * Turns a VirtualVisitData value into a (visit type, label, Intent) triple whose Intent opens
 * VirtualVisitActivity. Any other input still yields a triple, with an empty Intent and a logged
 * warning. The visit type is read from a shared reference, such as the one VisitTypeResolver sets,
 * and element!! throws if it is still null.
 */
package org.elroro.services.internalservices.schedule

import android.content.Context
import android.content.Intent
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import org.elroro.services.virtualvisit.VirtualVisitActivity
import org.elroro.services.virtualvisit.models.DefaultVirtualVisitTypes
import org.elroro.services.virtualvisit.video.models.VirtualVisitData

internal class RejoinIntentMapper(
  private val visitTypeRef: Ref.ObjectRef<DefaultVirtualVisitTypes?>,
  private val label: String,
  private val scheduleService: ScheduleService
) : Function<Any, Triple<String, String, Intent>> {

  override fun apply(it: Any): Triple<String, String, Intent> {
    return if (it is VirtualVisitData) {
      // The Context comes from the service's Koin container.
      Triple(
          visitTypeRef.element!!.type,
          label,
          VirtualVisitActivity.newIntent(
              scheduleService.getKoin().get<Context>(),
              it))
    } else {
      scheduleService.logger.w(
          scheduleService,
          "Could not find activity intent to rejoin visit. VirtualVisitData was not properly formatted.")
      Triple(visitTypeRef.element!!.type, label, Intent())
    }
  }
}
