package org.prilenex.healthcontent.domain.repository;

import kotlinx.coroutines.flow.f;

public interface RecentlyViewedRepository {
    f getRecentlyViewed();
}
