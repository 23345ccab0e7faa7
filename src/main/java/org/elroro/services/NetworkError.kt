/*
 * A closed set of network failure kinds, each a Throwable so that it can be thrown or carried as
 * an error.
 */
package org.elroro.services

sealed class NetworkError : Throwable() {
    class NotFoundError : NetworkError()

    class NotAuthError : NetworkError()

    class ServiceFailedError : NetworkError()

    class BadRequestError : NetworkError()

    class ServiceUnavailableError : NetworkError()
}
