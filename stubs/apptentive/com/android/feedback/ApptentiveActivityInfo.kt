// Stand-in for Apptentive Kit (apptentive.com.android.feedback.ApptentiveActivityInfo): hands Apptentive the activity it may show an interaction on.
package apptentive.com.android.feedback

import android.app.Activity

fun interface ApptentiveActivityInfo {
    fun getApptentiveActivityInfo(): Activity?
}
