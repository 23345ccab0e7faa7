/*
 * Closed set of Throwable types with no message or cause, so a when over NetworkError needs no
 * else branch.
 */
package com.bradavel.praia_sdk_android.dal.network

sealed class NetworkError : Throwable() {
    class NotAuthError : NetworkError()
    class ServiceUnavailableError  : NetworkError()
    class ServiceFailedError : NetworkError()
    class NotFoundError : NetworkError()
    class BadRequestError : NetworkError()
}
