/*
 * STAND-IN for Amplitude Experiment: the flag client. fetch asks the flag source for the user's
 * variants; variant/all read the last fetched ones.
 */
package com.amplitude.experiment;

import java.util.Map;
import java.util.concurrent.Future;

public interface ExperimentClient {
    Variant variant(String key, Variant fallback);

    Future<ExperimentClient> fetch(ExperimentUser user);

    Map<String, Variant> all();

    void clear();
}
