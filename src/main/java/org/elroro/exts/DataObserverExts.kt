/*
 * Adapts the callback-style DataObserver to RxJava, either as a Single that disposes the observer
 * when it ends or is disposed, or as a blocking call.
 */
package org.elroro.exts

import android.annotation.SuppressLint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.elroro.dal.DataObserver

internal fun <T : Any> DataObserver<T>.convertToRxJava(): Single<T> {
    return Single.create<T> { emitter ->
        subscribe({
            emitter.onSuccess(it)
        }, {
            emitter.onError(it)
        })
    }
        .doOnDispose {
            dispose()
        }
        .doFinally {
            dispose()
        }
}

/**
 * Blocks the calling thread until the observer reports back. The success value or the error is
 * returned, and the other slot stays null.
 */
@SuppressLint("CheckResult")
internal fun <T : Any> DataObserver<T>.getNow(): Pair<T?, Throwable?> {
    var value: T? = null
    var error: Throwable? = null
    Completable
        .create { emitter ->
            subscribe({
                value = it
                emitter.onComplete()
            }, {
                error = it
                emitter.onComplete()
            })
        }.blockingSubscribe()
    return value to error
}
