/*
 * Draws the flip-camera icon from R.drawable.ic_flip_camera, described as Switch Camera, as the
 * body behind lambda2. It emits the icon unless the low two bits of changed are 2 and the composer
 * is skipping, in which case it jumps to the group end. Trace calls run only while tracing is
 * active.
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
internal object ComposableSingletonsVideoCallScreenKtLambda2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed 2, 2 and 3 = 2, so the body is skipped only if composer.skipping is true;
        // changed 1 gives 1 and always draws.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // The key matches lambda2 in ComposableSingletonsVideoCallScreenKt.
                traceEventStart(-1825124347, changed, -1, "org.elroro.services.virtualvisit.videocall.ComposableSingletons\$VideoCallScreenKt.lambda-2.<anonymous> (VideoCallScreen.kt:362)")
            }
            Icon(painterResource(R.drawable.ic_flip_camera, composer, 0),
                    "Switch Camera",
                    null,
                    Color.i(),
                    composer,
                    3120,
                    4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only for the skip case above; no icon is emitted on this pass.
            composer.skipToGroupEnd()
        }
    }
}
