/*
 * Stores typed key-value data in EncryptedSharedPreferences, with names encrypted by AES-256-SIV
 * and values by AES-256-GCM under a Keystore master key. Construction opens the store once. If
 * that throws GeneralSecurityException, the file and master key are deleted and the store is
 * created again, and a failure of that second attempt escapes the constructor. Getters fall back
 * to the given default, and each writer opens its own editor.
 */
package com.bradavel.praia_sdk_android.featureflag

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences

import com.bradavel.praia_sdk_android.logging.manager.LogManager

import java.io.File
import java.security.GeneralSecurityException
import java.security.KeyStore

class SecuredPreferences(private val context: Context, private val cacheKey: String) {
  private val encryptedSharedPreferences: SharedPreferences

  init {
    encryptedSharedPreferences = try {
      createSharedPrefs(cacheKey, context)
    } catch (ex: GeneralSecurityException) {
      // Deleting both file and key first means the retry builds a new store rather than reopening
      // the one that failed.
      deleteSharedPreferences(cacheKey, context)
      createSharedPrefs(cacheKey, context)
    }
  }

  private fun createSharedPrefs(cacheKey: String, context: Context): SharedPreferences =
    EncryptedSharedPreferences.create(
        cacheKey,
        MasterKeysWrapper.getOrCreateAesGcmSpec(),
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )

  @Suppress("TooGenericExceptionCaught")
  private fun deleteSharedPreferences(
    sharedPrefsFileName: String,
    context: Context,
  ) {
    try {
      // Path of the backing XML file, checked after the platform delete so a leftover copy is
      // removed directly and the outcome logged.
      val sharedPrefFile =
        File(context.filesDir.parent + "/shared_prefs/" + sharedPrefsFileName + ".xml")
      context.deleteSharedPreferences(sharedPrefsFileName)
      if (sharedPrefFile.exists()) {
        val fileDelete = sharedPrefFile.delete()
        LogManager.getInstance()
            .logFlutter(
                "logger.info", "EncryptedSharedPref: Shared pref file deleted=$fileDelete; path=${sharedPrefFile.absolutePath}",
            )
      } else {
        LogManager.getInstance()
            .logFlutter(
                "logger.info", "EncryptedSharedPref: Shared pref file non-existent; path=${sharedPrefFile.absolutePath}",
            )
      }

      // Drop the master key so a fresh one is generated on the next create
      val ks = KeyStore.getInstance("AndroidKeyStore")
      // An AndroidKeyStore must be loaded, with null parameters, before entries can be removed.
      ks.load(null)
      ks.deleteEntry("_androidx_security_master_key_")
    } catch (e: Exception) {
      LogManager.getInstance()
          .logFlutter("logger.error", "EncryptedSharedPref:  Error occurred while trying to reset shared pref=$e")
    }
  }

  fun clear() {
    // commit writes synchronously, so the cleared state is on disk when this returns.
    encryptedSharedPreferences.edit().clear().commit()
  }

  fun containsKey(key: String): Boolean = encryptedSharedPreferences.contains(key)

  fun getBoolean(key: String, defaultVal: Boolean): Boolean =
    encryptedSharedPreferences.getBoolean(key, defaultVal)

  fun getInt(key: String, defaultVal: Int): Int = encryptedSharedPreferences.getInt(key, defaultVal)

  fun getLong(key: String, defaultVal: Long): Long =
    encryptedSharedPreferences.getLong(key, defaultVal)

  fun getString(key: String, defaultVal: String): String =
    encryptedSharedPreferences.getString(key, defaultVal) ?: defaultVal

  fun putBoolean(key: String, value: Boolean) {
    encryptedSharedPreferences.edit().let {
      it.putBoolean(key, value)
      // apply updates memory at once and writes to disk in the background.
      it.apply()
    }
  }

  fun putInt(key: String, value: Int) {
    encryptedSharedPreferences.edit().let {
      it.putInt(key, value)
      it.apply()
    }
  }

  fun putLong(key: String, value: Long) {
    encryptedSharedPreferences.edit().let {
      it.putLong(key, value)
      it.apply()
    }
  }

  fun putString(key: String, value: String) {
    encryptedSharedPreferences.edit().let {
      it.putString(key, value)
      // Unlike the other writers, strings are committed synchronously, blocking until written.
      it.commit()
    }
  }
}
