// Stand-in for Amplitude Experiment (com.amplitude.experiment.Experiment): makes one client per application and
// instance name. The client POSTs the user as JSON to <server>/sdk/v2/vardata (header
// "Authorization: Api-Key <key>") and reads back {flagKey: {value, payload}}; the server is ExperimentConfig.serverUrl or the app's string "amplitude_experiment_server_url".
package com.amplitude.experiment

import android.app.Application
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import org.json.JSONObject

object Experiment {
    private val instances = java.util.WeakHashMap<Application, MutableMap<String, ExperimentClient>>()

    @JvmStatic
    fun initialize(application: Application, apiKey: String, config: ExperimentConfig): ExperimentClient =
        synchronized(instances) {
            instances.getOrPut(application) { mutableMapOf() }.getOrPut(config.instanceName) {
                // With no serverUrl and no "amplitude_experiment_server_url" string, serverUrl
                // stays null and every fetch fails with an IOException in request. Amplitude's SDK
                // instead falls back to its own default server.
                val serverUrl = config.serverUrl ?: application.resources
                    .getIdentifier(ExperimentConfig.SERVER_URL_RESOURCE, "string", application.packageName)
                    .takeIf { it != 0 }?.let { application.getString(it) }
                DefaultExperimentClient(apiKey, serverUrl, config.fetchTimeoutMillis)
            }
        }
}

internal class DefaultExperimentClient(
    private val apiKey: String,
    private val serverUrl: String?,
    private val timeoutMillis: Long,
) : ExperimentClient {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "experiment-fetch").apply { isDaemon = true }
    }
    private val variants = mutableMapOf<String, Variant>()
    private var user: ExperimentUser? = null

    override fun fetch(user: ExperimentUser?): Future<ExperimentClient> {
        if (user != null) this.user = user
        val fetchUser = this.user ?: ExperimentUser.builder().build()
        return executor.submit<ExperimentClient> {
            val fetched = request(fetchUser)
            synchronized(variants) {
                variants.clear()
                variants.putAll(fetched)
            }
            this
        }
    }

    private fun request(user: ExperimentUser): Map<String, Variant> {
        val base = serverUrl ?: throw IOException("No flag source: set ExperimentConfig.serverUrl or the string " +
            ExperimentConfig.SERVER_URL_RESOURCE)
        val connection = URL(base.trimEnd('/') + "/sdk/v2/vardata").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = timeoutMillis.toInt()
            connection.readTimeout = timeoutMillis.toInt()
            connection.doOutput = true
            connection.setRequestProperty("Authorization", "Api-Key $apiKey")
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(user.toJson().toString().toByteArray(Charsets.UTF_8)) }
            if (connection.responseCode !in 200..299) {
                throw IOException("Flag source answered HTTP ${connection.responseCode}")
            }
            val body = JSONObject(connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() })
            val result = mutableMapOf<String, Variant>()
            body.keys().forEach { key ->
                val flag = body.optJSONObject(key) ?: return@forEach
                val value = if (flag.isNull("value")) null else flag.optString("value")
                val payload = if (flag.isNull("payload")) null else flag.opt("payload")
                result[key] = Variant(value, payload)
            }
            return result
        } finally {
            connection.disconnect()
        }
    }

    override fun variant(key: String, fallback: Variant?): Variant =
        synchronized(variants) { variants[key] } ?: fallback ?: Variant()

    override fun all(): Map<String, Variant> = synchronized(variants) { variants.toMap() }

    override fun clear() {
        synchronized(variants) { variants.clear() }
    }
}
