/*
 * Builds the Koin module for the health-content feature from a logger and a notification manager
 * that the host passes in, and wires view models, singletons and per-request use cases. Data comes
 * from a Retrofit API and a Preferences DataStore, passes through singleton repositories into use
 * cases, and the use cases are handed to the view models. The two arguments are captured by
 * closures and go straight to the scheduler, the sync and notification-clearing use cases and the
 * main view model. Koin resolves definitions lazily when they are requested, so the order in which
 * they are registered does not decide the order in which they are built.
 */
package org.prilenex.healthcontent

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.SavedStateHandle
import com.squareup.moshi.Moshi
import java.io.File
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.binds
import org.koin.dsl.module
import org.prilenex.healthcontent.data.HealthContentRepositoryImpl
import org.prilenex.healthcontent.data.UserStateRepositoryImpl
import org.prilenex.healthcontent.data.local.HealthContentPreferences
import org.prilenex.healthcontent.data.remote.HealthContentApi
import org.prilenex.healthcontent.domain.interfaces.HealthContentCore
import org.prilenex.healthcontent.domain.interfaces.HealthContentNotificationManager
import org.prilenex.healthcontent.domain.repository.ArticleRepository
import org.prilenex.healthcontent.domain.repository.CategoryRepository
import org.prilenex.healthcontent.domain.repository.HealthTopicRepository
import org.prilenex.healthcontent.domain.repository.RecentlyViewedRepository
import org.prilenex.healthcontent.domain.usecase.CategoryContentUseCase
import org.prilenex.healthcontent.domain.usecase.CheckAndNotifyNewContentUseCase
import org.prilenex.healthcontent.domain.usecase.CheckContentUpdateUseCase
import org.prilenex.healthcontent.domain.usecase.ClearNotificationsUseCase
import org.prilenex.healthcontent.domain.usecase.ContentSyncUseCase
import org.prilenex.healthcontent.domain.usecase.ContentUseCase
import org.prilenex.healthcontent.domain.usecase.ExploreContentUseCase
import org.prilenex.healthcontent.domain.usecase.InterestCategoriesUseCase
import org.prilenex.healthcontent.domain.usecase.NewForYouContentUseCase
import org.prilenex.healthcontent.domain.usecase.NotificationNavigationUseCase
import org.prilenex.healthcontent.domain.usecase.NotificationScheduler
import org.prilenex.healthcontent.domain.usecase.NotificationSchedulingUseCase
import org.prilenex.healthcontent.domain.usecase.ScheduleCategoryRemindersUseCase
import org.prilenex.healthcontent.domain.usecase.StartupNavigationUseCase
import org.prilenex.healthcontent.presentation.contentscreen.ContentScreenViewModel
import org.prilenex.healthcontent.presentation.contentscreen.ContentViewMode
import org.prilenex.healthcontent.presentation.contentwebview.HealthContentWebViewEntryPoint
import org.prilenex.healthcontent.presentation.contentwebview.HealthContentWebViewViewModel
import org.prilenex.healthcontent.presentation.interestcategory.InterestCategoriesViewModel
import org.prilenex.healthcontent.presentation.interestcategory.InterestEntryPoint
import org.prilenex.healthcontent.utils.AnalyticsEventBus
import org.prilenex.logging.ProvidenceLogger
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Neither argument is registered as a definition of its own, so other definitions can reach them
 * only through the closures built in defineModuleDefinitions.
 */
public fun createHealthContentModule(logger: ProvidenceLogger, notificationManager: HealthContentNotificationManager): Module {
  return module {
      defineModuleDefinitions(logger, notificationManager, this)
  }
}

private fun defineModuleDefinitions(
  logger: ProvidenceLogger,
  manager: HealthContentNotificationManager,
  module: Module,
) {
  // The view model definitions give one instance per ViewModelStoreOwner, and the ones that need
  // arguments read them from the injection parameters in it.
  module.viewModel { createMainViewModel(logger, this, it) }
  module.viewModel { createContentScreenViewModel(this, it) }
  module.viewModel { createContentWebViewViewModel(this, it) }
  module.viewModel { createInterestViewModel(this, it) }
  // As a single, the AnalyticsEventBus is one instance shared by the content screen, web view and
  // interest view models.
  module.single { createUtils(this, it) }
  // One remote repository instance serves the article, category and recently-viewed repository types.
  module.single { createRemoteDataSource(this, it) } binds arrayOf(
      ArticleRepository::class,
      CategoryRepository::class,
      RecentlyViewedRepository::class,
  )
  // The scheduler is a single, but the NotificationSchedulingUseCase it asks for is a factory, so
  // the scheduler keeps the one instance it got when it was built.
  module.single { createSyncManager(logger, manager, this, it) }
  module.single { createContentRepository(this, it) }
  module.single { createLocalDataSource(this, it) }
  // DataStore allows only one active instance per file in a process, and the single keeps this
  // container to one.
  module.single { createUserStateDataStore(this, it) }
  module.single { createHealthContentApi(this, it) }
  module.single { createHealthContentCore(this, it) }
  // Factories build a new instance on every get, nested gets included, so each composed use case
  // receives its own fresh children and shares only the singleton repositories.
  module.factory { createContentUseCase(this, it) }
  module.factory { createSyncUseCase(logger, this, it) }
  module.factory { createFetchUseCase(this, it) }
  module.factory { createFilterUseCase(this, it) }
  module.factory { createInterestUseCase(this, it) }
  module.factory { createLookupUseCase(this, it) }
  module.factory { createRepositoryUseCase(this, it) }
  module.factory { createBookmarkUseCase(this, it) }
  module.factory { createCombinedUseCase(this, it) }
  module.factory { createScreenUseCase(this, it) }
  module.factory { createArticleUseCase(this, it) }
  module.factory { createRefreshUseCase(this, it) }
  module.factory { createNotificationUseCase(manager, this, it) }
}

private fun createMainViewModel(
  logger: ProvidenceLogger,
  scope: Scope,
  it: ParametersHolder,
): HealthContentMainViewModel {
  // SavedStateHandle can be resolved here because the function runs inside a viewModel definition,
  // where Koin supplies the owner's handle.
  return HealthContentMainViewModel(
    savedStateHandle = scope.get<SavedStateHandle>(),
    initialNavigationUseCase = scope.get<StartupNavigationUseCase>(),
    notificationNavigationUseCase = scope.get<NotificationNavigationUseCase>(),
    healthContentCore = scope.get<HealthContentCore>(),
    appLogManager = logger
  )
}

private fun createContentScreenViewModel(
  scope: Scope,
  it: ParametersHolder,
): ContentScreenViewModel {
  // The caller must pass a ContentViewMode as the first injection parameter, for example with
  // parametersOf(mode), or the destructuring fails when the view model is resolved.
  val (mode: ContentViewMode) = it
  return ContentScreenViewModel(
    viewMode = mode,
    contentUseCase = scope.get<ContentUseCase>(),
    saveLastVersionUseCase = scope.get<ContentSyncUseCase>(),
    eventManager = scope.get<AnalyticsEventBus>()
  )
}

/**
 * DataStore calls the produceFile lambda lazily, when it first needs the backing file.
 */
private fun createUserStateDataStore(scope: Scope,
  it: ParametersHolder): DataStore<Preferences> =
    PreferenceDataStoreFactory.create(
            // Corrupted preference files are replaced with empty preferences.
            corruptionHandler = ReplaceFileCorruptionHandler { exception -> createEmptyPreferences(exception) }) {
            // preferencesDataStoreFile places the file under the app's files/datastore directory
            // and adds the .preferences_pb extension to the given name.
            createUserStateFile(scope)
        }

private fun createUserStateFile(scope: Scope): File =
    scope.androidContext().preferencesDataStoreFile("healthcontent_user_state")

/**
 * The exception is ignored, and every key stored before the corruption is lost, so all user state
 * falls back to its defaults.
 */
private fun createEmptyPreferences(it: CorruptionException): Preferences = emptyPreferences()

private fun createHealthContentApi(scope: Scope, it: ParametersHolder): HealthContentApi {
  val moshi = Moshi.Builder().build()
  // Retrofit rejects a base URL whose path does not end in a slash, and because the API is a
  // single, that error shows up on the first request for HealthContentApi, not when the module is
  // loaded.
  return Retrofit.Builder()
        .baseUrl(scope.get<Context>().getString(R.string.health_content_api_base_url))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(HealthContentApi::class.java)
}

private fun createHealthContentCore(scope: Scope,
  it: ParametersHolder): HealthContentCore = HealthContentSdk.requireCore()

private fun createContentUseCase(
  scope: Scope,
  it: ParametersHolder,
): ScheduleCategoryRemindersUseCase {
  // This use case and CheckAndNotifyNewContentUseCase receive the same singleton
  // NotificationScheduler.
  return ScheduleCategoryRemindersUseCase(
    userStateRepository = scope.get<HealthTopicRepository>(),
    notificationScheduler = scope.get<NotificationScheduler>()
  )
}

private fun createSyncUseCase(
  logger: ProvidenceLogger,
  scope: Scope,
  it: ParametersHolder,
): NotificationSchedulingUseCase {
  // The logger is the module argument captured by the closure, not something resolved from Koin.
  return NotificationSchedulingUseCase(
    logger = logger,
    userStateRepository = scope.get<HealthTopicRepository>()
  )
}

private fun createFetchUseCase(
  scope: Scope,
  it: ParametersHolder,
): ContentSyncUseCase {
  return ContentSyncUseCase(
    contentRepository = scope.get<CategoryRepository>(),
    userStateRepository = scope.get<HealthTopicRepository>()
  )
}

private fun createFilterUseCase(
  scope: Scope,
  it: ParametersHolder,
): StartupNavigationUseCase {
  return StartupNavigationUseCase(userStateRepository = scope.get<HealthTopicRepository>())
}

private fun createInterestUseCase(
  scope: Scope,
  it: ParametersHolder,
): NotificationNavigationUseCase {
  // The argument names do not follow the types: healthContentRepository gets the
  // CategoryRepository binding and categoryRepository gets the ArticleRepository binding, and both
  // resolve to the one HealthContentRepositoryImpl.
  return NotificationNavigationUseCase(
    initialNavigationUseCase = scope.get<StartupNavigationUseCase>(),
    healthContentRepository = scope.get<CategoryRepository>(),
    categoryRepository = scope.get<ArticleRepository>()
  )
}

private fun createLookupUseCase(
  scope: Scope,
  it: ParametersHolder,
): InterestCategoriesUseCase {
  return InterestCategoriesUseCase(
    userStateRepository = scope.get<HealthTopicRepository>(),
    categoryRepository = scope.get<ArticleRepository>()
  )
}

private fun createContentWebViewViewModel(
  scope: Scope,
  it: ParametersHolder,
): HealthContentWebViewViewModel {
  // The first injection parameter must be a HealthContentWebViewEntryPoint, which the caller
  // supplies when requesting the view model.
  val (point: HealthContentWebViewEntryPoint) = it
  return HealthContentWebViewViewModel(
    savedStateHandle = scope.get<SavedStateHandle>(),
    eventManager = scope.get<AnalyticsEventBus>(),
    entryPoint = point
  )
}

private fun createRepositoryUseCase(
  scope: Scope,
  it: ParametersHolder,
): CategoryContentUseCase {
  return CategoryContentUseCase(contentRepository = scope.get<CategoryRepository>())
}

private fun createBookmarkUseCase(
  scope: Scope,
  it: ParametersHolder,
): ExploreContentUseCase {
  return ExploreContentUseCase(
    contentRepository = scope.get<CategoryRepository>(),
    categoryRepository = scope.get<ArticleRepository>()
  )
}

private fun createCombinedUseCase(
  scope: Scope,
  it: ParametersHolder,
): NewForYouContentUseCase {
  // Each build gets a fresh InterestCategoriesUseCase together with the shared remote repository
  // under two of its bound types.
  return NewForYouContentUseCase(
    populateUserCategoriesUseCase = scope.get<InterestCategoriesUseCase>(),
    contentRepository = scope.get<CategoryRepository>(),
    categoryRepository = scope.get<ArticleRepository>()
  )
}

private fun createScreenUseCase(
  scope: Scope,
  it: ParametersHolder,
): ContentUseCase {
  // All three use cases are factories, so every ContentUseCase gets its own new set of them.
  return ContentUseCase(
    viewAllUseCase = scope.get<CategoryContentUseCase>(),
    contentExploreUseCase = scope.get<ExploreContentUseCase>(),
    contentNewForYouUseCase = scope.get<NewForYouContentUseCase>()
  )
}

private fun createArticleUseCase(
  scope: Scope,
  it: ParametersHolder,
): CheckContentUpdateUseCase {
  return CheckContentUpdateUseCase(
    contentRepository = scope.get<CategoryRepository>(),
    userStateRepository = scope.get<HealthTopicRepository>()
  )
}

private fun createRefreshUseCase(
  scope: Scope,
  it: ParametersHolder,
): CheckAndNotifyNewContentUseCase {
  // CheckContentUpdateUseCase is resolved fresh here, while the scheduler is the shared singleton.
  return CheckAndNotifyNewContentUseCase(
    checkNewContentUseCase = scope.get<CheckContentUpdateUseCase>(),
    notificationScheduler = scope.get<NotificationScheduler>()
  )
}

private fun createNotificationUseCase(
  notificationManager: HealthContentNotificationManager,
  scope: Scope,
  it: ParametersHolder,
): ClearNotificationsUseCase {
  // The notification manager is the module argument, passed straight through instead of being
  // resolved from Koin.
  return ClearNotificationsUseCase(
    userStateRepository = scope.get<HealthTopicRepository>(),
    notificationManager = notificationManager
  )
}

private fun createInterestViewModel(
  scope: Scope,
  it: ParametersHolder,
): InterestCategoriesViewModel {
  // The first injection parameter must be an InterestEntryPoint; the remaining arguments are
  // resolved from Koin.
  val (point: InterestEntryPoint) = it
  return InterestCategoriesViewModel(
    useCase = scope.get<InterestCategoriesUseCase>(),
    savedStateHandle = scope.get<SavedStateHandle>(),
    eventManager = scope.get<AnalyticsEventBus>(),
    cancelInterestReminder = scope.get<ScheduleCategoryRemindersUseCase>(),
    entryPoint = point
  )
}

private fun createUtils(
  scope: Scope,
  it: ParametersHolder,
): AnalyticsEventBus {
  // AnalyticsEventBus takes no dependencies and is built once through its single definition.
  return AnalyticsEventBus()
}

private fun createSyncManager(
  logger: ProvidenceLogger,
  manager: HealthContentNotificationManager,
  scope: Scope,
  it: ParametersHolder,
): NotificationScheduler {
  // The RecentlyViewedRepository requested here is the same HealthContentRepositoryImpl that also
  // serves the article and category types.
  return NotificationScheduler(
    logger = logger,
    healthContentNotificationManager = manager,
    notificationsRepository = scope.get<RecentlyViewedRepository>(),
    notificationsState = scope.get<NotificationSchedulingUseCase>()
  )
}

private fun createRemoteDataSource(
  scope: Scope,
  it: ParametersHolder,
): HealthContentRepositoryImpl {
  // The instance built here is the one exposed under ArticleRepository, CategoryRepository and
  // RecentlyViewedRepository by the binds clause.
  return HealthContentRepositoryImpl(contentApi = scope.get<HealthContentApi>())
}

private fun createContentRepository(
  scope: Scope,
  it: ParametersHolder,
): HealthTopicRepository {
  // HealthTopicRepository is backed by UserStateRepositoryImpl over the DataStore-based
  // preferences, unlike the other repositories, which sit over the remote API.
  return UserStateRepositoryImpl(userStateDatasource = scope.get<HealthContentPreferences>())
}

private fun createLocalDataSource(
  scope: Scope,
  it: ParametersHolder,
): HealthContentPreferences {
  // This wraps the single DataStore from createUserStateDataStore, so every reader and writer of
  // user state goes through the same file instance.
  return HealthContentPreferences(store = scope.get<DataStore<Preferences>>())
}
