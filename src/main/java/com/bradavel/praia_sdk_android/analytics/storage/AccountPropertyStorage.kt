/*
 * Keeps account-level user properties in a process-wide map held by the companion object. Each
 * AccountPropertyType maps to a property name and its string value, and the map starts with
 * pcp_linked set to "false".
 */
package com.bradavel.praia_sdk_android.analytics.storage

import com.bradavel.praia_sdk_android.analytics.models.AccountPropertyType
import com.bradavel.praia_sdk_android.di.KoinAware

internal class AccountPropertyStorage : KoinAware {

    companion object {
        private val userProperties = mutableMapOf<AccountPropertyType, Pair<String, String>>()

        init {
            userProperties[AccountPropertyType.PCP_LINKED] = Pair("pcp_linked", "false")
        }

        /**
         * If two types hold the same name, the entry later in insertion order wins.
         */
        fun toMap(): Map<String, String> =
            userProperties.entries.associate { storage -> storage.value.first to storage.value.second }

        fun getProperty(type: AccountPropertyType) = userProperties[type]

        /**
         * Replaces any pair already stored for the type; getProperty returns null for a type never
         * set.
         */
        fun setProperty(type: AccountPropertyType, userPropertyKey: String, userPropertyValue: String) {
            userProperties[type] = kotlin.Pair(userPropertyKey, userPropertyValue)
        }
    }
}
