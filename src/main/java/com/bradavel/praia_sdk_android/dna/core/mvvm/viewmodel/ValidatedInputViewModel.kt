package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel

import android.text.InputType
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import com.bradavel.praia_sdk_android.R

abstract class ValidatedInputViewModel(
    private var errorMessage: String = ""
) : BaseViewModel() {

    @Bindable
    var value: Any? = null
        set(value) {
            field = value
            // Every assignment runs revalidate, which updates showError.
            revalidate()
            notifyPropertyChanged(BR.t0)
        }

    @get:Bindable
    var showError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.c0)
            notifyPropertyChanged(BR.l)
        }

    @get:Bindable
    var touched: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.r0)
            notifyPropertyChanged(BR.s0)
        }

    @get:Bindable
    var inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        get() = field or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        set(value) {
            field = value
            notifyPropertyChanged(BR.t)
        }

    override fun refresh() {
        super.refresh()
        // enabled is read after super.refresh has re-enabled the model, so showError is recomputed
        // on every call; a disabled model only skips refreshAction.
        if (this.enabled)
            showError = !isValid()
    }

    @Bindable
    fun getVisibleErrorMessage(): String = if (showError) errorMessage else ""

    @Bindable
    fun getIconResId(): Int {
        // The icon stays transparent until the field is both touched and enabled.
        return if (!enabled || !touched)
            R.color.transparent
        else if (showError)
            R.drawable.ic_error_red_24dp
        else
            R.drawable.ic_check_circle_green_24dp
    }

    override fun checkValue(): Boolean {
        // The default accepts any value, including null.
        notifyPropertyChanged(BR.s0)
        return true
    }

    fun setErrorMessage(errorMessage: String?) {
        this.errorMessage = errorMessage ?: ""
        notifyPropertyChanged(BR.l)
    }

    /**
     * Throws when value is null, so call it only once the field is filled.
     */
    open fun getRequiredValue(): Any = value ?: throw Exception("Value is null")

    open fun revalidate() = refresh()
}
