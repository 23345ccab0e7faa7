package org.elroro.services.models

import android.content.Context
import androidx.annotation.StringRes
import org.elroro.R
import org.elroro.services.virtualvisit.video.AlertManager

/**
 * This class is used to encapsulate resource identifiers for a user presentable error message as strings.  Each integer identifier points to a string.
 */
data class ErrorResult(@StringRes val title: Int? = null,
                        @StringRes val message: Int? = null
)

/**
 * The title stays null when unset, while a missing message becomes an empty string. The confirm
 * button is always the shared OK string.
 */
fun ErrorResult.toAlertData(context: Context): AlertManager.AlertData {
    val title = this.title?.let { context.getString(it) }
    val message = this.message?.let { context.getString(it) } ?: ""
    val confirmText = context.getString(R.string.dialog_button_ok)
    return AlertManager.AlertData(title, message, confirmText)
}

/**
 * Unlike toAlertData, an unset title becomes an empty string here, so neither title nor message is
 * ever null.
 */
fun ErrorResult.toAlertDataUi(context: Context): org.elroro.ui.components.AlertData {
    val title = this.title?.let { context.getString(it) } ?: ""
    val message = this.message?.let { context.getString(it) } ?: ""
    val confirmText = context.getString(R.string.dialog_button_ok)
    return org.elroro.ui.components.AlertData(title, message, confirmText)
}
