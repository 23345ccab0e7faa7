package org.prilenex.healthcontent

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import org.koin.core.Koin
import org.prilenex.coreui.theme.ThemeConfig
import org.prilenex.healthcontent.domain.interfaces.HealthContentCore
import org.prilenex.healthcontent.domain.interfaces.HealthContentFacade
import org.prilenex.healthcontent.domain.interfaces.HealthContentNotificationManager
import org.prilenex.logging.ProvidenceLogger

object HealthContentSdk {
    /**
     * Reading this before init succeeds throws UninitializedPropertyAccessException.
     */
    lateinit var koin: Koin
    private var core: HealthContentCore? = null

    /**
     * Initializes the SDK with the host application context and logging manager.
     */
    @JvmStatic
    fun init(
        context: Context,
        logger: ProvidenceLogger,
        notificationManager: HealthContentNotificationManager,
        themeConfig: ThemeConfig?
    ) {
        // Replace the shared theme with the one supplied by the host app
        themeConfig?.let {
            // This runs before the initialization check, so a repeated init call still replaces
            // the theme before it throws.
            org.prilenex.coreui.theme.AppTheme.setLocalColors(
                staticCompositionLocalOf { it }
            )
        }

        check(core == null) { "HealthContentSDK is already initialized." }
        
        val facadeInstance = HealthContentFacade(logger, notificationManager)
        // core is assigned only after initKoin returns, so if it throws, core stays null and init
        // can be called again.
        koin = facadeInstance.initKoin(context)
        core = facadeInstance
    }

    /**
     * Provides access to the Core API.
     */
    @JvmStatic
    fun requireCore(): HealthContentCore =
        core ?: throw IllegalStateException("HealthContentSDK is not initialized. Call init() first.")
}

/**
 * The name the app calls the SDK by.
 */
typealias HealthContent = HealthContentSdk
