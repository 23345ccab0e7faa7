/*
 * Reads a whole asset file as text; any exception while opening or reading gives null.
 */
package org.prilenex.featureflag.ext

import android.content.Context

fun Context.readFromAssets(fileName: String): String? = try {
    this.assets
        .open(fileName)
        .bufferedReader()
        .use { it.readText() }
} catch (e: Exception) {
    null
}
