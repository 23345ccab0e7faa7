// Stand-in for the Epic MyChart SDK (core images): an image already in memory.
package com.brivitra.patientengagement.core.images

import android.content.Context
import android.graphics.drawable.Drawable

class LocalImageDataSource(private val drawable: Drawable?) : IImageDataSource {
    override fun getDrawable(context: Context): Drawable? = drawable
}
