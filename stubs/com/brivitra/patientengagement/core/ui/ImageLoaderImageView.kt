// Stand-in for the Epic MyChart SDK (core UI): an image view that loads an IImageDataSource.
package com.brivitra.patientengagement.core.ui

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatImageView

import com.brivitra.patientengagement.core.images.IImageDataSource

open class ImageLoaderImageView(context: Context) : AppCompatImageView(context) {
    fun interface IImageProcessor {
        fun process(drawable: Drawable): Drawable
    }

    fun setImage(source: IImageDataSource?, processor: IImageProcessor? = null) {
        val drawable = source?.getDrawable(context)
        setImageDrawable(if (drawable != null && processor != null) processor.process(drawable) else drawable)
    }
}
