package org.prilenex.healthcontent.domain.usecase

import kotlinx.coroutines.flow.first
import org.prilenex.healthcontent.domain.repository.CategoryRepository
import org.prilenex.healthcontent.domain.repository.HealthTopicRepository

/**
 * UseCase para verificar se existe atualizações do conteúdo de saúde disponíveis.
 */
class CheckContentUpdateUseCase(
    private val contentRepository: CategoryRepository,
    private val userStateRepository: HealthTopicRepository
){
    /**
     * Exceptions from either flow come back as a failure Result instead of being thrown.
     */
    suspend fun hasContentUpdate(): Result<Boolean> = try {
        val latestVersion = contentRepository.getCategories().first()
        val lastViewedVersion = userStateRepository.getSavedTopics().first()

        //Conteudo novo se existir versão mais recente que a ultima visualizada
        Result.success(latestVersion != null && (lastViewedVersion == null || latestVersion > lastViewedVersion))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
