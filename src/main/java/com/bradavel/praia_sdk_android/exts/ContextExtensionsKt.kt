/*
 * Gathers Context helpers for building clickable text spans, converting units and colours,
 * checking network and keyguard state, keeping a per-user first-run flag in default shared
 * preferences, and launching dialer or Google Maps intents. navigateToAddressInMaps relies on
 * findFragmentActivity to reach an activity for its error dialog when Maps can't take the intent.
 */
@file:JvmName("ContextExtensionsKt")

package com.bradavel.praia_sdk_android.exts

import android.app.KeyguardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.text.Spannable
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.dna.core.extensions.displayDebugToast
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.util.LinkSpan

fun Context.makeClickable(
    text: String,
    textToClick: Array<String>,
    onClick: (view: View, text: String) -> Unit
): Spannable {

    return Spannable.Factory.getInstance().newSpannable(text).apply {
        textToClick.forEach {
            // Only the first occurrence of each phrase gets a span, and each phrase must appear in
            // text, because indexOf returns -1 otherwise.
            val startIndex = text.indexOf(it)
            val clickableSpan = LinkSpan(context = this@makeClickable) { view ->
                onClick(view, it)
            }

            setSpan(clickableSpan, startIndex, startIndex + it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
}

fun Context.dpToPx(dp: Float): Int {
    val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
    // Uses the system display metrics, not this context's, and truncates, so 10 dp at density
    // 2.625 gives 26 px.
    val px: Int = (dp * (displayMetrics.density)).toInt()
    return px
}

fun Context.getHexColorString(@ColorRes color: Int): String {
    // Reads the colour resource as a string and drops a lowercase "ff" alpha, so "#ff00aa11"
    // becomes "#00aa11" and other alpha values stay.
    return this.getString(color).replace("#ff", "#")
}

fun Context.isNetworkConnected(): Boolean {
    // Returns false when the service or the active network is unavailable.
    return (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected ?: false
}

fun Context.isCellularConnected(): Boolean {
    val cm = (this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager) ?: return false

    val network = cm.activeNetwork ?: return false
    val capabilities = cm.getNetworkCapabilities(network) ?: return false

    // Looks only at the active network, so a device on Wi-Fi reports false even if cellular is
    // also up.
    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        return true
    }

    return false
}

fun Context.isKeyguardSecure(): Boolean {
    val keyguardManager = (getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)
    return keyguardManager?.isDeviceSecure ?: false
}

fun Context.hasInternetAccess(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(networkInfo) ?: return false
    // VALIDATED is required along with INTERNET, so a network that claims internet but hasn't
    // passed the system check, such as a captive portal, gives false.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}

internal fun Context.consumeNewUserFlag(user: String): Boolean {
    val prefs = PreferenceManager.getDefaultSharedPreferences(this)
    val key = "newUserTagPrefix$user"
    // The default is true, so the first call for a user returns true and clears the flag, and
    // every later call returns false. Each user has a separate key.
    val isNewUser = prefs.getBoolean(key, true)
    if (isNewUser) {
        // apply writes to disk asynchronously, but the in-memory preferences change at once, so a
        // call right after already sees false.
        prefs.edit().putBoolean(key, false).apply()
    }
    return isNewUser
}

@Suppress("unused")
internal fun Context.dialPhoneNumber(phoneNumber: Uri) {
    val dialIntent = Intent(Intent.ACTION_DIAL, phoneNumber)
    startActivity(dialIntent)
}

internal fun Context.openInGoogleMaps(gmmIntentUri: Uri) {
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    // With the package pinned, startActivity throws if Maps can't handle the intent.
    mapIntent.setPackage("com.google.android.apps.maps")
    startActivity(mapIntent)
}

internal fun Context.navigateToAddressInMaps(address: String?) {
    if (address.isNullOrBlank()) {
        LogManager.instance.logError(message = "Missing address")
        return
    }
    // create uri
    val destination = "https://www.google.com/maps/dir/?api=1&destination=${address.replace(" ", "+").replace("\n", " ")}"
    val navigation = Uri.parse(destination)

    // Create an intent to start with an implicit intent
    // Specify that we are passing in data as well
    val intent = Intent(Intent.ACTION_VIEW, navigation)

    // set the package to the Google Maps package (no chooser)
    intent.setPackage("com.google.android.apps.maps")

    // As a double check, verify that the mapIntent has an activity to handle it
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        // alert the user that we could not open google maps :(
        findFragmentActivity()?.showMaterialDialog(message = R.string.no_maps_app_error_message)
        this.displayDebugToast("No application found to handle google maps intent!")
    }
}

internal fun Context?.findFragmentActivity(): FragmentActivity? {
    var context: Context? = this
    // Unwraps ContextWrapper layers until a FragmentActivity is found. A null receiver, a
    // non-wrapper context or a null base ends the walk with null.
    while (context is ContextWrapper) {
        if (context is FragmentActivity) {
            return context
        }
        context = context.baseContext ?: break
    }
    return null
}
