/*
 * Wraps a SharingStarted so that sharing can be restarted on demand. command merges the wrapped
 * strategy's commands with the ones reset pushes. reset sends a stop that clears the replay cache,
 * followed by a start.
 */
package org.prilenex.coreui.commons

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge

internal data class SharingRestartableImpl(private val sharingStarted: SharingStarted) :
    SharingRestartable {

    /**
     * An extra buffer of two lets both tryEmit calls in reset succeed while a collector is busy;
     * with no collector, the commands are dropped.
     */
    private val commands = MutableSharedFlow<SharingCommand>(extraBufferCapacity = 2)

    override fun reset() {
        commands.tryEmit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        commands.tryEmit(SharingCommand.START)
    }

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        return merge(commands, sharingStarted.command(subscriptionCount))
    }
}
