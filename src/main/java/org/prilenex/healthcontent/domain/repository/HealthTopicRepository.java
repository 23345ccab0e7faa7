/*
 * Health topic queries as flows: lookups by id, page, update timestamp, plus search and filter
 * over string lists.
 */
package org.prilenex.healthcontent.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface HealthTopicRepository {
    Flow<Integer> getFeaturedTopics();

    Flow<Long> getSavedTopics();

    Flow<List<String>> getTopicById(String str);

    Flow<Unit> getTopicPage(int i);

    Flow<List<String>> getTopics();

    Flow<Unit> getTopicsUpdatedSince(long j);

    Flow<Unit> searchTopics(String str, List<String> list);

    /**
     * Kotlin suspending function; Java callers must supply a Continuation.
     */
    Object refresh(Continuation<? super Unit> continuation);

    Flow<Unit> filterTopics(List<String> list);
}
