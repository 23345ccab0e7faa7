/*
 * Error consumer that ignores every throwable, for Rx subscriptions where a failure needs no
 * handling.
 */
package com.bradavel.praia_sdk_android.ui.retail

import io.reactivex.rxjava3.functions.Consumer

object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) = handleError(error)

    @SuppressWarnings("EmptyFunctionBlock")
    private fun handleError(error: Throwable) {}
}
