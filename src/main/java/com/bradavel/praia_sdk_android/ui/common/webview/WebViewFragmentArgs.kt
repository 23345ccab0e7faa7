/*
 * Reads the four WebView screen arguments from a Bundle, requiring a non-null title and url and
 * defaulting both flags to false when their keys are absent.
 */
package com.bradavel.praia_sdk_android.ui.common.webview

import android.os.Bundle
import androidx.navigation.NavArgs

public data class WebViewFragmentArgs(
  public val title: String,
  public val url: String,
  public val showBottomBar: Boolean = false,
  public val confirmOnExit: Boolean = false,
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Sets the bundle's class loader to this class's own before any value is read from it.
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A key present with a null value fails just like a missing key, each with an
        // IllegalArgumentException naming the argument.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __showBottomBar : Boolean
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
      // For example, a bundle holding only title and url yields WebViewFragmentArgs(title, url,
      // false, false).
      return WebViewFragmentArgs(__title, __url, __showBottomBar, __confirmOnExit)
    }
  }
}
