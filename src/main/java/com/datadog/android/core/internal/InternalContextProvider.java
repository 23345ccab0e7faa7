package com.datadog.android.core.internal;

import com.datadog.android.api.context.DatadogContext;

import java.util.Map;

/**
 * Provides the context and the feature contexts.
 */
public interface InternalContextProvider {
    /**
     * Returns the current {@link DatadogContext}.
     */
    DatadogContext getContext();

    /**
     * Retrieves the feature context for the given feature name.
     *
     * @param featureName The name of the feature to get context
     * @return A map containing the feature context properties
     */
    Map getFeatureContext( String featureName);

    /**
     * Updates the feature context for the given feature name.
     *
     * @param featureName The name of the feature to update context
     * @param context A map containing the new feature context property values
     */
    void updateFeatureContext( String featureName,  Map context);
}
