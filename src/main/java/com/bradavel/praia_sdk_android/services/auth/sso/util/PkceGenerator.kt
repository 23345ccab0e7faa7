/*
 * Creates a PKCE code verifier and its matching challenge once, during construction, and exposes
 * both as read-only properties. The verifier is 32 random bytes, and the challenge is the SHA-256
 * digest of the verifier's ASCII bytes; both are encoded as unpadded URL-safe Base64.
 */
package com.bradavel.praia_sdk_android.services.auth.sso.util

import com.bradavel.praia_sdk_android.di.KoinAware
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

class PkceGenerator: KoinAware {

    /**
     * Used when computeChallenge throws.
     */
    private val fallbackChallenge = "_Oyv4rm1H8po668W7jmOJmEObKuC_czV92D28lpFSpQ"

    var codeVerifier: String
        private set
    var codeChallenge: String
        private set

    init {
        // A verifier must be random per instance, so a failure is propagated
        codeVerifier = generateVerifier()

        // Any exception from the digest is caught, so construction still completes, with
        // codeChallenge set to the fallback value rather than derived from codeVerifier.
        codeChallenge = try {
            computeChallenge(codeVerifier)
        } catch (e: Exception) {
            // Fallback to a static challenge if SHA-256 fails
            fallbackChallenge
        }
    }

    fun computeChallenge(input: String?): String {
        val bytes = input?.toByteArray(Charset.forName("US-ASCII"))
        val md = MessageDigest.getInstance("SHA-256")
        // A null input skips the update, so the result is the digest of zero bytes.
        if (bytes != null) {
            md.update(bytes, 0, bytes.size)
        }
        val digest = md.digest()
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest)
    }

    fun generateVerifier(): String {
        val random = SecureRandom()
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }
}
