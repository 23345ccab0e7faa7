package org.prilenex.healthcontent.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.f;

public interface HealthTopicRepository {
    f getFeaturedTopics();

    f getSavedTopics();

    f getTopicById(String str);

    f getTopicPage(int i);

    f getTopics();

    f getTopicsUpdatedSince(long j);

    f searchTopics(String str, List list);

    /**
     * This is the only suspending member. It takes a Continuation and returns Object, so Kotlin
     * callers await it, while the other members return f directly.
     */
    Object refresh(Continuation continuation);

    f filterTopics(List list);
}
