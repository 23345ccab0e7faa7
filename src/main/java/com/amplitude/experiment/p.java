/*
 * Declares a single accessor that returns an o.
 */
package com.amplitude.experiment;

public interface p {
    o a();
}
