/*
 * STAND-IN for Amplitude Experiment (com.amplitude:experiment-android-client is not served): a flag
 * variant, its value and optional payload (a JSONObject for object payloads).
 */
package com.amplitude.experiment;

public final class Variant {
    public final String value;
    public final Object payload;

    public Variant(String value) { this(value, null); }

    public Variant(String value, Object payload) {
        this.value = value;
        this.payload = payload;
    }

    public String getValue() { return value; }

    public Object getPayload() { return payload; }
}
