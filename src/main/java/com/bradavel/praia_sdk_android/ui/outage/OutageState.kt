/*
 * Lists the outage screens; each entry carries the Koin qualifier that OutageFragment uses to get
 * that screen's OutageViewModel from its scope.
 */
package com.bradavel.praia_sdk_android.ui.outage

import com.bradavel.praia_sdk_android.modules.generalOutageQualifier
import com.bradavel.praia_sdk_android.modules.myChartOutageQualifier
import com.bradavel.praia_sdk_android.modules.retailOutageQualifier
import com.bradavel.praia_sdk_android.modules.virtualOutageQualifier
import org.koin.core.qualifier.Qualifier

enum class OutageState(val named: Qualifier) {
    MyChart(named = myChartOutageQualifier),
    Retail(named = retailOutageQualifier),
    Virtual(named = virtualOutageQualifier),
    General(named = generalOutageQualifier)
}
