// Stand-in for the Epic MyChart SDK (authentication): told when a two-factor workflow ends.
package com.brivitra.patientengagement.authentication.interfaces

interface TwoFactorCompletionListener {
    fun onTwoFactorComplete(complete: Boolean, isCanceled: Boolean)
}
