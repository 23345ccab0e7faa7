/*
 * Declares the abstract binding for the clinic quick-details list item layout, holding its
 * time-slot view, texts, progress bar, dividers, two constraint layouts and the nested binding of
 * an included retail toolbar. Two data fields carry the retail department view model and the
 * quick-details state. Only the state has an abstract setter, while the view model field has just
 * a getter. Instances come from the inflate overloads, which give the layout resource to the
 * library's internal inflater.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.retail.TimeSlotsView;
import com.bradavel.praia_sdk_android.ui.retail.quickdetails.models.QuickDetailsState;
import com.bradavel.praia_sdk_android.ui.retail.viewModel.RetailDepartmentViewModel;

public abstract class ClinicQuickDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TimeSlotsView timeSlots;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * Nested binding, so the toolbar's own views are reached through it rather than through this
     * class.
     */
    @NonNull
    public final RetailToolbarBinding headerLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout slotsContainer;
    @Nullable
    public RetailDepartmentViewModel retailViewModel;
    public QuickDetailsState quickDetailsModel;

    /**
     * Parameters arrive in a different order from the field declarations, and several share a
     * type, so a caller passing them in the wrong position still compiles.
     */
    public ClinicQuickDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RetailToolbarBinding headerLayout
        , View divider
        , ConstraintLayout containerLayout
        , ProgressBar loadingBar
        , View bottomDivider
        , ConstraintLayout slotsContainer
        , TimeSlotsView timeSlots
        , TextView titleText
        , TextView subtitleText
        , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeSlots = timeSlots;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
        this.actionText = actionText;
        this.loadingBar = loadingBar;
        this.subtitleText = subtitleText;
        this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.slotsContainer = slotsContainer;
    }
    public abstract void setQuickDetailsModel(@Nullable QuickDetailsState quickDetailsModel);
    @Nullable
    public RetailDepartmentViewModel getRetailViewModel() {
        return retailViewModel;
    }

    @NonNull
    public static ClinicQuickDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument selects the binding adapters used by the generated code.
     */
    @NonNull
    public static ClinicQuickDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClinicQuickDetailsBinding>inflateInternal(inflater, R.layout.bx_list_item_clinic_quick_details, root, attachToRoot, component);
    }
}
