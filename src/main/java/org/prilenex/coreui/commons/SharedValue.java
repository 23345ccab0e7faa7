package org.prilenex.coreui.commons;

import kotlinx.coroutines.flow.l0;

/**
 * Declares only reset() on top of l0; nothing else is added here.
 */
public interface SharedValue extends l0 {
    void reset();
}
