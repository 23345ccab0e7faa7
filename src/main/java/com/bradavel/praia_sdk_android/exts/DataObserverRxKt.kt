package com.bradavel.praia_sdk_android.exts

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import org.elroro.dal.DataObserver

/**
 * Observe a DataObserver
 */
fun DataObserver.toSingle(): Single<Any> =
    Single.create<Any>(
        this::subscribeEmitter
    ).doOnDispose { this.dispose() }
        .doFinally { this.dispose() }

/**
 * Only the first signal reaches subscribers; the Single ignores any later success or error.
 */
private fun DataObserver.subscribeEmitter(emitter: SingleEmitter<Any>) =
    this.subscribe(
        { emitter.onSuccess(it) },
        { emitter.onError(it) }
    )
