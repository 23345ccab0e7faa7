package org.elroro.services

import org.elroro.RefreshTokenContract

/**
 * Used when the host hands in no RefreshTokenContract: it has no way to get a new token, so it
 * answers with an empty one, which signs out and fails the request.
 */
internal class DefaultRefreshTokenContract : RefreshTokenContract() {
    override fun onNewTokenRequest() {
        setNewAuthToken("")
    }
}
