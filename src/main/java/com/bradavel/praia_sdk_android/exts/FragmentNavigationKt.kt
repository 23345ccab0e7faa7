/*
 * Navigates with the fragment's NavController; a null NavDirections is skipped and nothing
 * happens.
 */
package com.bradavel.praia_sdk_android.exts

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

fun Fragment.navigateTo(direction: NavDirections?) {
    direction?.let { findNavController().navigate(it) }
}
