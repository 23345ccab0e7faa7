/*
 * Holds three composable lambda instances, each built once and then reused, that draw the hang-up,
 * flip-camera and chat icons by delegating to the matching
 * ComposableSingletonsVideoCallScreenKtLambda object. Each key passed here is the key that object
 * passes to traceEventStart.
 */
package org.elroro.services.virtualvisit.videocall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsVideoCallScreenKt {
    internal val lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(
            1013531166,
            false,
            ComposableSingletonsVideoCallScreenKtLambda1
    )

    internal val lambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(
            -1825124347,
            false,
            ComposableSingletonsVideoCallScreenKtLambda2
    )

    internal val lambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(
            -1231635676,
            false,
            ComposableSingletonsVideoCallScreenKtLambda3
    )

    /**
     * Runs when this object is first accessed; the instance renders VideoCallContent with a fixed
     * state and no-op callbacks.
     */
    init {
        // Preview content; the instance is created but not kept.
        composableLambdaInstance(
                -1666183581,
                false,
                ComposableSingletonsVideoCallScreenKtLambda4
        )
    }
}
