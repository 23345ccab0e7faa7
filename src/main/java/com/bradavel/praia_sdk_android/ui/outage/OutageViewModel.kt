/*
 * Exposes outage screen state to data binding: each of the three mutable properties announces its
 * change through its generated BR id, while the toolbar title and phone number are fixed at
 * construction.
 */
package com.bradavel.praia_sdk_android.ui.outage

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.bradavel.praia_sdk_android.BR
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel

/**
 * View model for use w/ the OutageFragment
 */
class OutageViewModel(
    private val toolbarTitle: String,
    private val phoneNumber: String
) : BaseViewModel() {

    @Bindable
    @get:Bindable
    var subtitle: String = ""
        set(value) {
            field = value
            // Without this notification, bound views keep showing the old subtitle; icon and
            // visible follow the same pattern.
            notifyPropertyChanged(BR.subtitle)
        }

    @Bindable
    @get:Bindable
    var icon: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.icon)
        }

    @Bindable
    @get:Bindable
    var visible: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.visible)
        }

    @Bindable
    override fun checkValue(): Boolean = true

    fun getPhoneNumber(): String = phoneNumber

    @Bindable
    fun getToolbarTitle(): String = toolbarTitle
}
