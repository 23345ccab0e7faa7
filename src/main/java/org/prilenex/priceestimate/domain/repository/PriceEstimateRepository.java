package org.prilenex.priceestimate.domain.repository;

import kotlinx.coroutines.flow.f;

/**
 * Repository for price estimates.
 */
public interface PriceEstimateRepository {
    /**
     * The hospital code selects which hospital's estimate is fetched.
     */
    public f fetchPriceEstimate(String hospitalCode);
}
