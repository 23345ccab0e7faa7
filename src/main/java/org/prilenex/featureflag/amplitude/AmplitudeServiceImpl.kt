/*
 * Serves feature flag values from an Amplitude Experiment client and keeps one StateFlow per flag
 * key so that observers see updates. initialize seeds every boolean, string and JSON flag with its
 * enum default and creates the client. fetchData pulls variants for the current analytics profile,
 * pushes them into those flows, and sets isReady. initJob repeats fetchData on the IO dispatcher
 * every minute while the app is in the foreground. The direct getters ask the client on each call
 * and fall back to the enum default when there is no client or the lookup throws.
 */
package org.prilenex.featureflag.amplitude

import android.app.Application
import android.content.Context
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.ExperimentClient
import com.amplitude.experiment.ExperimentConfig
import com.amplitude.experiment.ExperimentUser
import com.amplitude.experiment.Variant
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradavel.analytics.AnalyticClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.featureflag.enums.FeatureFlag
import org.prilenex.featureflag.enums.FeatureFlagJson
import org.prilenex.featureflag.enums.FeatureFlagString
import org.prilenex.featureflag.ext.readFromAssets

class AmplitudeServiceImpl : FeatureFlagService, KoinComponent,
    CoroutineScope by MainScope() {

    /**
     * Only initFlags fills these maps, and hydrateFlags updates only flows that already exist, so
     * initialize must run before fetchData for fetched values to reach listeners.
     */
    private val booleanFlagMaps = mutableMapOf<String, MutableStateFlow<Boolean>>()
    private val stringFlagMaps = mutableMapOf<String, MutableStateFlow<String>>()
    private val jsonFlagMaps = mutableMapOf<String, MutableStateFlow<String>>()
    private var logger: FeatureFlagService.Logger? = null
    private var amplitudeClient: ExperimentClient? = null
    override var isAppForeground: Boolean = true
    private val _isReady = MutableStateFlow(false)
    override val isReady = _isReady.asStateFlow()
    private var currentLayoutType: String = ""
    private var flagRefreshJob: Job? = null
    var fallBackJsonString: String? = null
    /**
     * Remains an empty JSONObject unless initFallbackParserJson finds the asset.
     */
    var fallBackJsonObj: JSONObject = JSONObject()

    /**
     * The asset is read through the Koin-provided Context, and it is parsed only when the read
     * returns text, so a missing file leaves the previous object in place.
     */
    private fun initFallbackParserJson() {
        fallBackJsonString = this.getKoin().get<Context>().readFromAssets("finalParser.json")
        if (fallBackJsonString != null) {
            fallBackJsonObj = JSONObject(fallBackJsonString!!)
        }
    }

    /**
     * Before initFlags has run, this returns a detached flow that holds the default and never
     * changes.
     */
    override fun listenJsonPayloadFeatureFlag(featureFlag: FeatureFlagJson): StateFlow<String> {
        return jsonFlagMaps[featureFlag.featureKey]?.asStateFlow() ?: run {
            MutableStateFlow(featureFlag.default).asStateFlow()
        }
    }

    /**
     * Writes the client's cached variants into the existing flows, passing each enum default as
     * the fallback variant.
     */
    private fun hydrateFlags() {
        FeatureFlag.values().forEach { flag ->
            val variant =
                amplitudeClient?.variant(flag.featureKey, Variant(value = flag.default.toString()))
            variant?.value?.let {
                // Any value other than exactly "true" stores false, so "TRUE" becomes false.
                booleanFlagMaps[flag.featureKey]?.value = it == "true"
            }
        }
        FeatureFlagString.values().forEach { flag ->
            val variant =
                amplitudeClient?.variant(flag.featureKey, Variant(value = flag.default))
            variant?.value?.let {
                stringFlagMaps[flag.featureKey]?.value = it
            }
        }
        FeatureFlagJson.values().forEach { flag ->
            val variant =
                amplitudeClient?.variant(flag.featureKey, Variant(value = flag.default))
            (variant?.payload)?.let {
                // JSON flags take the variant's payload rather than its value and store it as
                // serialised text.
                jsonFlagMaps[flag.featureKey]?.value = (it as JSONObject).toString()
            }
        }
    }

    private fun initFlags() {
        FeatureFlag.values().forEach { flag ->
            booleanFlagMaps[flag.featureKey] = MutableStateFlow(flag.default)
        }
        FeatureFlagString.values().forEach { flag ->
            stringFlagMaps[flag.featureKey] = MutableStateFlow(flag.default)
        }
        FeatureFlagJson.values().forEach { flag ->
            jsonFlagMaps[flag.featureKey] = MutableStateFlow(flag.default)
        }
    }

    /**
     * Listeners of isReady will see false until the next fetchData, while the flag flows keep
     * their last values.
     */
    override fun clearData() {
        _isReady.value = false
        amplitudeClient?.clear()
    }

    override fun fetchData() {
        val userProfile: MutableMap<String, Any?> = mutableMapOf()
        // Copies the key/value pairs exposed inside AnalyticClient's profile update block into
        // userProfile, which becomes the Amplitude user properties.
        getKoin().get<AnalyticClient>().updateProfile(
            update = {
                values.forEach {
                    userProfile[it.first] = it.second
                }
            },
        )
        var res: ExperimentClient? = null
        // Blocks the calling thread for up to 30 seconds. On failure or timeout the error is only
        // logged, and hydration still runs on the variants the client already holds, so isReady
        // turns true even after a failed fetch.
        try {
            res = amplitudeClient?.fetch(
                ExperimentUser.builder().userProperties(userProfile).build(),
            )?.get(30, TimeUnit.SECONDS)
        } catch (e: Exception) {
            logger?.e(e, message = "AmplitudeServiceImpl: amplitude fetch failed")
        }
        hydrateFlags()
        _isReady.value = true
    }

    override fun getBooleanFeatureFlag(featureFlag: FeatureFlag): Boolean {
        try {
            val res =
                amplitudeClient?.variant(featureFlag.featureKey, Variant(value = featureFlag.default.toString()))
            // With a client, the result is true only when the variant equals "true".
            return res?.`is`("true") ?: featureFlag.default
        } catch (_: Exception) {
            return featureFlag.default
        }
    }
    /**
     * Each variant is mapped in order. "true" becomes true and "false" becomes false. A payload
     * such as {"a":1} becomes a Map holding a=1.0, because Gson reads untyped numbers as Double.
     * Otherwise the raw string is kept, and variants with neither a value nor a payload are
     * omitted.
     */
    override val dataOfAllFlags: Map<String, Any> get() {
        val variantMap = amplitudeClient?.all() ?: mapOf()
        val outputMap = mutableMapOf<String, Any>()
        variantMap.forEach { entry ->
            val key = entry.key
            val value = entry.value
            if (value.value == "true") {
                outputMap[key] = true
            } else if (value.value == "false") {
                outputMap[key] = false
            } else if (value.payload != null) {
                outputMap[key] = Gson().fromJson(
                    (value.payload).toString(),
                    object : TypeToken<Map<String, Any>>() {}.type,
                )
            } else {
                value.value?.let { outputMap[key] = it }
            }
        }
        return outputMap
    }
    override fun getJsonPayloadFeatureFlag(featureFlag: FeatureFlagJson): String {
        try {
            // With no client, res is null and the cast throws, so the catch returns the default.
            val res = amplitudeClient?.variant(featureFlag.featureKey, Variant(payload = featureFlag.default))?.payload
            return (res as JSONObject).toString()
        } catch (_: Exception) {
            return featureFlag.default
        }
    }
    override fun getStringFeatureFlag(featureFlag: FeatureFlagString): String {
        try {
            val res = amplitudeClient?.variant(featureFlag.featureKey, Variant(value = featureFlag.default))
            return res?.value ?: featureFlag.default
        } catch (_: Exception) {
            return featureFlag.default
        }
    }
    /**
     * Cancelling an active loop first ensures that only one refresh loop runs. The first fetch
     * happens at once, and later ones follow every 60000 ms.
     */
    override fun initJob() {
        if (flagRefreshJob?.isActive == true) {
                flagRefreshJob?.cancel()
        }
        flagRefreshJob = launch(Dispatchers.IO) {
                while (isActive) {
                    if (isAppForeground) {
                        fetchData()
                    }
                    // wait between refreshes, also while in background
                    delay(delay_timer)
                }
        }
    }
    /**
     * Calling this again replaces the flows in the maps, so collectors of the earlier flows stop
     * receiving updates. It returns whether a client was created.
     */
    override fun initialize(application: Application, apiKey: String, logger: FeatureFlagService.Logger?): Boolean {
        this.logger = logger
        _isReady.value = false
        initFlags()

        amplitudeClient = Experiment.initialize(application, apiKey, ExperimentConfig())
        return amplitudeClient != null
    }
    override fun listenBooleanFeatureFlag(featureFlag: FeatureFlag): Flow<Boolean> {
        return booleanFlagMaps[featureFlag.featureKey]?.asStateFlow() ?: run {
            // Converts the default to text and compares it with "true" to build a fixed boolean
            // flow.
            MutableStateFlow(featureFlag.default.toString().equals("true")).asStateFlow()
        }
    }
    override fun listenStringFeatureFlag(featureFlag: FeatureFlagString): Flow<String> {
        return stringFlagMaps[featureFlag.featureKey]?.asStateFlow() ?: run {
            MutableStateFlow(featureFlag.default).asStateFlow()
        }
    }
    override fun updateCurrentLayoutType(currentLayoutType: String) {
        this.currentLayoutType = currentLayoutType
    }
    private companion object {
        /**
         * One minute in milliseconds: 1000 × 60 = 60000.
         */
        const val delay_timer = 1000L * 60L
    }
}
