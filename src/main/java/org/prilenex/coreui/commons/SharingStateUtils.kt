/*
 * Turns a flow into a restartable shared StateFlow. The start strategy is wrapped in
 * SharingRestartableImpl and passed to stateIn. The returned object delegates StateFlow to the
 * result and calls reset on that same strategy.
 */
package org.prilenex.coreui.commons

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

private fun SharingStarted.toSharingRestartable(): SharingRestartable =
    SharingRestartableImpl(this)

fun <T> Flow<T>.shareAsState(
    scope: CoroutineScope,
    started: SharingStarted,
    initialValue: T,
): SharedValue<T> {
    val sharingStarted = started.toSharingRestartable()
    val stateFlow = stateIn(scope, sharingStarted, initialValue)

    // On restart, stateIn sets the value back to initialValue, then the START command collects
    // upstream again.
    return object : SharedValue<T>, StateFlow<T> by stateFlow {
        override fun restart() {
            sharingStarted.reset()
        }
    }
}
