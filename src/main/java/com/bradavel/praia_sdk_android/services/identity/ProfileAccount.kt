package com.bradavel.praia_sdk_android.services.identity

import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.ui.account.profile.ProfileBase
import io.reactivex.rxjava3.core.Completable

/**
 * The signed-in account: signing out ends the SDK session held by the AuthService.
 */
class ProfileAccount(private val authService: AuthService) : ProfileBase() {
    override fun logout() = authService.logout()

    override fun logoutAsync(): Completable = Completable.fromAction { logout() }
}
