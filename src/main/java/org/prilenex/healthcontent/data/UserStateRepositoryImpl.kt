/*
 * Exposes user state kept in HealthContentPreferences through the HealthTopicRepository interface.
 * Read methods return the datasource's flows directly. Write methods wrap a single datasource call
 * in a cold flow that stores the value and then emits Unit, so nothing is written until that flow
 * is collected.
 */
package org.prilenex.healthcontent.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.prilenex.healthcontent.data.local.HealthContentPreferences
import org.prilenex.healthcontent.domain.repository.HealthTopicRepository

class UserStateRepositoryImpl(
    private val userStateDatasource:HealthContentPreferences
) : HealthTopicRepository{
    override fun getTopics(): Flow<List<String>?> {
       return  this.userStateDatasource.getInterestsFlow()
    }

    override fun getFeaturedTopics(): Flow<Int?> {
        return this.userStateDatasource.getAccessCountFlow()
    }

    /**
     * Records the ids as notifications sent for the given type; each collection of the returned
     * flow repeats the write.
     */
    override fun searchTopics(
        type: String,
        ids: List<String>
    ): Flow<Unit> = flow {
        this@UserStateRepositoryImpl.userStateDatasource.setNotificationsSent(type, ids)
        emit(Unit)
    }

    override fun getTopicById(type: String): Flow<List<String>?> {
       return this.userStateDatasource.getNotificationsSentFlow(type)
    }

    override fun getTopicPage(page:Int): Flow<Unit> = flow {
        this@UserStateRepositoryImpl.userStateDatasource.setAccessCount(page)
        emit(Unit)
    }

    override fun getSavedTopics(): Flow<Long?> {
        return this.userStateDatasource.getLastContentVersionFlow()
    }

    override fun getTopicsUpdatedSince(version: Long): Flow<Unit> = flow {
        this@UserStateRepositoryImpl.userStateDatasource.setLastContentVersion(version)
        emit(Unit)
    }

    /**
     * Delegates to the datasource's clear, so this method fetches nothing new.
     */
    override suspend fun refresh() {
        return this.userStateDatasource.clear()
    }

    override fun filterTopics(categories: List<String>): Flow<Unit> = flow {
        this@UserStateRepositoryImpl.userStateDatasource.setInterests(categories)
        emit(Unit)
    }

}
