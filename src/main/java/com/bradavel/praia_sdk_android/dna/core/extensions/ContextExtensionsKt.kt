/*
 * Context helpers that log or toast debug text, draw a drawable into a bitmap, and open URLs or
 * the phone dialer through intents. launchChromeTab builds a Custom Tab tinted with
 * colorPrimaryDark and, when given, a close icon from drawableToBitmap. If no activity can show
 * the tab, it hands the URL to openUrl instead. dialPhone and openUrl start their activities
 * directly from this context.
 */
package com.bradavel.praia_sdk_android.dna.core.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.bradavel.praia_sdk_android.R
import timber.log.Timber

internal fun Context.displayDebugToast(text: String, asToast: Boolean = false) {
    val msg = "DEBUG: $text"

    if (asToast) {
        android.widget.Toast.makeText(this, msg, android.widget.Toast.LENGTH_LONG).show()
    } else {
        Timber.d(msg)
    }
}

internal fun Context.drawableToBitmap(@DrawableRes resId: Int): Bitmap {
    // A missing drawable throws, and the bitmap takes the drawable's intrinsic size, so a drawable
    // without one, such as a color, makes createBitmap fail.
    val drawable = ContextCompat.getDrawable(this, resId) ?: throw Exception("Missing asset")
    val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888,
    )
    val canvas = Canvas(bitmap)
    // Bounds equal to the canvas make the drawable fill the whole bitmap.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

internal fun Context.launchChromeTab(url: String?, showTitle: Boolean = false, backIcon: Int? = null) {
    url?.let {
        val builder = CustomTabsIntent.Builder()
            .setShowTitle(showTitle)

        if (backIcon != null) {
            builder.setCloseButtonIcon(drawableToBitmap(backIcon))
        }

        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))

        // launch
        try {
            builder.build().launchUrl(this, Uri.parse(it))
        } catch (ignore: ActivityNotFoundException) {
            // in the case the chrome tab was not launched, open url in default browser
            this.openUrl(it)
        }
    }
}

internal fun Context.dialPhone(phone: String?) {
    if (phone != null && phone.isNotBlank()) {
        try {
            // Only spaces are removed, so "12 34 56" becomes "123456", and other separators are
            // kept.
            val parsedNumber = phone.replace(" ", "")
            val uri = Uri.fromParts("tel", parsedNumber, null)
            val intent = Intent(Intent.ACTION_DIAL, uri)
            // NEW_TASK lets the dialer start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (ignore: ActivityNotFoundException) {
            Timber.d("Missing activity for phone dialer!")
        }
    } else {
        Timber.d("Missing phone number")
    }
}

internal fun Context.openUrl(url: String?) {
    // A null URL is a silent no-op, and unlike dialPhone no ActivityNotFoundException is caught
    // here.
    if (url == null) return
    val browserIntent = Intent(Intent.ACTION_VIEW)
    browserIntent.data = Uri.parse(url)
    startActivity(browserIntent)
}
