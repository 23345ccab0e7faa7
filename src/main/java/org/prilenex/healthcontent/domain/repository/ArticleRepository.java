/*
 * Article lookups as flows: a text search yielding Category values, and favorites as Category
 * lists.
 */
package org.prilenex.healthcontent.domain.repository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.prilenex.healthcontent.domain.model.Category;

public interface ArticleRepository {
    Flow<Category> searchArticles(String str);

    Flow<List<Category>> getFavorites();
}
