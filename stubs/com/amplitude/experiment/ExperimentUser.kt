// Stand-in for Amplitude Experiment (com.amplitude.experiment.ExperimentUser): the user flags are fetched for; the flag source reads it as JSON
// {user_id, device_id, user_properties}.
package com.amplitude.experiment

import org.json.JSONObject

class ExperimentUser internal constructor(
    @JvmField val userId: String?,
    @JvmField val deviceId: String?,
    @JvmField val userProperties: Map<String, Any?>?,
) {
    /**
     * Only user_id, device_id and user_properties are sent. Amplitude's ExperimentUser also
     * carries fields such as country, platform and language.
     */
    fun toJson(): JSONObject = JSONObject().apply {
        userId?.let { put("user_id", it) }
        deviceId?.let { put("device_id", it) }
        put("user_properties", JSONObject().apply { userProperties?.forEach { (k, v) -> put(k, v ?: JSONObject.NULL) } })
    }

    class Builder {
        private var userId: String? = null
        private var deviceId: String? = null
        private var userProperties: Map<String, Any?>? = null

        fun userId(userId: String?) = apply { this.userId = userId }
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }
        fun userProperties(userProperties: Map<String, Any?>?) = apply { this.userProperties = userProperties?.toMap() }
        fun build() = ExperimentUser(userId, deviceId, userProperties)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
