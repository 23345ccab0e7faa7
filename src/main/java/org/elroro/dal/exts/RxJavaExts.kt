/*
 * Adds extension functions to RxJava 3 Single, Flowable, Observable and Completable that move
 * subscription work to the IO scheduler, deliver results on the Android main thread, or retry with
 * a delay. The subscribeForDataObs variants wrap a stream in an anonymous DataObserver. Nothing
 * subscribes until onSubscribe is called on the returned observer. At that point the stream is
 * observed on the given thread's scheduler and its disposable is stored on the observer. Flowable
 * has no subscribeForDataObs form.
 */
package org.elroro.dal.exts

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.elroro.dal.DataObserver
import org.elroro.dal.errorHandling.retries.GeneralRetry

//region Single

fun <T : Any> Single<T>.subscribeOnIO(): Single<T> {
    // subscribeOn affects the upstream source wherever it sits in the chain, and Schedulers.io is
    // a growing pool meant for blocking work.
    return subscribeOn(Schedulers.io())
}

fun <T : Any> Single<T>.observeOnMain(): Single<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Single<T>.retryWithDelay(
    retryAttempts: Int = 2,
    retryDelayMS: Long = 1000
): Single<T> {
    // The defaults of 2 attempts and 1000 ms are passed unchanged to GeneralRetry, which works on
    // the error stream to decide whether and when to resubscribe.
    return retryWhen(GeneralRetry(retryAttempts, retryDelayMS))
}

fun <T : Any> Single<T>.subscribeForDataObs(): DataObserver<T> {
    // The receiver is captured here because inside the anonymous object below, this refers to the
    // DataObserver, not the Single.
    val single = this
    return object : DataObserver<T>() {
        override fun onSubscribe(
            onSuccess: (T) -> Unit,
            onError: (Throwable) -> Unit,
            thread: Thread,
        ): DataObserver<T> {
            // Because doFinally comes after observeOn, onDisposed fires once the stream succeeds,
            // fails or is disposed. The stored disposable lets the observer cancel the
            // subscription.
            disposable =
                single.observeOn(thread.scheduler)
                    .doFinally { onDisposed?.invoke() }
                    .subscribe({ onSuccess(it) }, { onError(it) })
            // Returning the observer itself lets callers chain calls after subscribing.
            return this
        }
    }
}

//endregion

//region Flowable

fun <T : Any> Flowable<T>.subscribeOnIO(): Flowable<T> {
    return subscribeOn(Schedulers.io())
}

fun <T : Any> Flowable<T>.observeOnMain(): Flowable<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Flowable<T>.retryWithDelay(
    retryAttempts: Int = 2,
    retryDelayMS: Long = 1000
): Flowable<T> {
    return retryWhen(GeneralRetry(retryAttempts, retryDelayMS))
}

//endregion

//region Observable

fun <T : Any> Observable<T>.subscribeOnIO(): Observable<T> {
    return subscribeOn(Schedulers.io())
}

fun <T : Any> Observable<T>.observeOnMain(): Observable<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Observable<T>.subscribeForDataObs(): DataObserver<T> {
    val observable = this
    return object : DataObserver<T>() {
        override fun onSubscribe(
            onSuccess: (T) -> Unit,
            onError: (Throwable) -> Unit,
            thread: Thread,
        ): DataObserver<T> {
            disposable =
                observable.observeOn(thread.scheduler)
                    .doFinally { onDisposed?.invoke() }
                    .subscribe({ onSuccess(it) }, { onError(it) })
            return this
        }
    }
}

//endregion

//region Completable

fun Completable.subscribeOnIO(): Completable {
    return subscribeOn(Schedulers.io())
}

fun Completable.observeOnMain(): Completable {
    return observeOn(AndroidSchedulers.mainThread())
}

fun Completable.retryWithDelay(
    retryAttempts: Int = 2,
    retryDelayMS: Long = 1000
): Completable {
    return retryWhen(GeneralRetry(retryAttempts, retryDelayMS))
}

fun Completable.subscribeForDataObs(): DataObserver<Unit> {
    val completable = this
    return object : DataObserver<Unit>() {
        override fun onSubscribe(
            onSuccess: (Unit) -> Unit,
            onError: (Throwable) -> Unit,
            thread: Thread,
        ): DataObserver<Unit> {
            // A Completable emits no value, so completion is reported as onSuccess(Unit) to fit
            // DataObserver<Unit>.
            disposable =
                completable.observeOn(thread.scheduler)
                    .doFinally { onDisposed?.invoke() }
                    .subscribe({ onSuccess(Unit) }, { onError(it) })
            return this
        }
    }
}

//endregion

//region plain-call forms

@JvmName("subscribeSingleForDataObs")
fun <T : Any> subscribeForDataObs(single: Single<T>): DataObserver<T> = single.subscribeForDataObs()

/**
 * Java callers see these functions as subscribeSingleForDataObs and
 * subscribeCompletableForDataObs, named by the stream type they take.
 */
@JvmName("subscribeCompletableForDataObs")
fun subscribeForDataObs(completable: Completable): DataObserver<Unit> = completable.subscribeForDataObs()

//endregion
