/*
 * Request body that sends the token under the JSON key deviceId, while the Kotlin property stays
 * fcmToken.
 */
package org.elroro.services.virtualvisit.models

import com.fasterxml.jackson.annotation.JsonProperty

data class RegisterPushNotificationsRequest(
    @JsonProperty("userId") val userId: String,
    @JsonProperty("deviceId") val fcmToken: String
)
