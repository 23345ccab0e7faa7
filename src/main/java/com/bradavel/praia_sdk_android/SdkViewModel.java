/*
 * An empty abstract BaseViewModel subclass that gives SDK view models a common type.
 */
package com.bradavel.praia_sdk_android;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel;

public abstract class SdkViewModel extends BaseViewModel {

}
