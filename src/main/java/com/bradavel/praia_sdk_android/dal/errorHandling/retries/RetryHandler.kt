package com.bradavel.praia_sdk_android.dal.errorHandling.retries

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

/**
 * RxJava Function that handles retry logic when an error occurs.
 */
internal abstract class RetryHandler : Function<Flowable<Throwable>, Flowable<Any>>
{
  /**
   * Called when an error occurs in the source observable/flowable.
   * @return Flowable<out Any> - an observable/flowable that determines if/when to retry the operation.
   */
  abstract fun handleError(error: Throwable): Flowable<out Any>

  /**
   * Retry the operation whenever an error occurs in the source observable/flowable.
   * @return Flowable<Any> - an observable/flowable that determines if/when to retry the operation.
   */
  fun retryOnError(t: Flowable<Throwable>) = t.flatMap { handleError(it) }

  /**
   * {@inheritDoc}
   */
  override fun apply(t: Flowable<Throwable>) = retryOnError(t)

  /**
   * Returns a delayed value that can be reemitted by the handler to trigger a retry.
   */
  fun delay(delayMillis: Long) = Flowable.timer(delayMillis, TimeUnit.MILLISECONDS)
}
