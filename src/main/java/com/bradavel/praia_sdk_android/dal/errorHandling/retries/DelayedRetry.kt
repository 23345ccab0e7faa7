package com.bradavel.praia_sdk_android.dal.errorHandling.retries

import io.reactivex.rxjava3.core.Flowable

/**
 * RxJava Function that handles retry operations with a constant delay
 */
internal class DelayedRetry(private val maxRetries: Int = 2,
                            private val delayMillis: Long = 1000) : RetryHandler()
{
  /**
   * This counts every error seen by this instance, across all of its resubscriptions.
   */
  private var attemptCount = 0

  /**
   * Re-emits a value after the specified delay or fails after we're out of retries
   */
  private fun retryOrFail(e: Throwable): Flowable<out Any>
  {
    // The check runs before the increment. With maxRetries = 2, errors one and two are retried
    // after a delay, and the third error is passed on.
    if (attemptCount++ < maxRetries)
    {
      return delay(delayMillis)
    }

    return Flowable.error(e)
  }

  /**
   * {@inheritDoc}
   */
  override fun handleError(throwable: Throwable) = retryOrFail(throwable)
}
