/*
 * Adapts a DataObserver to an RxJava Single that passes on the observer's one result or error, and
 * disposes the observer when the Single is disposed or finishes.
 */
package com.bradavel.praia_sdk_android.exts

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import org.elroro.dal.DataObserver

/**
 * Observe a DataObserver
 */
fun <T : Any> DataObserver<T>.toSingle(): Single<T> =
    Single.create<T>(
        this::subscribeEmitter
    ).doOnDispose { this.dispose() }
        .doFinally { this.dispose() }

/**
 * Returns whatever subscribe returns. Only the emitter callbacks link the observer's outcome to
 * the Single.
 */
private fun <T : Any> DataObserver<T>.subscribeEmitter(emitter: SingleEmitter<T>) =
    this.subscribe(
        { emitter.onSuccess(it) },
        { emitter.onError(it) }
    )
