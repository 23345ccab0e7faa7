package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel;

/**
 * Binding with no view fields. It carries only a BaseViewModel variable.
 */
public abstract class SingleViewModelBinding extends androidx.databinding.ViewDataBinding {


    public BaseViewModel viewModel;

    public SingleViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
