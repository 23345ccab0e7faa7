package com.datadog.android.rum.internal.domain.display;

import com.datadog.android.rum.internal.domain.RumStateHolder;

/**
 * A state holder that always returns a default display state.
 */
public final class DisplayStateHolder implements RumStateHolder {
    @Override
    public DisplayState getState() {
        // A new default state is built on every call, so there is nothing for cleanup to release.
        return new DisplayState();
    }

    @Override
    public void cleanup() {}
}
