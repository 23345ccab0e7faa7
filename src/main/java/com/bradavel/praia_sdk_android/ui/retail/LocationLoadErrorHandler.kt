/*
 * Stateless RxJava error callback for a failed location lookup; it only logs the throwable with a
 * fixed RetailFragment message.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.logging.manager.LogManager
import io.reactivex.rxjava3.functions.Consumer

internal object LocationLoadErrorHandler : Consumer<Throwable> {
    override fun accept(throwObj: Throwable) {
        LogManager.logger().logError(
            throwObj,
            "RetailFragment: locationService.getLocation failed"
        )
    }
}
