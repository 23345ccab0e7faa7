package org.prilenex.coreui.commons

import kotlinx.coroutines.flow.StateFlow

/**
 * Declares only restart() on top of StateFlow; nothing else is added here.
 */
interface SharedValue<T> : StateFlow<T> {
    fun restart()
}
