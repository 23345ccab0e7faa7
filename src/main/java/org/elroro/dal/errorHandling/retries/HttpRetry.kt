package org.elroro.dal.errorHandling.retries

import io.reactivex.rxjava3.core.Flowable

import java.io.IOException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * Retry handler for network errors; HTTP errors are passed to [handleHttpError].
 */
internal abstract class HttpRetry(val maxRetries: Int = 3, val retryDelayMS: Long = 1000) : BaseRetry() {

    /**
     * The counter is never reset here, so one instance's retry budget is spent across all uses.
     */
    var retryCount: Int = 0

    /**
     * If we have retries left, return flowable that retries after the square of the retry count
     * times [retryDelayMS] milliseconds.
     *
     * If we have exhausted retries. Return the error.
     */
    fun getRetryFlowable(throwable: Throwable): Flowable<*> {
        return if (retryCount < maxRetries)
            // retryCount is incremented before both multiplications read it. With defaults the
            // waits are 1000, 4000 and 9000 ms, and the fourth failure errors.
            getTimeOutTimer(
                    (++retryCount)
                            .times(retryCount)
                            .times(retryDelayMS))
        else Flowable.error<Throwable>(throwable)
    }

    /**
     * Determine how to inspect HttpException's and if they need to be retried or not
     */
    abstract fun handleHttpError(httpException: HttpException): Flowable<*>

    override fun handleThrowable(throwable: Throwable): Flowable<*> {
        // HttpException goes to the subclass; throwables that are not IOExceptions fail at once
        // without retry.
        return when (throwable) {
            is HttpException -> handleHttpError(throwable)
            is UnknownHostException -> getRetryFlowable(throwable)
            is IOException -> getRetryFlowable(throwable)
            else -> Flowable.error<Throwable>(throwable)

        }
    }
}
