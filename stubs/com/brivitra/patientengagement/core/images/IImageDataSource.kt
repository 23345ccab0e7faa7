// Stand-in for the Epic MyChart SDK (core images): where an image comes from.
package com.brivitra.patientengagement.core.images

import android.content.Context
import android.graphics.drawable.Drawable

interface IImageDataSource {
    fun getDrawable(context: Context): Drawable?
}
