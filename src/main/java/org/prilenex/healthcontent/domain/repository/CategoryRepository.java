package org.prilenex.healthcontent.domain.repository;

import kotlinx.coroutines.flow.f;

import org.prilenex.healthcontent.domain.model.Category;

public interface CategoryRepository {
    f getCategories();

    f getAllTopics();

    /**
     * Takes a String here, while getTopicsForCategory needs a whole Category object.
     */
    f getArticlesByCategory(String str);

    f getTopicsForCategory(Category category);
}
