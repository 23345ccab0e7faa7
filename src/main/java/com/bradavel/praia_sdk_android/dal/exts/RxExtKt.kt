package com.bradavel.praia_sdk_android.dal.exts

import com.bradavel.praia_sdk_android.dal.errorHandling.retries.DelayedRetry
import com.bradavel.praia_sdk_android.dal.network.NetworkError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.reactivestreams.Publisher
import retrofit2.HttpException

/**
 * Observes emission on the main thread (Android)
 */
fun <T : Any> Single<T>.observeOnMainSingle(): Single<T> = this.observeOn(AndroidSchedulers.mainThread())

/**
 * Observes emission on the main thread (Android)
 */
fun <T : Any> Observable<T>.observeOnMainObservable(): Observable<T> = this.observeOn(AndroidSchedulers.mainThread())

/**
 * Observes emission on the main thread (Android)
 */
fun Completable.observeOnMainCompletable(): Completable = this.observeOn(AndroidSchedulers.mainThread())

/**
 * Subscribe on IO thread
 */
fun <T : Any> Single<T>.subscribeOnIoSingle(): Single<T> = this.subscribeOn(Schedulers.io())

/**
 * Subscribe on IO thread
 */
fun <T : Any> Observable<T>.subscribeOnIoObservable(): Observable<T> = this.subscribeOn(Schedulers.io())

/**
 * Subscribe on IO thread
 */
fun Completable.subscribeOnIoCompletable(): Completable = this.subscribeOn(Schedulers.io())

/**
 * Yield the specified retries and delays from the upstream Single if the Single fails with any exception.
 */
fun <T : Any> Single<T>.retrySingle(retries: Int = 2, delayMillis: Long = 1000): Single<T> =
    this.retryWhen(DelayedRetry(retries, delayMillis))

/**
 * Retries the upstream Flowable the same way as retrySingle. Each failure waits delayMillis before
 * resubscribing, and once the retries are used up the error goes downstream.
 */
fun <T : Any> Flowable<T>.retryFlowable(retries: Int = 2, delayMillis: Long = 1000): Flowable<T> =
    this.retryWhen(DelayedRetry(retries, delayMillis))

/**
 * Yield the specified retries and delays from the upstream Completable if the Completable fails with any exception.
 */
fun Completable.retryCompletable(retries: Int = 2, delayMillis: Long = 1000): Completable =
    this.retryWhen(DelayedRetry(retries, delayMillis))

/**
 * Maps an HTTP error as a NetworkError
 */
internal fun HttpException.toNetworkError(): Throwable = when (this.code()) {
  // Only these five status codes are mapped. Any other status keeps the original HttpException, so
  // its code and response body remain available.
  400 -> NetworkError.BadRequestError()
  401 -> NetworkError.NotAuthError()
  404 -> NetworkError.NotFoundError()
  432 -> NetworkError.ServiceFailedError()
  500 -> NetworkError.ServiceUnavailableError()
  else -> this
}

/**
 * Maps an HTTP error with a supplied mapping function
 */
internal fun Completable.mapCompletableErrorsWith(onErrorReturn: (HttpException) -> Throwable): Completable = this
    .onErrorResumeNext {
      // Only HttpException goes through the supplied mapping. Every other error is re-emitted
      // unchanged.
      val errorResponse = it
      when (errorResponse) {
        is HttpException -> Completable.error(onErrorReturn(errorResponse))
        else -> Completable.error(it)
      }
    }

/**
 * Maps it's HTTP errors as NetworkError
 */
internal fun Completable.mapCompletableErrors(): Completable = this.onErrorResumeNext {
  // Uses the same code mapping as toNetworkError. Non-HTTP errors, including ones from retry
  // handling, pass through as they are.
  Completable.error(if (it is HttpException) it.toNetworkError() else it)
}

/**
 * Maps it's HTTP errors as NetworkError
 */
internal fun <T : Any> Single<T>.mapSingleErrors(): Single<T> = this.onErrorResumeNext {
  // The explicit type argument keeps the resumed Single typed as T, so callers don't lose the
  // element type.
  Single.error<T>(if (it is HttpException) it.toNetworkError() else it)
}

/**
 * Adds retry capabilities when an error occurs.
 */
internal fun Single<*>.handleErrorsAndRetry(retryHandler: ((t: Flowable<Throwable>) -> Publisher<*>)? = null): Single<*> =
    (if (retryHandler != null) this.retryWhen(retryHandler) else this).mapSingleErrors()
