/*
 * Models a load as in progress, succeeded with data, or failed with an optional cause.
 */
package org.prilenex.coreui.commons

sealed interface LoadState<out T> {
    data object Loading : LoadState<Nothing>
    data class Success<T>(val data: T) : LoadState<T>
    data class Failure(val error: Throwable? = null) : LoadState<Nothing>
}
