package providence.nassau.mobile.swedishhealth.mvvm.util.datadog

import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.bradavel.analytics.AnalyticClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import org.prilenex.datadog.DatadogLoggerImpl
import org.prilenex.datadog.DatadogService
import org.prilenex.logging.DefaultProvidenceLogger
import org.prilenex.logging.LogManager
import org.prilenex.logging.Logger
import org.prilenex.logging.ProvidenceLogger
import providence.nassau.mobile.swedishhealth.mvvm.TabBarController
import providence.nassau.mobile.swedishhealth.mvvm.util.apptentive.ApptentiveEventTracker

fun createDatadogModule(
    clientToken: String,
    debug: Boolean
) = module {
    // Single instance of the DD SDK
    single<DatadogService> {
        // All literal arguments are fixed here. Only the context, the debug flag and clientToken
        // come from the caller.
        DatadogLoggerImpl(
            androidContext(),
            debug,
            "release",
            "swedish",
            "10.4.1",
            115185,
            clientToken,
            get<MixedViewTrackingStrategy>()
        )
    }

    // Application wide RUM view tracking strategy for activities and fragments
    single<MixedViewTrackingStrategy> {
        // DatadogService is resolved lazily because its own definition needs this strategy.
        // Resolving it eagerly would make each singleton need the other while being created.
        MixedViewTrackingStrategy(
            true,
            ActivityViewNavigationPredicate(get<AnalyticClient>()),
            FragmentViewNavigationPredicate(
                get<AnalyticClient>(),
                get<ApptentiveEventTracker>(),
                get<TabBarController>(),
                lazy { get<DatadogService>() }
            )
        )
    }

    // Shared instance of the app-wide logger
    single<LogManager> { LogManager() }

    // Shared instance of the app-wide logging handler, also under the Kotlin interface the health-content manager takes
    single<ProvidenceLogger> { DefaultProvidenceLogger() } bind Logger::class
}
