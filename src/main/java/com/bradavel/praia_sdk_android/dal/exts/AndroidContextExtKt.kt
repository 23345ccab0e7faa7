package com.bradavel.praia_sdk_android.dal.exts

import android.content.Context
import android.view.autofill.AutofillManager
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Reads the content of the raw resource represented by the given resource id.
 */
fun Context.readRawResource(resourceId: Int): String
{
  // use closes the reader and the stream even if readText throws. The whole resource is decoded as
  // UTF-8 into memory.
  resources.openRawResource(resourceId)
      .use { inputStream ->
        BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            .use { reader ->
              // Read the content of the resource
              return reader.readText()
            }
      }
}

/**
 * getSystemService can return null when the autofill service is absent. That case is reported as
 * disabled.
 */
fun Context.isAutofillEnabled() = getSystemService(AutofillManager::class.java)?.isEnabled ?: false
