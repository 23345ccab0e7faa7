package org.elroro.dal

import org.elroro.ElroRoSDK
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * A KoinComponent of the SDK's own, isolated Koin application (ElroRoSDK.koinApplication).
 */
interface ElroRoKoinComponent : KoinComponent {
    override fun getKoin(): Koin = ElroRoSDK.koinApplication.koin
}
