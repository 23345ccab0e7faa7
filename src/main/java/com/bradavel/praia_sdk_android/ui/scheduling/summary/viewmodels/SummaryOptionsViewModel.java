/*
 * Binding model with a loading flag and an enabled state kept in the base class. Changing the
 * enabled state notifies bindings of that property and then forces a refresh of every bound
 * property.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.summary.viewmodels;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SummaryOptionsViewModel extends CompositeViewModel {

  public boolean loading;
  /**
   * Built in the constructor, so each instance refreshes itself; invoking it routes to
   * notifyRefresh with this model.
   */
  public final Function0 refreshCallback;

  public SummaryOptionsViewModel() {
    refreshCallback = () -> notifyRefresh(this);
  }

  public final boolean getLoading() {
    return loading;
  }

  /**
   * The value check reports only whether the model is enabled.
   */
  @Override
  public boolean checkValue() {
    return getEnabled();
  }

  /**
   * The enabled notification fires before the full refresh, so listeners see the specific event
   * first and then the BR._all event.
   */
  public final void setEnabled(boolean value) {
    setEnabledValue(value);
    notifyPropertyChanged(com.bradavel.praia_sdk_android.BR.enabled);
    refreshCallback.invoke();
  }

  public final void setLoading(boolean value) {
    loading = value;
    notifyPropertyChanged(com.bradavel.praia_sdk_android.BR.loading);
  }

  /**
   * Kept static and returning Unit so it can back a Kotlin Function0; BR._all tells bindings that
   * every property may have changed.
   */
  public static final Unit notifyRefresh(SummaryOptionsViewModel model) {
    model.notifyPropertyChanged(com.bradavel.praia_sdk_android.BR._all);
    return Unit.INSTANCE;
  }
}
