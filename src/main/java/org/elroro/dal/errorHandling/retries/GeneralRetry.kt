package org.elroro.dal.errorHandling.retries

import io.reactivex.rxjava3.core.Flowable

/**
 * Retry for any Throwables
 */
internal class GeneralRetry(private val maxRetries: Int = 2, private val retryDelayMS: Long = 1000) : BaseRetry() {

    /**
     * The counter lives on the instance and is never reset, so the retry limit covers every
     * subscription sharing this instance.
     */
    private var retryCount: Int = 0

    /**
     * If we have retries left, return flowable that retries in [retryDelayMS] milliseconds.
     *
     * If we have exhausted retries. Return the error.
     */
    private fun getRetryFlowable(throwable: Throwable): Flowable<*> {
        // Post-increment: with the default 2, the first two failures each wait retryDelayMS and
        // the third is passed on as an error.
        return if (retryCount++ < maxRetries)
            getTimeOutTimer(retryDelayMS)
        else Flowable.error<Throwable>(throwable)
    }

    override fun handleThrowable(throwable: Throwable): Flowable<*> = getRetryFlowable(throwable)
}
