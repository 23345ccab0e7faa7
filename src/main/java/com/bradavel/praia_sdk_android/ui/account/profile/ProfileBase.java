package com.bradavel.praia_sdk_android.ui.account.profile;

/**
 * Declares no members; it only serves as a common supertype.
 */
public abstract class ProfileBase {
}
