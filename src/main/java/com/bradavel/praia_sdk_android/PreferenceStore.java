package com.bradavel.praia_sdk_android;

import java.util.Map;

/**
 * getAll returns a raw Map, so callers must cast its keys and values themselves.
 */
public interface PreferenceStore {
    boolean isEnabled();

    Map getAll();

    boolean isTouched();
    void setTouched(boolean touched);
}
