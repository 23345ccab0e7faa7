/*
 * Adds shared error handling to RxJava Singles and Completables: an optional retry, then mapping
 * of chosen HTTP status codes to NetworkError types, then logging of any error left unmapped. The
 * injectHttpError variants let a caller replace any HttpException with its own error and leave
 * other errors untouched.
 */
package org.elroro.exts

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.elroro.ElroRoSDK
import org.elroro.HttpRetryImpl
import org.elroro.dal.errorHandling.retries.BaseRetry
import org.elroro.logs.Logger
import org.elroro.services.NetworkError
import retrofit2.HttpException

/**
 * The retry runs first, so it sees the raw HttpException, and mapping applies only after retries
 * give up. Pass null to skip retrying. For example, a 404 becomes NotFoundError and is not logged,
 * while a 503 stays an HttpException and is logged.
 */
internal fun <T : Any> Single<T>.handleGeneralErrors(
    retry: BaseRetry? = HttpRetryImpl()
) = run {
    if (retry != null) {
        retryWhen(retry)
    } else {
        this
    }
}.onErrorResumeNext { throwable ->
    val error: Throwable = if (throwable is HttpException) {
        when (throwable.code()) {
            400 -> NetworkError.BadRequestError()
            404 -> NetworkError.NotFoundError()
            401 -> NetworkError.NotAuthError()
            500 -> NetworkError.ServiceUnavailableError()
            432 -> NetworkError.ServiceFailedError()
            else -> throwable
        }
    } else {
        throwable
    }
    Single.error(error)
}.doOnError {
    // Errors that are already NetworkError, whether mapped here or upstream, do not reach the
    // Logger.
    if (it !is NetworkError) {
        ElroRoSDK.koinApplication.koin.get<Logger>().e(this, it)
    }
}


internal fun Completable.handleGeneralErrors(
    retry: BaseRetry? = HttpRetryImpl()
) = run {
    if (retry != null) {
        retryWhen(retry)
    } else {
        this
    }
}.onErrorResumeNext { throwable ->
    val error: Throwable = if (throwable is HttpException) {
        when (throwable.code()) {
            400 -> NetworkError.BadRequestError()
            404 -> NetworkError.NotFoundError()
            401 -> NetworkError.NotAuthError()
            500 -> NetworkError.ServiceUnavailableError()
            432 -> NetworkError.ServiceFailedError()
            else -> throwable
        }
    } else {
        throwable
    }
    Completable.error(error)
}.doOnError {
    if (it !is NetworkError) {
        ElroRoSDK.koinApplication.koin.get<Logger>().e(this, it)
    }
}

/**
 * When placed upstream of handleGeneralErrors, the replacement error skips its status-code
 * mapping, since it is no longer an HttpException.
 */
internal fun <T : Any> Single<T>.injectHttpError(onErrorReturn: (HttpException) -> Throwable) =
    onErrorResumeNext { throwable ->
        val error: Throwable = if (throwable is HttpException) {
            onErrorReturn(throwable)
        } else {
            throwable
        }
        Single.error(error)
    }

internal fun Completable.injectHttpError(onErrorReturn: (HttpException) -> Throwable) =
    onErrorResumeNext { throwable ->
        val error: Throwable = if (throwable is HttpException) {
            onErrorReturn(throwable)
        } else {
            throwable
        }
        Completable.error(error)
    }
