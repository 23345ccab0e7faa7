package com.bradavel.praia_sdk_android.services.identity

import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.services.pims.PimsApi
import com.bradavel.praia_sdk_android.ui.account.profile.ProfileBase
import io.reactivex.rxjava3.core.Completable

/**
 * The signed-in account: signing out ends the SDK session held by the AuthService; the asynchronous
 * sign-out (the app's account deletion) first deletes the account at PIMS.
 */
class ProfileAccount(private val authService: AuthService, private val pims: PimsApi) : ProfileBase() {
    override fun logout() = authService.logout()

    override fun logoutAsync(): Completable = pims.deleteSsoAccount().andThen(Completable.fromAction { logout() })
}
