/*
 * Wraps an EncryptedSharedPreferences file named by cacheKey. Keys are encrypted with AES256-SIV
 * and values with AES256-GCM, under a Keystore master key that is created on first use.
 */
package org.prilenex.featureflag

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class SecuredPreferences(context: Context, cacheKey: String) {

    /**
     * Created in the constructor, so any keystore or file error surfaces when the object is built.
     */
    private val encryptedSharedPreferences = EncryptedSharedPreferences.create(
        cacheKey,
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    fun clear() {
        // commit is synchronous, so the file is empty when this returns.
        encryptedSharedPreferences.edit().clear().commit()
    }

    fun containsKey(key: String): Boolean {
        return encryptedSharedPreferences.contains(key)
    }

    fun getBoolean(key: String, defaultVal: Boolean): Boolean {
        return encryptedSharedPreferences.getBoolean(key, defaultVal)
    }

    fun getInt(key: String, defaultVal: Int): Int {
        return encryptedSharedPreferences.getInt(key, defaultVal)
    }

    fun getLong(key: String, defaultVal: Long): Long {
        return encryptedSharedPreferences.getLong(key, defaultVal)
    }

    fun getString(key: String, defaultVal: String): String {
        // The platform may return null, and the elvis turns that into defaultVal, so the result is
        // never null.
        return encryptedSharedPreferences.getString(key, defaultVal) ?: defaultVal
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = encryptedSharedPreferences.edit()
        editor.putBoolean(key, value)
        // apply updates memory at once and writes to disk later, unlike putString, which commits
        // synchronously.
        editor.apply()
    }

    fun putInt(key: String, value: Int) {
        val editor = encryptedSharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun putLong(key: String, value: Long) {
        val editor = encryptedSharedPreferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun putString(key: String, value: String) {
        val editor = encryptedSharedPreferences.edit()
        editor.putString(key, value)
        editor.commit()
    }
}
