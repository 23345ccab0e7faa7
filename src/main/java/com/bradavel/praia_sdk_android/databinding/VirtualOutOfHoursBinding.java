package com.bradavel.praia_sdk_android.databinding;

import com.bradavel.praia_sdk_android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Abstract base for the bx_fragment_virtual_out_of_hours layout. It holds only view references and
 * declares no bound variables.
 */
public abstract class VirtualOutOfHoursBinding extends ViewDataBinding {

    @NonNull

    public final TextView labelTitle;

    @NonNull

    public final TextView labelSubtitle;

    @NonNull

    public final TextView labelDate;

    @NonNull

    public final TextView labelTime;

    @NonNull

    public final TextView labelLocation;

    @NonNull

    public final TextView labelPhone;

    @NonNull

    public final TextView labelMonday;

    @NonNull

    public final TextView labelTuesday;

    @NonNull

    public final TextView labelWednesday;

    @NonNull

    public final TextView labelThursday;

    @NonNull

    public final TextView labelFriday;

    @NonNull

    public final TextView labelSaturday;

    @NonNull

    public final TextView labelSunday;

    @NonNull

    public final TextView labelHoursNote;

    @NonNull

    public final TextView labelDirections;

    @NonNull

    public final TextView labelAddress;

    @NonNull

    public final TextView labelCity;

    @NonNull

    public final TextView labelStatus;

    /**
     * All eighteen parameters are TextViews, so the subclass must pass them in exactly this order.
     * A swap still compiles and silently puts text into the wrong label.
     */
    public VirtualOutOfHoursBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , TextView labelTitle
        , TextView labelSubtitle
        , TextView labelDate
        , TextView labelTime
        , TextView labelLocation
        , TextView labelPhone
        , TextView labelMonday
        , TextView labelTuesday
        , TextView labelWednesday
        , TextView labelThursday
        , TextView labelFriday
        , TextView labelSaturday
        , TextView labelSunday
        , TextView labelHoursNote
        , TextView labelDirections
        , TextView labelAddress
        , TextView labelCity
        , TextView labelStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTitle = labelTitle;
        this.labelSubtitle = labelSubtitle;
        this.labelDate = labelDate;
        this.labelTime = labelTime;
        this.labelLocation = labelLocation;
        this.labelPhone = labelPhone;
        this.labelMonday = labelMonday;
        this.labelTuesday = labelTuesday;
        this.labelWednesday = labelWednesday;
        this.labelThursday = labelThursday;
        this.labelFriday = labelFriday;
        this.labelSaturday = labelSaturday;
        this.labelSunday = labelSunday;
        this.labelHoursNote = labelHoursNote;
        this.labelDirections = labelDirections;
        this.labelAddress = labelAddress;
        this.labelCity = labelCity;
        this.labelStatus = labelStatus;
    }

    @NonNull
    public static VirtualOutOfHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned default component is not used; the call delegates with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static VirtualOutOfHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only if this layout's generated binding is a subclass of this type;
        // otherwise it throws ClassCastException.
        return (VirtualOutOfHoursBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bx_fragment_virtual_out_of_hours, parent, attachToParent, component);
    }

}
