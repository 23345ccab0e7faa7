// Stand-in for Amplitude Experiment (com.amplitude.experiment.ExperimentClient): fetches the user's flag variants from the flag source and holds them;
// variant() answers from what it holds, else the fallback.
package com.amplitude.experiment

import java.util.concurrent.Future

interface ExperimentClient {
    fun fetch(user: ExperimentUser? = null): Future<ExperimentClient>

    fun variant(key: String, fallback: Variant? = null): Variant

    fun all(): Map<String, Variant>

    fun clear()
}
