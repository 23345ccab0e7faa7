/*
 * Data-binding base for the facility details layout, holding its action button, divider, container
 * and three text views, plus quick-details state and a facility view model. The view references
 * are final and fixed at construction, while the two model fields can change later, with
 * setQuickDetails left to subclasses. Inflation goes through inflateInternal with
 * bx_layout_facility_details, optionally attaching the result to a supplied parent.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedRoundedButton;
import com.bradavel.praia_sdk_android.services.facility.viewmodels.FacilityViewModel;
import com.bradavel.praia_sdk_android.ui.retail.quickdetails.models.QuickDetailsState;

public abstract class FacilityDetailsBinding extends ViewDataBinding {
    public final ThemedRoundedButton actionButton;
    public final View divider;
    public final ConstraintLayout detailsLayout;
    public final TextView distanceText;
    public QuickDetailsState quickDetails;
    public final TextView nameText;
    public final TextView addressText;
    public FacilityViewModel viewModel;

    public abstract void setQuickDetails(QuickDetailsState quickDetails);

    public FacilityViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * The name, address and distance views arrive as the last three arguments and land in
     * nameText, addressText and distanceText; localFieldCount goes straight to ViewDataBinding.
     */
    public FacilityDetailsBinding(Object bindingComponent, View root, int localFieldCount, ThemedRoundedButton actionButton, View divider, ConstraintLayout detailsLayout, TextView name, TextView address, TextView distance) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.detailsLayout = detailsLayout;
        this.nameText = name;
        this.addressText = address;
        this.distanceText = distance;
    }

    /**
     * Passes the default binding component to the four-argument overload.
     */
    public static FacilityDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FacilityDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated layout is added to root. The cast throws
        // ClassCastException if the layout's binding is not this type.
        return (FacilityDetailsBinding)inflateInternal(inflater, R.layout.bx_layout_facility_details, root, attachToRoot, component);
    }
}
