/*
 * Supplier that reads the fragment's arguments at call time and throws IllegalStateException if
 * they are null.
 */
package com.bradavel.praia_sdk_android.ui.retail

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class RetailFragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
