/*
 * Declares get of a Map by string key, and a, which takes a key and a Map.
 */
package com.amplitude.experiment.storage;

import java.util.Map;

public interface d {
    Map get(String key);

    public void a(String key, Map variants);
}
