/*
 * Stores per-user health content state in a Preferences DataStore: an access count, the last
 * content version seen, a set of interests and per-type sets of sent notifications. Each getter
 * maps every store snapshot to one value, falling back to 0 or an empty list, while the version
 * stays null until set. Setters are suspend edits that overwrite a single key, and clear() empties
 * the whole store, not only these keys.
 */
package org.prilenex.healthcontent.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HealthContentPreferences(private val store: DataStore<Preferences>) {

    suspend fun clear() {
        store.edit { it.clear() }
    }

    /**
     * Get number of times this content has been accessed
     */
    fun getAccessCountFlow(): Flow<Int> =
        store.data.map { it[accessCountKey] ?: 0 }

    /**
     * Get last content version seen
     */
    fun getLastContentVersionFlow(): Flow<Long?> =
        store.data.map { it[lastContentVersionKey] }

    /**
     * Get notifications sent for a specific content type
     */
    fun getNotificationsSentFlow(type: String): Flow<List<String>> =
        store.data.map { it[ notificationsSentKeyFor(type)]?.toList() ?: emptyList() }

    /**
     * Get user's health content interests
     */
    fun getInterestsFlow(): Flow<List<String>> =
        store.data.map { it[interestsKey]?.toList() ?: emptyList() }


    // Setters

    suspend fun setAccessCount(count: Int) {
        // The stored count is replaced rather than incremented, so a caller counting accesses has
        // to read the flow first and write back the sum.
        store.edit { it[accessCountKey] = count }
    }

    suspend fun setInterests(interests: List<String>) {
        // Saving as a set drops duplicates and ordering, so ["a","a","b"] reads back as two
        // entries.
        store.edit { it[interestsKey] = interests.toSet() }
    }

    suspend fun setLastContentVersion(version: Long) {
        store.edit { it[lastContentVersionKey] = version }
    }

    suspend fun setNotificationsSent(type: String, notifications: List<String> ) {
        store.edit { it[ notificationsSentKeyFor(type)] = notifications.toSet() }
    }

    /**
     * Notification keys are built per type, so "news" gets its own key ending
     * "_notifications_sent_news".
     */
    companion object {
        // User keys
        private val interestsKey = stringSetPreferencesKey("provapp_user_healthcontent_interests")


        private val lastContentVersionKey = longPreferencesKey("provapp_user_healthcontent_last_content_version")
        private val accessCountKey = intPreferencesKey("provapp_user_healthcontent_access_count")

        // System keys (parametrized)
        private fun notificationsSentKeyFor(type: String): Preferences.Key<Set<String>> =
            stringSetPreferencesKey("provapp_system_healthcontent_notifications_sent_$type")
    }
}
