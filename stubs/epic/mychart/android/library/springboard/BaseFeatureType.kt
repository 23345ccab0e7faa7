// Stand-in for the Epic MyChart SDK (springboard): the MyChart features by name.
package epic.mychart.android.library.springboard

import android.content.Context

enum class BaseFeatureType(private val displayName: String) {
    TRACK_MY_HEALTH("Track My Health");

    fun getName(context: Context): String = displayName
}
