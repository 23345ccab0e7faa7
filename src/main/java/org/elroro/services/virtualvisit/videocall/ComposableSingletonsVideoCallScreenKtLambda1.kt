/*
 * Draws the hang-up icon from R.drawable.ic_hangup, with the content description End video call,
 * as the body behind lambda1. When the low two bits of changed equal 2 and the composer reports
 * skipping, it skips its group instead. Trace events wrap the drawing only while tracing is on.
 */
package org.elroro.services.virtualvisit.videocall

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import org.elroro.R

@Suppress("ClassName")
internal object ComposableSingletonsVideoCallScreenKtLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Example: changed 6 gives 6 and 3 = 2, so a skipping composer goes to the else branch;
        // changed 0 gives 0, which is not 2, so the icon is always drawn.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Uses the same key as lambda1's instance, so trace output lines up with that
                // lambda.
                traceEventStart(1013531166, changed, -1, "org.elroro.services.virtualvisit.videocall.ComposableSingletons\$VideoCallScreenKt.lambda-1.<anonymous> (VideoCallScreen.kt:338)")
            }
            Icon(
                painterResource(R.drawable.ic_hangup, composer, 0),
                "End video call",
                null,
                Color.i(),
                composer,
                3120,
                4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the group's existing content in place rather than emitting the icon
            // again.
            composer.skipToGroupEnd()
        }
    }
}
