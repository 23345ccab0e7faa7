/*
 * Declares an item exposing a v value and a string key.
 */
package com.amplitude.experiment.analytics;

import com.amplitude.experiment.v;

public interface a {
    v a();

    String getKey();
}
