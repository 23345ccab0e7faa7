/*
 * Abstract binding base for the vaccine appointment screening fragment. It holds final references
 * to four TextViews used as buttons, the question and suggestion texts, and two cards, plus a
 * bindable VaccineScreeningViewModel. A subclass passes in the views and implements setViewModel,
 * and inflate builds it from bx_fragment_vaccine_appointment_screening.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.ui.vaccineScreening.viewModel.VaccineScreeningViewModel;

public abstract class VaccineAppointmentScreeningFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinueBooking;

  @NonNull
  public final TextView btnNoCovid;

  @NonNull
  public final TextView btnVirtualVisit;

  @NonNull
  public final TextView btnYesCovid;

  @NonNull
  public final CardView cardCovidNo;

  @NonNull
  public final CardView cardCovidYes;

  @NonNull
  public final TextView txtCovidQuestion;

  @NonNull
  public final TextView txtVaccineSuggestion;

  @Bindable
  public VaccineScreeningViewModel mViewModel;

  /**
   * The two cards come last in this parameter list, after the text views, unlike the field order.
   */
  public VaccineAppointmentScreeningFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnContinueBooking, TextView btnNoCovid,
      TextView btnVirtualVisit, TextView btnYesCovid, TextView txtCovidQuestion,
      TextView txtVaccineSuggestion, CardView cardCovidNo, CardView cardCovidYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueBooking = btnContinueBooking;
    this.btnNoCovid = btnNoCovid;
    this.btnVirtualVisit = btnVirtualVisit;
    this.btnYesCovid = btnYesCovid;
    this.txtCovidQuestion = txtCovidQuestion;
    this.txtVaccineSuggestion = txtVaccineSuggestion;
    this.cardCovidNo = cardCovidNo;
    this.cardCovidYes = cardCovidYes;
  }

  public abstract void setViewModel(@Nullable VaccineScreeningViewModel viewModel);

  @Nullable
  public VaccineScreeningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VaccineAppointmentScreeningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VaccineAppointmentScreeningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the root is not attached, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bx_fragment_vaccine_appointment_screening, null, false, component);
  }
}
