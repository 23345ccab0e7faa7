/*
 * Abstract binding for R.layout.bx_no_covid_vaccine, holding a title text, a description text and
 * a DualTextCardViewModel in mViewModel. The inflate overload without a component passes the
 * default data binding component. Both overloads hand root and attachToRoot straight to
 * inflateInternal.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;

import com.bradavel.praia_sdk_android.R;

public abstract class NoCovidVaccineBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;
    /**
     * Public and null until something assigns it.
     */
    public com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.DualTextCardViewModel mViewModel;

    public NoCovidVaccineBinding(final Object bindingComponent, final View root,
        final int localFieldCount
        , final android.widget.TextView titleText
        , final android.widget.TextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
    /**
     * Delegates with the default binding component. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    public static NoCovidVaccineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NoCovidVaccineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on this layout mapping to this binding type.
        return (NoCovidVaccineBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bx_no_covid_vaccine, root, attachToRoot, component);
    }
}
