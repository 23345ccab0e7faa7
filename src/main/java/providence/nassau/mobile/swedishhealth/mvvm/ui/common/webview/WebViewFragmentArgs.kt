/*
 * Holds the arguments for a web view screen and rebuilds them from a navigation Bundle. fromBundle
 * requires title and url, throwing IllegalArgumentException when either key is missing or holds
 * null, and reads the three Boolean flags with false for any key that is absent.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val title: String,
  val url: String,
  val showBottomBar: Boolean = false,
  val confirmOnExit: Boolean = false,
  val dismissToolbarOnClose: Boolean = false,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Setting the class loader before any read lets the bundle unparcel its contents with this
      // app's classes.
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        requireNotNull(__title) { "Argument \"title\" is marked as non-null but was passed a null value." }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        requireNotNull(__url) { "Argument \"url\" is marked as non-null but was passed a null value." }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __showBottomBar : Boolean
      // A present key yields its stored Boolean and an absent key gives false, matching the
      // constructor default; for example, a bundle holding only title and url produces all three
      // flags false.
      if (bundle.containsKey("showBottomBar")) {
        __showBottomBar = bundle.getBoolean("showBottomBar")
      } else {
        __showBottomBar = false
      }
      val __confirmOnExit : Boolean
      if (bundle.containsKey("confirmOnExit")) {
        __confirmOnExit = bundle.getBoolean("confirmOnExit")
      } else {
        __confirmOnExit = false
      }
      val __dismissToolbarOnClose : Boolean
      if (bundle.containsKey("dismissToolbarOnClose")) {
        __dismissToolbarOnClose = bundle.getBoolean("dismissToolbarOnClose")
      } else {
        __dismissToolbarOnClose = false
      }
      return WebViewFragmentArgs(__title, __url, __showBottomBar, __confirmOnExit, __dismissToolbarOnClose)
    }
  }
}
