/*
 * Exposes a price estimate as a cold flow. On collection it takes a response under a mutex (the
 * stored one if non-null, otherwise from the API), maps it to the domain model and emits it once.
 * Failures are logged and rethrown.
 */
package org.prilenex.priceestimate.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.prilenex.logging.Logger
import org.prilenex.priceestimate.data.model.PriceEstimateResponse
import org.prilenex.priceestimate.data.remote.PriceEstimateApi
import org.prilenex.priceestimate.domain.model.PriceEstimate
import org.prilenex.priceestimate.domain.model.toDomain
import org.prilenex.priceestimate.domain.repository.PriceEstimateRepository

internal class PriceEstimateRepositoryImpl(
    private val api: PriceEstimateApi,
    private val logger: Logger?
) : PriceEstimateRepository {

    private val mutex = Mutex()
    private var cachedResponse: PriceEstimateResponse? = null

    override fun fetchPriceEstimate(estimateId: String): Flow<PriceEstimate> = flow {
        try {
            val response = fetchEstimateResponse(estimateId)
            val domain = response.toDomain()
            emit(domain)
        } catch (e: Exception) {
            // A null exception message is logged as the text "null", because toString on a null
            // String? gives that.
            logger?.logError(e.message.toString())
            throw e
        }
    }

    private suspend fun fetchEstimateResponse(estimateId: String): PriceEstimateResponse {
        // The lock lets only one coroutine at a time read the stored response or call the API.
        // getOrThrow rethrows the exception of a failed result.
        mutex.withLock {
            return cachedResponse ?: api.getPriceEstimate(estimateId).getOrThrow()
        }
    }
}
