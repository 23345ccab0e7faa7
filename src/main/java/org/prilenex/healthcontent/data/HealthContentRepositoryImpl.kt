/*
 * Serves health content from a single API response kept in memory, mapping it to domain models for
 * the article, category and recently viewed repository interfaces. Each public method returns a
 * cold flow that calls fetchResponse when collected, so the first collection of any of them loads
 * the response. Content items and notifications find their category through searchArticles, and
 * notifications can also go through getArticlesByCategory. The cached response is the only shared
 * state.
 */
package org.prilenex.healthcontent.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.prilenex.healthcontent.data.model.HealthContentResponse
import org.prilenex.healthcontent.data.remote.HealthContentApi
import org.prilenex.healthcontent.domain.model.Category
import org.prilenex.healthcontent.domain.model.ContentItem
import org.prilenex.healthcontent.domain.model.HealthContentNotification
import org.prilenex.healthcontent.domain.model.toDomain
import org.prilenex.healthcontent.domain.repository.ArticleRepository
import org.prilenex.healthcontent.domain.repository.CategoryRepository
import org.prilenex.healthcontent.domain.repository.RecentlyViewedRepository

internal class HealthContentRepositoryImpl(
    private val contentApi: HealthContentApi
) : ArticleRepository, CategoryRepository, RecentlyViewedRepository {

    /**
     * Guards reads and writes of cachedResponse; the API call itself runs outside the lock.
     */
    private val mutex = Mutex()
    private var cachedResponse: HealthContentResponse? = null

    /**
     * Returns the in-memory response, fetching it from the API first
     * when nothing is cached yet or a refresh is forced.
     */
    private suspend fun fetchResponse(
        forceRefresh: Boolean = false
    ): HealthContentResponse? {
        // None of the callers here pass forceRefresh, so once a non-null response is stored the
        // API is not called again; if the API returns null, the next collection tries again.
        if (cachedResponse == null || forceRefresh) {
            contentApi.getHealthContent().also {
                mutex.withLock {
                    cachedResponse = it
                }
            }
        }
        return mutex.withLock {
            cachedResponse
        }
    }

    override fun getCategories(): Flow<Long> {
        return flow {
            // Emits the response's version, or 0 when there is no response.
            this.emit(
                value = fetchResponse()?.version ?: 0L
            )
        }
    }

    override fun getAllTopics(): Flow<List<ContentItem>> = flow {
        (fetchResponse()?.contentItems?.mapNotNull {
            // Each item runs its own category lookup, and these lookups read the cached response
            // rather than calling the API.
            val category = searchArticles(
                id = it.categoryId
            ).first()
            // Items whose category id matches no category are skipped.
            category?.let { c -> it.toDomain(c) }
        } ?: emptyList<ContentItem>()).run {
            emit(this)
        }
    }

    override fun getArticlesByCategory(id: String): Flow<ContentItem?> = flow {
        emit(
            fetchResponse()?.contentItems?.find { it.id == id }?.run {
                val category = searchArticles(
                    id = this.categoryId
                ).first()
                category?.let { this.toDomain(it) }
            }
        )
    }

    override fun getFavorites(): Flow<List<Category>> = flow {
        emit(
            fetchResponse()?.categories?.map { it.toDomain() }
                ?: emptyList()
        )
    }

    override fun getTopicsForCategory(category: Category): Flow<List<ContentItem>> = flow {
        // Matches on uuid, so two Category values with the same uuid select the same items.
        getAllTopics().first().filter { contentItem ->
            contentItem.category.uuid == category.uuid
        }.run { emit(this) }
    }

    override fun getRecentlyViewed(): Flow<List<HealthContentNotification>> = flow {
        (fetchResponse()?.notifications?.map {
            // contentId wins over categoryId: when a notification has both and its content item is
            // not found, the category is null and categoryId is not tried.
            val category = when {
                it.contentId != null -> {
                    getArticlesByCategory(
                        id = it.contentId
                    ).firstOrNull()?.category
                }
                it.categoryId != null -> {
                    searchArticles(
                        id = it.categoryId
                    ).firstOrNull()
                }
                else -> null
            }
            // Notifications are kept even when their category is null, unlike content items in
            // getAllTopics.
            it.toDomain(category)
        } ?: emptyList<HealthContentNotification>()).run {
            emit(this)
        }
    }

    override fun searchArticles(id: String): Flow<Category?> = flow {
        fetchResponse()?.categories?.let {
            // Emits null when no category has this id, or when there is no response or no
            // category list.
            it.firstOrNull { category ->
                category.id == id
            }?.toDomain()
        }.run { emit(this) }
    }
}
