/*
 * Draws the chat icon from R.drawable.ic_chat, described as Open Chat, as the body behind lambda3.
 * The icon is drawn unless changed has low bits 2 and the composer is skipping. In that case
 * skipToGroupEnd is called instead. Trace start and end calls wrap the drawing only while a trace
 * is in progress.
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
internal object ComposableSingletonsVideoCallScreenKtLambda3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Example: changed 10 gives 10 and 3 = 2, so a skipping composer skips; changed 3 gives 3
        // and always redraws.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // This key is the one lambda3 is created with.
                traceEventStart(-1231635676, changed, -1, "org.elroro.services.virtualvisit.videocall.ComposableSingletons\$VideoCallScreenKt.lambda-3.<anonymous> (VideoCallScreen.kt:370)")
            }
            Icon(
                painterResource(R.drawable.ic_chat, composer, 0),
                "Open Chat",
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
            // The skip case: the group is passed over without drawing.
            composer.skipToGroupEnd()
        }
    }
}
