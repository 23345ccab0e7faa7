/*
 * Answers app configuration queries by reading JSON payload flags from the injected
 * FeatureFlagService, falling back to caller-supplied defaults. Koin resolves the service lazily
 * on first use, so it must be registered before any method runs. The message-assist config passes
 * through as raw text, while the design flow is parsed into an object.
 */
package org.prilenex.featureflag.appconfig

import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.featureflag.enums.FeatureFlagJson
import org.prilenex.featureflag.features.MessageAssistDesignFlow

class AppAmplitudeConfiguration : AppConfiguration, KoinComponent,
    CoroutineScope by MainScope() {
    private val featureFlagService: FeatureFlagService by inject()

    override fun clearData() {
        featureFlagService.clearData()
    }

    override fun fetchMessageAssistConfig(defaultConfig: String): String {
        val messageAssistConfig = featureFlagService.getJsonPayloadFeatureFlag(FeatureFlagJson.MessageDeflectionConfig)
        return messageAssistConfig.ifEmpty {
            defaultConfig
        }
    }

    override fun fetchMessageAssistDesignFlow(defaultConfig: MessageAssistDesignFlow): MessageAssistDesignFlow {
        return try {
            val messageAssistDesignFlow =
                featureFlagService.getJsonPayloadFeatureFlag(FeatureFlagJson.MessageAssistDesignFlow)
            // Any parse failure, including an empty or malformed payload, lands in the catch and
            // returns defaultConfig.
            ObjectMapper().readValue(messageAssistDesignFlow, MessageAssistDesignFlow::class.java)
        } catch (e: Exception) {
            defaultConfig
        }
    }
}
