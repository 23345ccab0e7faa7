/*
 * Single query returning recently viewed entries as a flow of HealthContentNotification lists.
 */
package org.prilenex.healthcontent.domain.repository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.prilenex.healthcontent.domain.model.HealthContentNotification;

public interface RecentlyViewedRepository {
    Flow<List<HealthContentNotification>> getRecentlyViewed();
}
