/*
 * Hashes a raw user ID with SHA-512 into lowercase hex and reports only that hash as the user
 * identity, to analytics and to the Datadog logger.
 */
package com.bradavel.praia_sdk_android.services.auth.sso.util

import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.models.AccountPropertyType
import com.bradavel.praia_sdk_android.analytics.models.PraiaUserProperty
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.logging.datadog.DatadogLogger
import java.security.MessageDigest

class UserIdentifier: KoinAware {

    /**
     * Resolved from Koin on the first identifyUser call, not at construction.
     */
    private val datadogLogger: DatadogLogger by lazy {
        getKoin().get<DatadogLogger>()
    }

    var hashedUserId: String = ""
        private set

    fun computeHash(input:String) {
        val digest = MessageDigest.getInstance("SHA-512")
        val bytes = digest.digest(input.toByteArray())
        // Each of the 64 digest bytes becomes two hex digits with leading zeros kept, so the
        // result is always 128 characters.
        hashedUserId =  bytes.joinToString("") {
            "%02x".format(it)
        }
    }

    fun identifyUser(userUniqueId: String) {
        // Generate Hash of the userID
        computeHash(userUniqueId)

        // Set Analytics user property
        AnalyticsTracker.setPraiaUserProperty(
            PraiaUserProperty(userPropertyKey = "user_id", userPropertyValue = hashedUserId, userPropertyType = AccountPropertyType.USER_ID)
        )
        datadogLogger.setUserId(hashedUserId)
    }
}
