package com.meldalix.guideunder.utils

import android.graphics.Bitmap

object ImageRescale {
    // Scales to the target width keeping the aspect ratio; recycles the source if a new bitmap was made.
    @JvmStatic
    fun imageRescale(
        targetWidth: Int,
        source: Bitmap?
    ) : Bitmap {
        // A null source throws here. Example: a 400x300 source with targetWidth 200 gives ratio
        // 0.75 and height 150.
        val ratio: Double = source!!.height.toDouble() / source.width.toDouble()
        val newHeight = (targetWidth * ratio).toInt()
        val rescaledBitmap = Bitmap.createScaledBitmap(source, targetWidth, newHeight, false)
        // createScaledBitmap can return the source itself; recycling it then would break the
        // result.
        if (rescaledBitmap != source) source.recycle()
        return rescaledBitmap
    }
}
