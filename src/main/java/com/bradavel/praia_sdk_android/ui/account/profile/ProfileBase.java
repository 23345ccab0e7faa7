package com.bradavel.praia_sdk_android.ui.account.profile;

/**
 * The signed-in account's profile: signing out of it.
 */
public abstract class ProfileBase {
    public abstract void logout();
    public abstract io.reactivex.rxjava3.core.Completable logoutAsync();
}
