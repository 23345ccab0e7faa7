/*
 * Reads a raw Android resource fully into a string, closing both the stream and the reader.
 */
package com.bradavel.praia_sdk_android.featureflag.exts

import android.content.Context

public fun Context.readFromRaw(rawID: Int): String {
    return resources.openRawResource(rawID).use { ins ->
        ins.bufferedReader().use { it.readText() }
    }
}
