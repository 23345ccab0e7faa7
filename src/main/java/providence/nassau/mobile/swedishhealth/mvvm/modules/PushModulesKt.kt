/*
 * Registers MyChart authentication, the MyChart API service and the push notification service with
 * Koin.
 */
package providence.nassau.mobile.swedishhealth.mvvm.modules

import com.bradavel.praia_sdk_android.mychart.api.MyChartApi
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.binds
import org.koin.dsl.module
import providence.nassau.mobile.swedishhealth.mvvm.pushnotifications.PushNotificationService
import providence.nassau.mobile.swedishhealth.mvvm.services.mychart.MyChartAuthImpl
import providence.nassau.mobile.swedishhealth.mvvm.services.mychart.MyChartCallback
import providence.nassau.mobile.swedishhealth.mvvm.services.mychart.MyChartServiceImpl

val myChartModule = module {
    // One authenticator instance is shared by every consumer.
    single<MyChartAuthenticator> { MyChartAuthImpl(get(), get(), get(), get()) }

    // This factory is bound to both types, so every resolution of MyChartApi or MyChartCallback
    // builds a fresh MyChartServiceImpl, and the two lookups never share one instance.
    factory<MyChartApi> { MyChartServiceImpl(get(), get()) } binds arrayOf(MyChartCallback::class, MyChartApi::class)

    singleOf(::PushNotificationService)
}
