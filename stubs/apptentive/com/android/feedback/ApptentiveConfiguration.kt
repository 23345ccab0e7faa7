// Stand-in for Apptentive Kit (apptentive.com.android.feedback.ApptentiveConfiguration): the app's Apptentive key and signature, and its theme choice.
package apptentive.com.android.feedback

class ApptentiveConfiguration(val apptentiveKey: String, val apptentiveSignature: String) {
    var shouldInheritAppTheme: Boolean = true
}
