// Stand-in for the Epic MyChart SDK (start-up): how long the splash screen waits for the document-update check.
package epic.mychart.android.library.prelogin

object SplashTimeout {
    @JvmStatic
    fun getDocumentUpdateTimeoutMillis(): Long = 3000L
}
