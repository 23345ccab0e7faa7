/*
 * Returns the AES-256-GCM master key alias, creating the key if absent.
 */
package com.bradavel.praia_sdk_android.featureflag

import androidx.security.crypto.MasterKeys

object MasterKeysWrapper {
  fun getOrCreateAesGcmSpec(): String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
}
