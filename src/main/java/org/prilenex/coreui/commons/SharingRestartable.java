package org.prilenex.coreui.commons;

import kotlinx.coroutines.flow.h0;

/**
 * Declares only restart() on top of h0; nothing else is added here.
 */
public interface SharingRestartable extends h0 {
    void restart();
}
