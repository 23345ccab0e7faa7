/*
 * Data-binding base for the appointment type fragment layout, exposing its progress bar and list
 * plus a view model slot that subclasses fill through setViewModel. The inflate overloads inflate
 * fragment_appointment_type without a parent and cast the result to this type, with the
 * one-argument form supplying DataBindingUtil's default component.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.appointmentType.AppointmentTypeViewModel;

public abstract class AppointmentTypeBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView list;
    public AppointmentTypeViewModel viewModel;

    public abstract void setViewModel(AppointmentTypeViewModel viewModel);

    public AppointmentTypeBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.list = list;
    }

    public static AppointmentTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppointmentTypeBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent and false leaves the root detached, so the caller must add it to a
        // view hierarchy itself; the cast throws ClassCastException if the layout's binding is of
        // another type.
        return (AppointmentTypeBinding)inflateInternal(inflater, R.layout.fragment_appointment_type, null, false, component);
    }
}
