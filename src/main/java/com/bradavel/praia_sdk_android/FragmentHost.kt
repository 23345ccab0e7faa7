package com.bradavel.praia_sdk_android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * What hosts SDK screens: the activity, and the fragment when the host is one (null otherwise).
 */
interface FragmentHost {
    fun getFragment(): Fragment?
    fun getFragmentActivity(): FragmentActivity
}
