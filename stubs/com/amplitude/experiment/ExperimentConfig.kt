// Stand-in for Amplitude Experiment (com.amplitude.experiment.ExperimentConfig): the client's settings. serverUrl names the flag source; when it is not
// set, the client reads the app's string resource "amplitude_experiment_server_url".
package com.amplitude.experiment

class ExperimentConfig @JvmOverloads constructor(
    @JvmField val instanceName: String = DEFAULT_INSTANCE,
    @JvmField val debug: Boolean = false,
    @JvmField val serverUrl: String? = null,
    @JvmField val fetchTimeoutMillis: Long = 10_000L,
) {
    class Builder {
        private var instanceName = DEFAULT_INSTANCE
        private var debug = false
        private var serverUrl: String? = null
        private var fetchTimeoutMillis = 10_000L

        fun instanceName(instanceName: String) = apply { this.instanceName = instanceName }
        fun debug(debug: Boolean) = apply { this.debug = debug }
        fun serverUrl(serverUrl: String?) = apply { this.serverUrl = serverUrl }
        fun fetchTimeoutMillis(fetchTimeoutMillis: Long) = apply { this.fetchTimeoutMillis = fetchTimeoutMillis }
        fun build() = ExperimentConfig(instanceName, debug, serverUrl, fetchTimeoutMillis)
    }

    companion object {
        const val DEFAULT_INSTANCE = "default"
        const val SERVER_URL_RESOURCE = "amplitude_experiment_server_url"

        @JvmStatic
        fun builder() = Builder()
    }
}
