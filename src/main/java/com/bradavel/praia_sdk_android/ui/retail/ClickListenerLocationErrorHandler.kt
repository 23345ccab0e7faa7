/*
 * RxJava error callback for the location request made while setting up click listeners; it only
 * logs the throwable with a fixed message.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.logging.manager.LogManager
import io.reactivex.rxjava3.functions.Consumer

internal object ClickListenerLocationErrorHandler : Consumer<Throwable> {
    override fun accept(throwObj: Throwable) {
        LogManager.logger().logError(
            throwObj,
            "RetailFragment:setupClickListeners: locationService.getLocation failed."
        )
    }
}
