/*
 * Contract for clearing cached configuration and fetching message-assist settings, each with a
 * fallback default.
 */
package org.prilenex.featureflag.appconfig

import org.prilenex.featureflag.features.MessageAssistDesignFlow

interface AppConfiguration {

    fun clearData()

    fun fetchMessageAssistConfig(defaultConfig : String): String
    fun fetchMessageAssistDesignFlow(defaultConfig: MessageAssistDesignFlow): MessageAssistDesignFlow
}
