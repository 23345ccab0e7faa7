/*
 * Bindable view model holding one selected flag for data binding. checkValue always reports true.
 */
package com.bradavel.praia_sdk_android.ui.appointmentType;

import com.bradavel.praia_sdk_android.BR;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel;

public final class AppointmentTypeViewModel extends BaseViewModel {

    public AppointmentTypeViewModel() {
    }

    public boolean selected;

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean value) {
        // The field is written before BR.selected is notified, so bound views read the new value.
        this.selected = value;
        this.notifyPropertyChanged(BR.selected);
    }

    @Override
    public boolean checkValue() {
        return true;
    }
}
