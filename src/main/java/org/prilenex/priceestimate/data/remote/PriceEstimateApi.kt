/*
 * Declares a suspending fetch of one price estimate by id, with the outcome wrapped in Result.
 */
package org.prilenex.priceestimate.data.remote

import org.prilenex.priceestimate.data.model.PriceEstimateResponse

interface PriceEstimateApi {

    suspend fun getPriceEstimate(
        id: String,
    ): Result<PriceEstimateResponse>
}
