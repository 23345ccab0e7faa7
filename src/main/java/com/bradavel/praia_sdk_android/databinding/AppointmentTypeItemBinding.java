/*
 * Holds the views of one appointment-type list row, inflated from bx_list_item_appointment_type:
 * its themed button and the CardItemViewModel it shows. Callers get an instance through inflate.
 * The three-argument form forwards to the four-argument form, which casts the result of the
 * library inflation to this type.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems.viewModels.CardItemViewModel;

public abstract class AppointmentTypeItemBinding extends ViewDataBinding {
    public final ThemedButton button;
    /**
     * The constructor does not set this field, so it stays null until something assigns it;
     * getViewModel returns whatever is stored here.
     */
    public CardItemViewModel viewModel;

    public AppointmentTypeItemBinding(Object obj, View view, int localFieldCount, ThemedButton themedButton) {
        super(obj, view, localFieldCount);
        this.button = themedButton;
    }

    /**
     * Passes the default binding component. attachToRoot decides whether the inflated row is added
     * to viewGroup at once.
     */
    public static AppointmentTypeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * obj goes to inflateInternal as the binding component, and the layout id is fixed, so every
     * call inflates the same row.
     */
    public static AppointmentTypeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object obj) {
        return (AppointmentTypeItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bx_list_item_appointment_type, viewGroup, attachToRoot, obj);
    }

    public CardItemViewModel getViewModel() {
        return this.viewModel;
    }
}
