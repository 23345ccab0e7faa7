/*
 * Base observable model for data-bound forms, holding an enabled flag, a private visibility state
 * and an optional refresh callback. Subclasses supply checkValue. isValid combines it with
 * visibility. refresh runs the callback and rebinds everything, but only while enabled.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums.VisibilityState

abstract class BaseViewModel : BaseObservable(), KoinAware {

    @Bindable
    var refreshAction: (() -> Unit)? = null

    // The setter's JVM name leaves setEnabled(boolean) to subclasses such as ScreenViewModel.
    @Bindable
    @set:JvmName("setEnabledValue")
    var enabled: Boolean = true

    /**
     * Bindings read this through getVisibilityValue, which exposes only the state's viewState
     * number.
     */
    private var visibility: VisibilityState = VisibilityState.Visible

    fun getVisibilityValue(): Int = visibility.viewState

    abstract fun checkValue(): Boolean

    open fun setVisibility(visibilityState: VisibilityState) {
        this.visibility = visibilityState
        notifyPropertyChanged(BR.visibilityValue)
        // Both the derived visibilityValue id and the visibility id are notified, so a binding on
        // either one updates.
        notifyPropertyChanged(BR.visibility)
    }

    open fun refresh() {
        when (enabled) {
            true -> {
                refreshAction?.invoke()
                notifyPropertyChanged(BR._all)
            }
            // A disabled model skips one refresh and is enabled again
            false -> enabled = true
        }
    }

    /**
     * The || short-circuits, so a Gone model is valid without calling checkValue and never runs
     * that method's side effects.
     */
    fun isValid(): Boolean {
        return getVisibilityValue() == VisibilityState.Gone.viewState || checkValue()
    }
}
