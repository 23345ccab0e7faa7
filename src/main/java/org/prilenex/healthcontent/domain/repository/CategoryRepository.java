/*
 * Category and topic lookups as coroutine flows: a Long-valued categories stream, all topics,
 * items for a string key, and topics for a Category.
 */
package org.prilenex.healthcontent.domain.repository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.prilenex.healthcontent.domain.model.Category;
import org.prilenex.healthcontent.domain.model.ContentItem;

public interface CategoryRepository {
    Flow<Long> getCategories();

    Flow<List<ContentItem>> getAllTopics();

    Flow<ContentItem> getArticlesByCategory(String str);

    Flow<List<ContentItem>> getTopicsForCategory(Category category);
}
