package org.elroro.dal.errorHandling.retries

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

import java.util.concurrent.TimeUnit

/**
 * Base Retry Handler.
 */
internal abstract class BaseRetry : Function<Flowable<Throwable>, Flowable<*>> {

    /**
     * Meant for retryWhen: each item the returned flowable emits resubscribes the source, and an
     * error it emits ends the stream with that error.
     */
    override fun apply(t: Flowable<Throwable>): Flowable<*> = t.flatMap { handleThrowable(it) }

    /**
     * Return a flowable that will fire in [retryDelayMS] milliseconds
     */
    fun getTimeOutTimer(retryDelayMS: Long): Flowable<*> = Flowable.timer(retryDelayMS, TimeUnit.MILLISECONDS)

    /**
     * Determine how to inspect Throwable's and if they need to be retried or not
     */
    abstract fun handleThrowable(throwable: Throwable): Flowable<*>
}
