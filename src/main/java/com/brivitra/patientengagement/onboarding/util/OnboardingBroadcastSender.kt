package com.brivitra.patientengagement.onboarding.util

import android.content.Context
import android.content.Intent
import com.brivitra.patientengagement.core.utilities.broadcast.BroadcastManager

/**
 * Sends local broadcasts that control the onboarding screen.
 */
object OnboardingBroadcastSender {

    /**
     * Send enable the positive button broadcast.
     * @param context [Context] The context to send the broadcast from
     */
    fun sendEnablePositiveButtonBroadcast(context: Context) {
        // This overload attaches no extra, so the receiver gets no enable flag; use
        // sendEnablePositiveButtonIntent when the flag must be present.
        BroadcastManager.sendLocalBroadcast(
            context,
            "com.brivitra.patientengagement.onboarding.broadcast.OnboardingEnablePositiveButtonBroadcastReceiver#ACTION_ENABLE_ONBOARDING_POSITIVE_BUTTON"
        )
    }

    /**
     * Send enable the positive button broadcast with the enable extra set to true.
     * @param context [Context] The context to send the broadcast from
     */
    fun sendEnablePositiveButtonIntent(context: Context) {
        // The action must match the receiver's registered action exactly, including the #
        // separator, or the broadcast reaches no receiver.
        val intent = Intent("com.brivitra.patientengagement.onboarding.broadcast.OnboardingEnablePositiveButtonBroadcastReceiver#ACTION_ENABLE_ONBOARDING_POSITIVE_BUTTON")
        // Unlike the action, this key has no package prefix; it must match the receiver's key
        // exactly.
        intent.putExtra("OnboardingEnablePositiveButtonBroadcastReceiver#EXTRA_ENABLE_POSITIVE_BUTTON", true)
        BroadcastManager.sendLocalBroadcast(context, intent)
    }

    /**
     * Send toggle onboarding loading indicator broadcast.
     * @param context [Context] The context to send the broadcast from
     */
    fun sendToggleLoadingIndicatorBroadcast(context: Context) {
        // No state extra is attached here, unlike sendToggleLoadingIndicatorIntent.
        BroadcastManager.sendLocalBroadcast(
            context,
            "com.brivitra.patientengagement.onboarding.broadcast.OnboardingLoadingIndicatorBroadcastReceiver#ACTION_TOGGLE_ONBOARDING_LOADING_INDICATOR"
        )
    }

    /**
     * Send toggle onboarding loading indicator broadcast with the indicator state extra set to true.
     * @param context [Context] The context to send the broadcast from
     */
    fun sendToggleLoadingIndicatorIntent(context: Context) {
        val intent =
            Intent("com.brivitra.patientengagement.onboarding.broadcast.OnboardingLoadingIndicatorBroadcastReceiver#ACTION_TOGGLE_ONBOARDING_LOADING_INDICATOR")
        intent.putExtra("OnboardingLoadingIndicatorBroadcastReceiver#EXTRA_LOADING_INDICATOR_STATE", true)
        BroadcastManager.sendLocalBroadcast(context, intent)
    }
}
