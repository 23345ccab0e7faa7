/*
 * Wraps the Amplitude Experiment client as the SDK's feature flag service, keeping one client for
 * the whole process and a per-instance state flow for every known boolean, string and JSON flag
 * key. `initialize` must run first: it rebuilds the flows with their enum defaults and creates the
 * client once. `fetchData` pulls variants in the background and then `hydrateFlags` pushes the new
 * values into those flows. The `get*` methods read the client directly with the caller's default
 * as fallback, while `listen*` hand out the stored flows. `initJob` repeats the fetch on a fixed
 * interval while the app is in the foreground.
 */
package com.bradavel.praia_sdk_android.featureflag.amplitude

import android.app.Application
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.ExperimentClient
import com.amplitude.experiment.ExperimentConfig
import com.amplitude.experiment.ExperimentUser
import com.amplitude.experiment.Variant
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.analytics.storage.AccountPropertyStorage
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.exts.hasInternetAccess
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlag
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlagJson
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlagString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Upper bound in milliseconds (3 s) that `withTimeout` in `fetchData` places on a single fetch.
 */
private const val DELAY_TIMER = 3000L

/**
 * Coroutines launched on this scope default to the main dispatcher, so `initJob` names
 * `Dispatchers.IO` explicitly.
 */
internal class AmplitudeServiceImpl : FeatureFlagService, KoinAware, CoroutineScope by MainScope() {

    companion object {
        /**
         * Held in the companion, so every instance shares one client and the first successful
         * `initialize` fixes the API key for the process.
         */
        private var amplitudeClient: ExperimentClient? = null
        /**
         * Pause in milliseconds (60 s) between refresh rounds in `initJob`.
         */
        private const val delay_timer = 60000L
    }

    private var logger: FeatureFlagService.Logger? = null

    /**
     * Keyed by `featureKey`; each entry is replaced by `initFlags`, so flows handed out before a
     * later `initialize` stop receiving updates.
     */
    private val booleanFlagMaps = mutableMapOf<String, MutableStateFlow<Boolean>>()
    private val stringFlagMaps = mutableMapOf<String, MutableStateFlow<String>>()
    private val jsonFlagMaps = mutableMapOf<String, MutableStateFlow<String>>()

    private var flagRefreshJob: Job? = null

    /**
     * Read by the refresh loop on an IO thread to skip fetches while the app is in the background.
     */
    override var appForeground = true

    /**
     * The current layout type, set via [updateCurrentLayoutType].
     *
     * Default: Empty string
     */
    private var currentLayoutType: String = ""

    override fun initialize(application: Application, apiKey: String, logger: FeatureFlagService.Logger?): Boolean {

        this.logger = logger
        // Runs before the client check, so a repeated call resets all flows to defaults even when
        // the existing client is reused.
        initFlags()

        val amplitudeClientConfig = ExperimentConfig.builder()
            .instanceName("praia")
            .debug(true)

        if (amplitudeClient == null) {
            amplitudeClient = Experiment.initialize(
                application,
                apiKey,
                amplitudeClientConfig.build(),
            )
        }

        return amplitudeClient != null
    }

    override fun getBooleanFeatureFlag(featureFlag: FeatureFlag): Boolean {
        return getBooleanFeatureFlag(featureFlag.featureKey, featureFlag.default)
    }

    override fun getJsonPayloadFeatureFlag(featureFlag: FeatureFlagJson): String {
        return getJsonPayloadFeatureFlag(featureFlag.featureKey, featureFlag.default)
    }

    override fun getStringFeatureFlag(featureFlag: FeatureFlagString): String {
        return getStringFeatureFlag(featureFlag.featureKey, featureFlag.default)
    }

    override fun listenBooleanFeatureFlag(featureFlag: FeatureFlag): Flow<Boolean> {
        // Turns the enum default into a Boolean by text comparison, so only a default that prints
        // exactly as "true" yields true.
        return listenBooleanFeatureFlag(featureFlag.featureKey, featureFlag.default.toString() == "true")
    }

    override fun listenStringFeatureFlag(featureFlag: FeatureFlagString): Flow<String> {
        return listenStringFeatureFlag(featureFlag.featureKey, featureFlag.default)
    }

    override fun getBooleanFeatureFlag(featureKey: String, defaultValue: Boolean): Boolean {
        try {
            // With no client the safe call gives null, so this returns defaultValue. The catch
            // covers only thrown exceptions.
            return amplitudeClient?.variant(featureKey, Variant(defaultValue.toString()))?.value?.let { it == "true" } ?: defaultValue
        } catch (e: Exception) {
        }
        return defaultValue
    }

    override fun getJsonPayloadFeatureFlag(featureKey: String, defaultValue: String): String {
        try {
            // With a null client or a null payload the cast of null to `JSONObject` throws, and
            // the catch falls through to `defaultValue`; a non-object payload such as an array
            // takes the same path.
            return (amplitudeClient?.variant(featureKey, Variant(null, defaultValue))?.payload as JSONObject).toString()
        } catch (e: Exception) {
        }
        return defaultValue
    }

    override fun getStringFeatureFlag(featureKey: String, defaultValue: String): String {
        try {
            return amplitudeClient?.variant(featureKey, Variant(defaultValue))?.value ?: defaultValue
        } catch (e: Exception) {
        }
        return defaultValue
    }

    override fun listenBooleanFeatureFlag(featureKey: String, defaultValue: Boolean): Flow<Boolean> {
        // An unknown key gets a fresh flow holding `defaultValue` that nothing ever updates.
        return booleanFlagMaps[featureKey]?.asStateFlow() ?: MutableStateFlow(defaultValue).asStateFlow()
    }

    override fun listenJsonPayloadFeatureFlag(featureFlag: FeatureFlagJson): StateFlow<String> {
        return listenJsonPayloadFeatureFlag(featureFlag.featureKey, featureFlag.default)
    }

    override fun listenStringFeatureFlag(featureKey: String, defaultValue: String): Flow<String> {
        return stringFlagMaps[featureKey]?.asStateFlow() ?: MutableStateFlow(defaultValue).asStateFlow()
    }

    override fun listenJsonPayloadFeatureFlag(featureKey: String, defaultValue: String): StateFlow<String> {
        return jsonFlagMaps[featureKey]?.asStateFlow() ?: MutableStateFlow(defaultValue).asStateFlow()
    }

    /**
     * Writes only to flows that `initFlags` created; a key missing from a map is skipped by the
     * safe call.
     */
    private fun hydrateFlags() {
        FeatureFlag.entries.forEach { item ->
            amplitudeClient?.variant(item.featureKey, Variant(item.default.toString()))?.value?.let {
                booleanFlagMaps[item.featureKey]?.value = it == "true"
            }
        }

        FeatureFlagString.entries.forEach { item ->
            amplitudeClient?.variant(item.featureKey, Variant(item.default))?.value?.let {
                stringFlagMaps[item.featureKey]?.value = it
            }
        }

        FeatureFlagJson.entries.forEach { item ->
            amplitudeClient?.variant(item.featureKey, Variant(item.default))?.payload?.let {
                // A non-JSONObject payload is skipped and leaves the previous flow value in place.
                (it as? JSONObject)?.let { json ->
                    jsonFlagMaps[item.featureKey]?.value = json.toString()
                }
            }
        }
    }

    private fun initFlags() {
        FeatureFlag.entries.forEach { item ->
            booleanFlagMaps[item.featureKey] = MutableStateFlow(item.default)
        }

        FeatureFlagString.entries.forEach { item ->
            stringFlagMaps[item.featureKey] = MutableStateFlow(item.default)
        }

        FeatureFlagJson.entries.forEach { item ->
            jsonFlagMaps[item.featureKey] = MutableStateFlow(item.default)
        }
    }

    override fun clearData() {
        // Clears the client's stored variants but leaves the last values in the state flows.
        amplitudeClient?.clear()
    }

    /**
     * Fetches feature flag data from the Amplitude experiment API.
     *
     * The request carries the account properties as user properties, with the
     * SDK's non-empty "brand" value added.
     *
     * Network resilience features:
     * - 3-second timeout to prevent hanging requests
     * - Internet connectivity check before attempting fetch
     * - Error handling for DNS, timeout, and general exceptions
     * - Flag hydration on successful fetch
     *
     * Errors are handled internally and logged via [logger].
     */
    override fun fetchData() {
        val userProfile = AccountPropertyStorage.toMap().toMutableMap()
        // Adds the SDK API key as the "brand" property only when it is non-null and non-empty.
        PraiaSdk.getApiKey()?.takeIf { it.isNotEmpty() }
            ?.let { userProfile["brand"] = it.toString() }
        // Checked once, before the background work starts; without access nothing is launched and
        // the next attempt waits for another call or the next refresh round.
        if (PraiaSdk.getApplicationContext().hasInternetAccess()) {
            // The new scope is not a child of this class's scope, so cancelling `flagRefreshJob`
            // does not stop a fetch that is already running.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    withTimeout(DELAY_TIMER) {
                        val api = ExperimentUser.builder().userProperties(userProfile).build()
                        amplitudeClient?.fetch(api)?.get()
                    }
                    // Runs only if the fetch finished without throwing, so a failed or timed-out
                    // fetch leaves the flows unchanged.
                    hydrateFlags()
                    logger?.d("AmplitudeServiceImpl: Fetch completed successfully.")
                } catch (e: UnknownHostException) {
                    logger?.e(e, "AmplitudeServiceImpl: DNS resolution failed. The user might be offline.")
                } catch (e: SocketTimeoutException) {
                    logger?.e(e, "AmplitudeServiceImpl: Timeout while fetching data. The API may be unstable.")
                } catch (e: Exception) {
                    logger?.e(e, "AmplitudeServiceImpl: Unexpected error while fetching data: ${e.message}")
                }
            }
        } else {
            logger?.d("AmplitudeServiceImpl: No internet connection. Fetch postponed.")
        }
    }

    override fun getDataOfAllFlags(): Map<String, Any?> {
        val allFlags = amplitudeClient?.all() ?: emptyMap()
        val jsonMap = mutableMapOf<String, Any>()
        // The branches are tried in order, so a variant whose value is "true" or "false" is
        // recorded as a Boolean even when it also has a payload.
        allFlags.forEach { (key, value) ->
            when {
                value.value == "true" -> {
                    jsonMap[key] = true
                }

                value.value == "false" -> {
                    jsonMap[key] = false
                }

                value.payload != null -> {
                    val payload = value.payload
                    jsonMap[key] = if (payload is JSONObject) {
                        // A payload object such as {"a":1} becomes a Map whose numbers come back
                        // as Double under Gson's default handling, for example a=1.0.
                        Gson().fromJson(
                            payload.toString(), object : TypeToken<Map<String, Any>>() {}.type
                        )
                    } else if (payload is JSONArray) {
                        Gson().fromJson(payload.toString(), Any::class.java)
                    } else {
                        payload ?: ""
                    }
                }

                else -> jsonMap[key] = value.value ?: ""
            }
        }
        return jsonMap
    }

    override fun initJob() {
        // Cancels the previous loop so that repeated calls leave only one refresh loop running.
        flagRefreshJob?.let {
            // if the job is active cancel it
            if (it.isActive) it.cancel()
        }
        flagRefreshJob = launch(Dispatchers.IO) {
            // The first fetch happens immediately, then one every 60 s; `delay` is also the point
            // at which cancellation takes effect.
            while (this.isActive) {
                if (appForeground) {
                    fetchData()
                }
                delay(delay_timer)
            }
        }
    }

    /**
     * Stores the current layout type.
     *
     * @param currentLayoutType The layout type identifier.
     */
    override fun updateCurrentLayoutType(currentLayoutType: String) {
        this.currentLayoutType = currentLayoutType
    }
}
