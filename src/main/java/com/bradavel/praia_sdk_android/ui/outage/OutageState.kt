package com.bradavel.praia_sdk_android.ui.outage

import com.bradavel.praia_sdk_android.modules.AppModules
import org.koin.core.qualifier.Qualifier

/**
 * Each state carries the Koin qualifier that picks its OutageViewModel binding.
 */
enum class OutageState(val named: Qualifier) {
    MyChart(named = AppModules.getMyChartOutageQualifier()),
    Retail(named = AppModules.getRetailOutageQualifier()),
    Virtual(named = AppModules.getVirtualOutageQualifier()),
    General(named = AppModules.getGeneralOutageQualifier())
}
