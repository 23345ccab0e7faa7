/*
 * Wraps the Retrofit PIMS proxy calls as Completables for changing the password, deleting the SSO
 * account and linking demographics. Each proxy call is chained through its own HttpException
 * mapper, then the shared mapCompletableErrors step, then subscribeOnIoCompletable. A password
 * change may first need a profile fetch from the AuthService, which is obtained through Koin on
 * first use.
 */
package com.bradavel.praia_sdk_android.services.pims

import com.fasterxml.jackson.databind.ObjectMapper
import com.bradavel.praia_sdk_android.dal.exts.mapCompletableErrors
import com.bradavel.praia_sdk_android.dal.exts.mapCompletableErrorsWith
import com.bradavel.praia_sdk_android.dal.exts.subscribeOnIoCompletable
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.di.inject
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.services.pims.errors.UnableToLinkDemographics
import com.bradavel.praia_sdk_android.services.pims.errors.WrongCode
import com.bradavel.praia_sdk_android.services.pims.errors.datamodel.ErrorMessage
import com.bradavel.praia_sdk_android.services.pims.models.ChangePasswordPayload
import com.bradavel.praia_sdk_android.services.pims.models.PimsDemographics

import io.reactivex.rxjava3.core.Completable

import retrofit2.HttpException

/**
 * Service which communicates with the PIMS endpoints.
 *
 * The service requires a `PimsProxyContract` which represents
 * the proxy used to perform the necessary 'API' calls.
 *
 * @param pimsProxy - takes a `PimsProxyContract`
 */
internal class PimsAccountService(private val pimsProxy: PimsProxyContract) : PimsApi, KoinAware {

    private val authServiceLazy =
            inject<AuthService>()
    /**
     * When isRefreshing is true the request is sent at once. Otherwise fetchProfile must succeed
     * first and its value is discarded, so a failed profile fetch ends the Completable without
     * sending the password change.
     */
    override fun changePassword(changePasswordPayload: ChangePasswordPayload): Completable {
        return when (authService.isRefreshing()) {
            true -> changePasswordRequest(changePasswordPayload)
            else -> authService.fetchProfile().flatMapCompletable {
                changePasswordRequest(changePasswordPayload)
            }
        }
    }

    private fun changePasswordRequest(payload: ChangePasswordPayload): Completable =
        pimsProxy
            .changePassword(payload)
            .mapCompletableErrorsWith { error ->
                mapChangePasswordError(error as HttpException)
            }
            .mapCompletableErrors()
            .subscribeOnIoCompletable()

    /**
     * Parses the error body as a JSON ErrorMessage before looking at the status. A 400 with
     * message text becomes WrongCode holding that text, and any other status returns the original
     * HttpException. If the body is missing or unparsable, the exception is caught and the
     * original error is returned as well.
     */
    private fun mapChangePasswordError(error: HttpException): Throwable {
        return try {
            val mapper = ObjectMapper();
            val errorMessage = mapper.readValue(error.response()?.errorBody()?.string(), ErrorMessage::class.java);
            when (error.code()) {
                400 -> WrongCode(errorMessage.message)
                else -> error
            }
        } catch (ignored: Exception) {
            error
        }
    }

    override fun deleteSsoAccount(): Completable = deleteSsoAccountWithValidAccessToken()

    private fun deleteSsoAccountWithValidAccessToken(): Completable =
        pimsProxy
            .deleteSsoAccount()
            .mapCompletableErrorsWith { error ->
                logDeleteAccountError(error as HttpException)
            }
            .mapCompletableErrors()
            .subscribeOnIoCompletable()

    /**
     * Logs the status code and returns the same HttpException, so deletion errors are recorded but
     * not remapped.
     */
    private fun logDeleteAccountError(error: HttpException): Throwable = error.also {
        LogManager.instance.logError(
            message =  "PIMS delete account error: status code=${error.code()}"
        )
    }

    /**
     * Reads the injected Lazy, so AuthService is resolved on first use rather than when the
     * service is constructed.
     */
    private val authService get() = authServiceLazy.value as  AuthService

    /**
     * ehrName is sent as the x-spi-domain header.
     */
    override fun linkWithDemographicsUsingEhrSystem(ehrName: String,
                                                    pimsDemographics: PimsDemographics): Completable =
            pimsProxy.linkWithDemographicsUsingEhrSystem(ehrName, pimsDemographics)
                    .mapCompletableErrorsWith { error ->
                        mapLinkDemographicsError(error as HttpException)
                    }
                    .mapCompletableErrors()
                    .subscribeOnIoCompletable()

    private fun mapLinkDemographicsError(error: HttpException): Throwable =
            when (error.code()) {
                // A 403 becomes UnableToLinkDemographics, and any other status passes through
                // unchanged.
                403 -> UnableToLinkDemographics()
                else -> error
            }
}
