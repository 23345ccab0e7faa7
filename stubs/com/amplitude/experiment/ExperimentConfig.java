/*
 * STAND-IN for Amplitude Experiment: client settings (instance name, debug logging, flag server).
 */
package com.amplitude.experiment;

public final class ExperimentConfig {
    public final String instanceName;
    public final boolean debug;
    public final String serverUrl;

    public ExperimentConfig() { this("$default_instance", false, null); }

    private ExperimentConfig(String instanceName, boolean debug, String serverUrl) {
        this.instanceName = instanceName;
        this.debug = debug;
        this.serverUrl = serverUrl;
    }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private String instanceName = "$default_instance";
        private boolean debug;
        private String serverUrl;

        public Builder instanceName(String name) { this.instanceName = name; return this; }

        public Builder debug(boolean debug) { this.debug = debug; return this; }

        public Builder serverUrl(String url) { this.serverUrl = url; return this; }

        public ExperimentConfig build() { return new ExperimentConfig(instanceName, debug, serverUrl); }
    }
}
