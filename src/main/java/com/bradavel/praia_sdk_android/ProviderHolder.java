/*
 * Gives callers the MainActivityDelegate held by the implementing object.
 */
package com.bradavel.praia_sdk_android;

public interface ProviderHolder {
    MainActivityDelegate getMainActivityDelegate();
}
