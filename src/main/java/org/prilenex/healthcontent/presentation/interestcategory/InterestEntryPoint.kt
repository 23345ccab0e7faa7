/*
 * Names the three places the interest screen can be opened from. Parcelable lets it be stored in a
 * Bundle.
 */
package org.prilenex.healthcontent.presentation.interestcategory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class InterestEntryPoint : Parcelable {
    FROM_CONTENT_SCREEN,
    FROM_INITIAL_NAV,
    FROM_NOTIFICATION,
}
