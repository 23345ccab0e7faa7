/*
 * Decides, for each failed HTTP call, whether it is retried. On 401 it asks the
 * RefreshTokenContract for one new token, signs in with it or signs out if it is empty, and only
 * then subscribes to the retry flowable. Codes 432 and anything outside 400–499 retry right away,
 * while other client errors fail with the original exception. Non-HTTP throwables are logged as
 * warnings and handed to the base class.
 */
package org.elroro

import io.reactivex.rxjava3.core.Flowable
import org.elroro.dal.ElroRoKoinComponent
import org.elroro.dal.errorHandling.retries.HttpRetry
import org.elroro.logs.Logger
import org.koin.core.component.get
import org.koin.core.component.inject
import retrofit2.HttpException

internal class HttpRetryImpl(
    maxRetries: Int = 3,
    retryDelayMS: Long = 1000
) : HttpRetry(maxRetries, retryDelayMS), ElroRoKoinComponent {

    private val logger: Logger by inject()

    override fun handleHttpError(httpException: HttpException): Flowable<*> {
        val retryFlowable = getRetryFlowable(httpException)
        return when {
            httpException.code() == 401 -> {
                // take(1) waits for the first token that arrives after the refresh request; an
                // empty token means the refresh failed, so the user is signed out and the original
                // 401 is rethrown instead of retrying.
                get<RefreshTokenContract>()
                    .tokenObservable
                    .take(1)
                    .doOnNext { token ->
                        if (token.isEmpty()) {
                            ElroRoSDK.signOut()
                        } else {
                            ElroRoSDK.signIn(token)
                        }
                    }
                    .map { token ->
                        if (token.isEmpty()) {
                            throw httpException
                        } else {
                            token
                        }
                    }.ignoreElements()
                    .andThen(retryFlowable)
                    .also {
                        // Runs while the chain is assembled, not when the token arrives, setting
                        // the inherited retryCount to maxRetries.
                        retryCount = maxRetries
                    }
            }
            // 432 and anything outside the 4xx range is retried; other client errors fail right away
            httpException.code() == 432 -> {
                retryFlowable
            }
            httpException.code() !in 400..499 -> {
                retryFlowable
            }
            else -> {
                Flowable.error<Any>(httpException)
            }
        }
    }

    override fun handleThrowable(throwable: Throwable): Flowable<*> {
        // Logged at warning level before the base class decides whether to retry.
        logger.w(this, throwable)
        return super.handleThrowable(throwable)
    }
}
