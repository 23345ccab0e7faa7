/*
 * Declares the abstract binding for a screen of eighteen text views: a call prompt, a subtitle, a
 * location label, a normal-hours heading and, for each weekday, a name view paired with a times
 * view. It has no bindable variables, so nothing here writes text into the views. Instances come
 * from the static inflate methods, which route through ViewDataBinding.inflateInternal with one
 * fixed layout resource.
 */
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


public abstract class VirtualOutOfHoursBinding extends ViewDataBinding {

    @NonNull

    public final TextView txtCallForQuestions;

    @NonNull

    public final TextView labelSubtitle;

    /**
     * The day views come in pairs named by weekday, a label view followed by its times view. The
     * constructor assigns them in the same order.
     */
    @NonNull

    public final TextView txtFriday;

    @NonNull

    public final TextView txtFridayTimes;

    @NonNull

    public final TextView labelLocation;

    @NonNull

    public final TextView txtMonday;

    @NonNull

    public final TextView txtMondayTimes;

    @NonNull

    public final TextView txtOurNormalHoursAre;

    @NonNull

    public final TextView txtSaturday;

    @NonNull

    public final TextView txtSaturdayTimes;

    @NonNull

    public final TextView txtSunday;

    @NonNull

    public final TextView txtSundayTimes;

    @NonNull

    public final TextView txtThursday;

    @NonNull

    public final TextView txtThursdayTimes;

    @NonNull

    public final TextView txtTuesday;

    @NonNull

    public final TextView txtTuesdayTimes;

    @NonNull

    public final TextView txtWednesday;

    @NonNull

    public final TextView txtWednesdayTimes;

    /**
     * Assigns the eighteen views a subclass passes in. The parameter order must match the
     * subclass's call, because every argument has the same type and a swap would not be caught at
     * compile time.
     */
    public VirtualOutOfHoursBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , TextView txtCallForQuestions
        , TextView labelSubtitle
        , TextView txtFriday
        , TextView txtFridayTimes
        , TextView labelLocation
        , TextView txtMonday
        , TextView txtMondayTimes
        , TextView txtOurNormalHoursAre
        , TextView txtSaturday
        , TextView txtSaturdayTimes
        , TextView txtSunday
        , TextView txtSundayTimes
        , TextView txtThursday
        , TextView txtThursdayTimes
        , TextView txtTuesday
        , TextView txtTuesdayTimes
        , TextView txtWednesday
        , TextView txtWednesdayTimes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtCallForQuestions = txtCallForQuestions;
        this.labelSubtitle = labelSubtitle;
        this.txtFriday = txtFriday;
        this.txtFridayTimes = txtFridayTimes;
        this.labelLocation = labelLocation;
        this.txtMonday = txtMonday;
        this.txtMondayTimes = txtMondayTimes;
        this.txtOurNormalHoursAre = txtOurNormalHoursAre;
        this.txtSaturday = txtSaturday;
        this.txtSaturdayTimes = txtSaturdayTimes;
        this.txtSunday = txtSunday;
        this.txtSundayTimes = txtSundayTimes;
        this.txtThursday = txtThursday;
        this.txtThursdayTimes = txtThursdayTimes;
        this.txtTuesday = txtTuesday;
        this.txtTuesdayTimes = txtTuesdayTimes;
        this.txtWednesday = txtWednesday;
        this.txtWednesdayTimes = txtWednesdayTimes;
    }

    @NonNull
    public static VirtualOutOfHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the fixed layout with the given, possibly null, component. The cast relies on the
     * binding created for that layout extending this class.
     */
    @NonNull
    public static VirtualOutOfHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (VirtualOutOfHoursBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bx_fragment_virtual_out_of_hours, parent, attachToParent, component);
    }

}
