/*
 * Wraps SharedPreferences for string values: reads fall back to the default when the stored value
 * is null, and writes commit synchronously.
 */
package org.elroro.dal.cache

import android.content.SharedPreferences

class SecuredPreferences(private val preferences: SharedPreferences) {

    fun getString(key: String, defaultVal: String): String = preferences.getString(key, defaultVal) ?: defaultVal

    fun putString(key: String, value: String) {
        preferences.edit().apply {
            putString(key, value)
        }.commit()
    }

    companion object
}
