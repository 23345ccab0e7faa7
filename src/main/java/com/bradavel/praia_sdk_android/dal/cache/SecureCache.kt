/*
 * Stores booleans, strings and longs under string keys in a preferences file named by cacheKey,
 * encrypted with a keystore master key. If building the encrypted store throws, a plain private
 * preferences file is used instead. Getters return the caller's default for absent keys, and
 * writes and clear use commit, so they finish on disk before returning.
 */
package com.bradavel.praia_sdk_android.dal.cache

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
 * Secure cache build over encrypted shared preferences
 */
class SecureCache(context: Context, cacheKey: String)
{
  /**
   * Every instance uses this name whatever its cacheKey, so the fallback stores of different
   * caches share one file.
   */
  private val fallbackName = "app_secured_data"

  private val preferences: SharedPreferences? =
      try
      {
        // Key names are encrypted deterministically with AES256-SIV, so lookups by name still
        // work, while values use AES256-GCM.
        EncryptedSharedPreferences.create(cacheKey,
                                          MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                                          context,
                                          EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                          EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
      }
      catch (exp: Exception)
      {
        // Falls back to plain shared preferences when the encrypted ones can't be created
        context.getSharedPreferences(fallbackName, Context.MODE_PRIVATE)
      }

  fun clear()
  {
    preferences?.edit()
        ?.clear()
        ?.commit()
  }

  fun getBoolean(key: String, defValue: Boolean): Boolean = preferences?.getBoolean(key, defValue) ?: false

  fun getString(key: String, defaultVal: String): String = preferences?.getString(key, defaultVal) ?: defaultVal

  fun getLong(key: String, defValue: Long): Long = preferences?.getLong(key, defValue) ?: defValue

  fun putBoolean(key: String, value: Boolean)
  {
    preferences?.let {
      it.edit().run {
        putBoolean(key, value)
        commit()
        commit()
      }
    }
  }

  fun putString(key: String, value: String)
  {
    preferences?.let {
      it.edit().run {
        putString(key, value)
        commit()
        commit()
      }
    }
  }

  fun putLong(key: String, value: Long)
  {
    preferences?.let {
      it.edit().run {
        putLong(key, value)
        commit()
        commit()
      }
    }
  }
}
