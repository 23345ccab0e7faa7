package org.prilenex.coreui.commons;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * Declares only reset() on top of SharingStarted; nothing else is added here.
 */
public interface SharingRestartable extends SharingStarted {
    void reset();
}
