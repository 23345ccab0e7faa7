package org.prilenex.healthcontent.domain.repository;

import kotlinx.coroutines.flow.f;

public interface ArticleRepository {
    f searchArticles(String str);

    f getFavorites();
}
