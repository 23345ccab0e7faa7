/*
 * Abstract data-binding base for a list item that shows one TextView and holds a
 * CardItemTextViewModel slot, readable through getViewModel. The inflate overloads follow the
 * parent-aware pattern: the three-argument form supplies the default binding component. The
 * four-argument form inflates R.layout.bx_list_item_no_covid_vaccine against the given parent,
 * honoring attachToRoot.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems.viewModels.CardItemTextViewModel;

public abstract class NoCovidVaccineItemBinding extends ViewDataBinding {

    // variables
    public CardItemTextViewModel viewModel;

    // values
    public final TextView textView;

    public NoCovidVaccineItemBinding(Object bindingComponent, View root, int localFieldCount, TextView TextView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = TextView;
    }

    public static NoCovidVaccineItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static NoCovidVaccineItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passing the parent lets its layout params apply even when attachToRoot is false, as a
        // RecyclerView item requires.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bx_list_item_no_covid_vaccine, root, attachToRoot, bindingComponent);
    }

    public CardItemTextViewModel getViewModel() {
        return viewModel;
    }

}
