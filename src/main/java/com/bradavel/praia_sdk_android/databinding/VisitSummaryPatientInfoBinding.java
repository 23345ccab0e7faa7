/*
 * Data-binding base for the visit summary patient information list item, holding an avatar, a
 * container and name, specialty and detail text views, plus a ProviderViewModel field. The views
 * are final and set once in the constructor. The two inflate overloads differ only in whether the
 * caller supplies the binding component.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels.ProviderViewModel;

public abstract class VisitSummaryPatientInfoBinding extends ViewDataBinding {
    public final AppCompatImageView avatar;
    public final ConstraintLayout container;
    public final TextView nameText;
    public final TextView specialtyText;
    public final TextView detailText;
    public ProviderViewModel viewModel;

    public VisitSummaryPatientInfoBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView avatar, ConstraintLayout container, TextView name, TextView specialty, TextView detail) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.nameText = name;
        this.specialtyText = specialty;
        this.detailText = detail;
    }

    public static VisitSummaryPatientInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies whatever default component DataBindingUtil currently holds, then defers to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VisitSummaryPatientInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates bx_list_item_visit_summary_patient_information into root when attachToRoot is
        // true; the cast throws ClassCastException if the layout's binding is of another type.
        return (VisitSummaryPatientInfoBinding)inflateInternal(inflater, R.layout.bx_list_item_visit_summary_patient_information, root, attachToRoot, component);
    }
}
