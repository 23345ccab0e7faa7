/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding, using a key and IV built from fixed
 * strings in code. It returns the ciphertext as Base64, or null after printing the stack trace if
 * any step throws.
 */
package com.bradavel.praia_sdk_android.pushnotification.utils

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesEncryptor {
    fun encrypt(value: String): String? {
        return try {
            val ivParameterSpec = IvParameterSpec(
                "encryptionIntVec".toByteArray(
                    Charset.forName("UTF-8")
                )
            )
            val secretKeySpec = SecretKeySpec(
                "PLACEHOLDER__KEY".toByteArray(
                    Charset.forName("UTF-8")
                ), "AES"
            )
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
            // Kotlin's toByteArray defaults to UTF-8, so the plaintext is encoded the same way as
            // the key and IV.
            val encrypted = cipher.doFinal(value.toByteArray())
            // Base64.DEFAULT wraps long output with line breaks, so the returned string may
            // contain newlines.
            android.util.Base64.encodeToString(encrypted, android.util.Base64.DEFAULT)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
