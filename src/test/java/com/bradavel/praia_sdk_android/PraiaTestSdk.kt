package com.bradavel.praia_sdk_android

import android.app.Application
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

/**
 * Starts the SDK as the app does (PraiaSdk.initialize with an AppComponent), against the stand-in
 * server. The host's own objects the SDK only hands on are inert proxies.
 */
internal object PraiaTestSdk {
    const val API_KEY = "PRAIA_SANDBOX_API_KEY"

    fun start(): Application {
        org.elroro.FakeAndroidKeyStore.install()
        StandInServer.startOnce()
        // Process-wide objects that build their state once; each test starts a fresh SDK.
        org.elroro.dal.DAL::class.java.getDeclaredField("serviceManager").apply { isAccessible = true }.set(null, null)
        com.bradavel.praia_sdk_android.dal.DataLayer::class.java.getDeclaredField("instance")
            .apply { isAccessible = true }.set(null, null)
        com.bradavel.praia_sdk_android.analytics.engine.AnalyticsEngine::class.java.getDeclaredField("instance")
            .apply { isAccessible = true }.set(null, null)
        com.bradavel.praia_sdk_android.featureflag.amplitude.AmplitudeServiceImpl::class.java.getDeclaredField("amplitudeClient")
            .apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        PraiaSdk.initialize(component(app), API_KEY)
        // as at a process start, no screen or flow has its scope's models yet (the SDK's modules keep them past a Koin)
        com.bradavel.praia_sdk_android.modules.AppScopes.entries.forEach {
            KoinManager.getKoin().getOrCreateScope(it.scopeName, org.koin.core.qualifier.named(it.scopeName)).close()
        }
        return app
    }

    /** The app's own AppComponent (PraiaSdkDependencies), built on inert host objects. */
    fun component(app: Application): AppComponent {
        val info = AppInfo(false, "10.4.1", 104, "", "", "debug")
        val answer = { name: String ->
            when (name) {
                // the host's lock-screen target, its signed-in MyChart and its MyChart deep links
                "getTargetClass" -> android.app.Activity::class.java
                "isLoggedIn" -> true
                "messagesUrl" -> "epichttp://messages"
                else -> null
            }
        }
        val toolbar = object : ScreenViewModel() {
            override fun getTitle() = ""
            override fun setTitle(title: String?) = Unit
            override fun setLoading(loading: Boolean) = Unit
            override fun setVisible(visible: Boolean) = Unit
            override fun setClickable(clickable: Boolean) = Unit
            override fun setEnabled(enable: Boolean) = Unit
            override fun setToolbarVisible(visible: Boolean) = Unit
            override fun getBackButtonVisible() = false
            override fun setBackButtonVisible(visible: Boolean) = Unit
            override fun getCloseButtonVisible() = false
            override fun setCloseButtonVisible(visible: Boolean) = Unit
        }
        return providence.nassau.mobile.swedishhealth.mvvm.praia.PraiaSdkDependencies(
            app, proxy(ErrorReporter::class.java, answer), info, proxy(com.bradavel.praia_sdk_android.util.AppUtilities::class.java, answer),
            proxy(com.bradavel.praia_sdk_android.util.autolock.AutoLockTarget::class.java, answer), toolbar,
            proxy(com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider::class.java, answer),
            proxy(ScreenLifecycle::class.java, answer), proxy(PreferenceStore::class.java, answer),
            proxy(FlutterEngineProvider::class.java, answer),
            proxy(com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator::class.java, answer),
            proxy(com.bradavel.praia_sdk_android.mychart.api.MyChartApi::class.java, answer)
        )
    }

    /** Signs in through the Azure authorize page (as the browser step would) and the SDK's login. */
    fun signIn(email: String = "pat-${java.util.UUID.randomUUID()}@example.org") {
        val urls = KoinManager.getKoin().get<com.bradavel.praia_sdk_android.services.auth.sso.models.AzureUrls>()
        val authorize = java.net.URL(urls.authenticationURL("nonce", email)).openConnection() as java.net.HttpURLConnection
        authorize.instanceFollowRedirects = false
        val code = android.net.Uri.parse(authorize.getHeaderField("Location")).getQueryParameter("code")!!
        PraiaSdk.login(email, code).blockingGet()
    }

    /** An interface whose getters answer from [answer]; any other call returns its type's default. */
    @Suppress("UNCHECKED_CAST")
    fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answer(method.name) ?: when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                else -> if (method.returnType.isInterface) proxy(method.returnType, answer) else null
            }
        } as T
}
