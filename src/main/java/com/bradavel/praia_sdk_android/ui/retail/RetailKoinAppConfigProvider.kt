package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import org.koin.core.qualifier.Qualifier

internal class RetailKoinAppConfigProvider(
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?
) : () -> AppConfiguration {

    override fun invoke(): AppConfiguration = KoinManager.INSTANCE.getKoin().j().d().f(
        AppConfiguration::class,
        qualifier,
        parameters
    )
}
