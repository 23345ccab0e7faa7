/*
 * Groups child models into a tree. A composite is valid only when every child is, and refreshing
 * it refreshes only its visible children, recursing into nested composites.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.enums.VisibilityState

abstract class CompositeViewModel : BaseViewModel() {
    val children = mutableListOf<BaseViewModel>()

    /**
     * An empty list gives true. none stops at the first invalid child, so later children are not
     * checked.
     */
    override fun checkValue(): Boolean = children.none { !it.isValid() }

    /**
     * Does not call super, so this composite's own refreshAction and enabled flag play no part
     * here.
     */
    override fun refresh() {
        children.filter {
            it.getVisibilityValue() == VisibilityState.Visible.viewState
        }.forEach {
            it.refresh()
        }
    }

    fun addChildren(vararg child: BaseViewModel) {
        children.addAll(child)
    }

    /**
     * Propagates the touched state to all nested inputs; a touched input is disabled.
     */
    fun setChildrenTouched(touched: Boolean) {
        children.forEach {
            if (it is ValidatedInputViewModel) {
                it.touched = touched
                it.enabled = !touched
            } else if (it is CompositeViewModel) {
                it.setChildrenTouched(touched)
            }
        }
    }
}
