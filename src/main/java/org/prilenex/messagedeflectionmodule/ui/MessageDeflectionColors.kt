/*
 * Parcelable set of twelve named theme colors, each held as a Long, so it can be passed in an
 * Intent or Bundle; @Parcelize generates the parcel code.
 */
package org.prilenex.messagedeflectionmodule.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageDeflectionColors(
    val primary: Long,
    val primaryVariant: Long,
    val secondary: Long,
    val surface: Long,
    val onSurface: Long,
    val background: Long,
    val onBackground: Long,
    val lightThemeBackground: Long,
    val error: Long,
    val progressIndicator: Long,
    val radioColor: Long,
    val unselectedColor: Long
) : Parcelable
