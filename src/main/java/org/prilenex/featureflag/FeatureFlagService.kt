/*
 * Defines the contract for a feature flag provider. It is initialized with an application and an
 * API key. After that, each kind of flag (string, boolean or JSON payload) can be read once or
 * observed as a Flow. isReady reports readiness as a StateFlow, and the nested Logger lets the
 * caller receive debug and error output.
 */
package org.prilenex.featureflag

import android.app.Application
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.prilenex.featureflag.enums.FeatureFlag
import org.prilenex.featureflag.enums.FeatureFlagJson
import org.prilenex.featureflag.enums.FeatureFlagString

interface FeatureFlagService {
    interface Logger {
        fun d(message: String, attributes: Map<String, Any> = emptyMap())
        fun e(throwable: Throwable, message: String, attributes: Map<String, Any> = emptyMap())
    }

    fun initialize(
        application: Application,
        apiKey: String,
        logger: Logger? = null
    ): Boolean

    fun getStringFeatureFlag(featureFlag: FeatureFlagString): String
    fun listenStringFeatureFlag(featureFlag: FeatureFlagString): Flow<String>

    fun getBooleanFeatureFlag(featureFlag: FeatureFlag): Boolean
    fun listenBooleanFeatureFlag(featureFlag: FeatureFlag): Flow<Boolean>

    fun getJsonPayloadFeatureFlag(featureFlag: FeatureFlagJson): String
    fun listenJsonPayloadFeatureFlag(featureFlag: FeatureFlagJson): Flow<String>

    val isReady: StateFlow<Boolean>

    /**
     * May be null, so callers must cope with having no snapshot of all flags.
     */
    val dataOfAllFlags: Map<String, Any>?
    var isAppForeground: Boolean

    fun fetchData()
    fun clearData()
    fun updateCurrentLayoutType(currentLayoutType: String)
    fun initJob()
}
