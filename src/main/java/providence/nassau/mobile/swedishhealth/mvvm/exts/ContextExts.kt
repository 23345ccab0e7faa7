/*
 * Builds a feedback e-mail with the app version, build number, hashed user id and correlation id,
 * opens a chooser for it, and logs the outcome under the screen name. Also converts dp to pixels
 * for the current display, and exposes the dialog helper under MainActivity's argument names.
 */
package providence.nassau.mobile.swedishhealth.mvvm.exts

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.bradavel.praia_sdk_android.AppInfo
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.mvvm.di.SwedishHealthDi

/**
 * Start an intent for [Intent.ACTION_SENDTO] so user can send an e-mail
 * */
fun Context.sendFeedbackEmail(hashedUserId: String,dataDogCorrelationId:String,screenClassName:String) {
    // ACTION_SENDTO with a bare mailto: URI asks for apps that handle mailto links; the recipient
    // comes from EXTRA_EMAIL rather than the URI.
    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
        type = "text/html"
        data = Uri.parse("mailto:")
        // EXTRA_EMAIL takes a String array, even for a single address.
        putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.email_to)))
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject_text))
        // The body is the feedback text, a separator, a blank line, a second separator, then the
        // app info block; an empty hashedUserId is replaced by a note naming screenClassName.
        putExtra(Intent.EXTRA_TEXT,
            getString(R.string.feedback_email_text) + "\n-------------------------------------------------\n\n" +
                    "\n" +
                    "-------------------------------------------------\n" +
                    "App Information:-\n" +
                    "Platform:Android\n" +
                    "App Version:" + SwedishHealthDi.getKoin().get<AppInfo>().versionName + "\n" +
                    "Build Number:" + SwedishHealthDi.getKoin().get<AppInfo>().versionCode + "\n" +
                    "Hashed UserId:"+(if(hashedUserId.isEmpty()) "User reported from the '$screenClassName'.Hashed UserId does not exist before login." else hashedUserId)+"\n" +
                    "Correlation_id:"+dataDogCorrelationId
        )
    }
    try {
        // A normal return here only means the chooser opened, not that any mail was sent.
        startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        LogManager.getInstance().info("{$screenClassName}: "+"User reported a problem.")
    } catch (e: ActivityNotFoundException) {
        // When no activity can handle the chooser, this is logged as info and the caller is not
        // told.
        LogManager.getInstance().info("{$screenClassName}: "+"There is no email client installed to let user report a problem.")
    }catch (e: Exception) {
        // Any other failure is logged as an error and not rethrown, so the caller never sees an
        // exception from this method.
        LogManager.getInstance().error(e,"{$screenClassName}: "+"Unknown error occurred while the user is trying to report a " +
                "problem.")
    }
}

/**
 * Converts with the display's density and does not round: at density 2.0, 16 dp gives 32.0f.
 */
fun Context.dpToPx(dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        this.resources.displayMetrics
    )
}

/**
 * The app's [showMaterialDialog] under the argument names MainActivity passes: autoDismiss is
 * dismissOnPositive.
 */
fun FragmentActivity.showMaterialDialogWithDefaults(
    @StringRes title: Int? = null,
    @StringRes message: Int? = null,
    @StringRes positiveText: Int? = R.string.ok_text,
    onPositive: () -> Unit = { defaultPositiveCallback() },
    @StringRes negativeText: Int? = null,
    onNegative: () -> Unit = { defaultNegativeCallback() },
    cancelable: Boolean = true,
    autoDismiss: Boolean = true
): MaterialDialog =
    showMaterialDialog(title, message, positiveText, onPositive, negativeText, onNegative, cancelable, autoDismiss)
