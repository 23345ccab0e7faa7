/*
 * Declares the abstract data binding for the appointment card row layout, exposing its recycler
 * and title views and a card view-model field. Callers get an instance through the inflate
 * overloads, which pass the layout resource to the library's internal inflater. The data binding
 * library builds the concrete subclass that fills the view fields.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.TextCardViewModel;

public abstract class AppointmentCardsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView cardsRecycler;
    @NonNull
    public final TextView titleView;
    /**
     * Plain public field with no setter here, so assigning it does not itself schedule a rebind.
     */
    public TextCardViewModel cardsViewModel;

    public AppointmentCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView cardsRecycler
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardsRecycler = cardsRecycler;
        this.titleView = title;
    }

    @NonNull
    public static AppointmentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument chooses which binding adapters the generated code uses. With
     * attachToRoot true, the inflated root is added to the given parent.
     */
    @NonNull
    public static AppointmentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppointmentCardsBinding>inflateInternal(inflater, R.layout.bx_row_appointment_card, root, attachToRoot, component);
    }
}
