/*
 * Declares one lookup for price estimates: a hospital code goes in and a Kotlin coroutines Flow of
 * PriceEstimate values comes back.
 */
package org.prilenex.priceestimate.domain.repository;

import kotlinx.coroutines.flow.Flow;
import org.prilenex.priceestimate.domain.model.PriceEstimate;

/**
 * Repository for price estimates.
 */
public interface PriceEstimateRepository {
    public Flow<PriceEstimate> fetchPriceEstimate(String hospitalCode);
}
