/*
 * STAND-IN for Amplitude Experiment: the user flags are fetched for (its user properties).
 */
package com.amplitude.experiment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExperimentUser {
    public final Map<String, Object> userProperties;

    private ExperimentUser(Map<String, Object> userProperties) { this.userProperties = userProperties; }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private final Map<String, Object> userProperties = new LinkedHashMap<>();

        public Builder userProperties(Map<String, ?> properties) {
            if (properties != null) userProperties.putAll(properties);
            return this;
        }

        public ExperimentUser build() { return new ExperimentUser(userProperties); }
    }
}
