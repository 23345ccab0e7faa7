/*
 * A single form input whose value changes drive validation. Setting value calls revalidate, which
 * refreshes and, while enabled, sets showError from isValid. showError, touched and errorMessage
 * feed the derived visible-message and icon bindings. Subclasses add rules by overriding
 * checkValue.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel

import android.text.InputType
import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.R

abstract class ValidatedInputViewModel(
    @set:JvmName("assignErrorMessage")
    protected var errorMessage: String? = ""
) : BaseViewModel() {

    @Bindable
    var value: Any? = null
        set(value) {
            field = value
            revalidate()
            notifyPropertyChanged(BR.value)
        }

    @get:Bindable
    var showError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showError)
            notifyPropertyChanged(BR.visibleErrorMessage)
        }

    @get:Bindable
    var touched: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.touched)
            notifyPropertyChanged(BR.iconResId)
        }

    /**
     * The getter always ORs in TYPE_TEXT_FLAG_CAP_SENTENCES, so an assigned TYPE_CLASS_NUMBER
     * reads back with both bits set.
     */
    @get:Bindable
    var inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        get() = field or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        set(value) {
            field = value
            notifyPropertyChanged(BR.inputType)
        }

    override fun refresh() {
        super.refresh()
        // A disabled model is re-enabled by super.refresh, so this check then passes and showError
        // is still updated on the skipped refresh.
        if (this.enabled)
            showError = !isValid()
    }

    @Bindable
    fun getVisibleErrorMessage(): String = if (showError) errorMessage.orEmpty() else ""

    @Bindable
    fun getIconResId(): Int {
        // Disabled or untouched inputs get the transparent colour. Otherwise showError picks the
        // red error or the green check.
        return if (!enabled || !touched)
            R.color.transparent
        else if (showError)
            R.drawable.ic_error_red_24dp
        else
            R.drawable.ic_check_circle_green_24dp
    }

    override fun checkValue(): Boolean {
        // Accepts any value, but notifies iconResId so the icon follows every validation pass.
        notifyPropertyChanged(BR.iconResId)
        return true
    }

    fun setErrorMessage(errorMessage: String?) {
        this.errorMessage = errorMessage ?: ""
        notifyPropertyChanged(BR.visibleErrorMessage)
    }

    /**
     * Throws a plain Exception when value is null.
     */
    open fun getRequiredValue(): Any = value ?: throw Exception("Value is null")

    open fun revalidate() = refresh()
}
