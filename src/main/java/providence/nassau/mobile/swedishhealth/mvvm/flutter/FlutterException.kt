/*
 * An exception for Flutter-side errors with a default message; a cause is attached only when
 * non-null.
 */
package providence.nassau.mobile.swedishhealth.mvvm.flutter

class FlutterException(
    message: String = "Flutter exception occurred",
    cause: Throwable? = null
) : Exception(message) {
    init {
        if(cause != null) initCause(cause)
    }
}
