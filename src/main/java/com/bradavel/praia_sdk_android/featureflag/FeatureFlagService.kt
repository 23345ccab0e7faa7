/*
 * Declares the contract for reading feature flags and watching their changes. Boolean, string and
 * JSON-payload flags each have a one-shot getter and a listener. Each can be looked up either by
 * an enum entry or by a raw key with a caller-supplied default. JSON listeners return a StateFlow,
 * so collectors always see a current value, while the others return a plain Flow. initialize
 * reports through its Boolean result whether setup succeeded.
 */
package com.bradavel.praia_sdk_android.featureflag

import android.app.Application

import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlag
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlagJson
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlagString

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface FeatureFlagService {
  /**
   * Receives the service's debug and error output; attributes default to an empty map when
   * omitted.
   */
  interface Logger {
    fun d(message: String, attributes: Map<String, Any> = mapOf())
    fun e(throwable: Throwable, message: String, attributes: Map<String, Any> = mapOf())
  }

  /// Initializes the feature flagging service.
  /// Returns true if the service was initialized successfully, otherwise false
  fun initialize(application: Application, apiKey: String, logger: Logger? = null): Boolean

  /// Updates current Layout Type.
  fun updateCurrentLayoutType(currentLayoutType: String)

  var appForeground : Boolean
  fun getBooleanFeatureFlag(featureFlag: FeatureFlag): Boolean
  fun listenBooleanFeatureFlag(featureFlag: FeatureFlag): Flow<Boolean>
  fun getStringFeatureFlag(featureFlag: FeatureFlagString): String
  fun listenStringFeatureFlag(featureFlag: FeatureFlagString): Flow<String>
  fun getJsonPayloadFeatureFlag(featureFlag: FeatureFlagJson): String
  fun listenJsonPayloadFeatureFlag(featureFlag: FeatureFlagJson): StateFlow<String>
  fun getBooleanFeatureFlag(featureKey: String, defaultValue: Boolean): Boolean
  fun listenBooleanFeatureFlag(featureKey: String, defaultValue: Boolean): Flow<Boolean>

  fun getStringFeatureFlag(featureKey: String, defaultValue: String): String
  fun listenStringFeatureFlag(featureKey: String, defaultValue: String): Flow<String>

  fun getJsonPayloadFeatureFlag(featureKey: String, defaultValue: String): String
  fun listenJsonPayloadFeatureFlag(featureKey: String, defaultValue: String): StateFlow<String>

  /**
   * Values are typed Any?, so callers must handle null entries.
   */
  fun getDataOfAllFlags(): Map<String, Any?>

  fun clearData()

  fun fetchData()

  fun initJob()
}
