/*
 * Wraps values in LoadState, emits Loading first and retries IOExceptions after a five-second
 * pause each time. Other errors, or an IOException once attempts run out, end the flow with a
 * Failure.
 */
package org.prilenex.coreui.commons

import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

/**
 * Retry on IO Issue
 * Network retry attempt flow with 5 seconds delay
 */
fun <T> Flow<T>.retryIoErrors(): Flow<LoadState<T>> {
    return map<T, LoadState<T>> {
        LoadState.Success(it)
    }.onStart {
        emit(LoadState.Loading)
    }.retryWhen { cause, attempt ->
        when {
            // attempt starts at 0, so at most three retries happen; onStart is upstream, so each
            // retry emits Loading again.
            cause !is IOException || attempt >= 3 -> {
                false
            }

            else -> {
                delay(5000)
                true
            }
        }
    }.catch {
        emit(LoadState.Failure(it))
    }
}
