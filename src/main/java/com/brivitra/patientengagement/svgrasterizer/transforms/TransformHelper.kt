/*
 * Turns an SVG transform attribute into one Android Matrix. parseFunctions splits the string into
 * Transform objects, and getTransformMatrix applies them in order by pre-concatenation. It then
 * appends a scale that maps viewBox units onto canvas pixels. Errors travel as the second element
 * of a Pair rather than as exceptions.
 */
package com.brivitra.patientengagement.svgrasterizer.transforms

import android.graphics.Matrix
import android.graphics.Rect

import com.brivitra.patientengagement.svgrasterizer.ISVGCanvas

import kotlin.math.max

class TransformHelper {
    companion object {

        /**
         * Divides by the larger viewBox-to-canvas ratio so the whole viewBox fits while keeping
         * its aspect; e.g. a 200x100 viewBox on a 100x100 canvas gives ratios 2 and 1, so 1f
         * becomes 0.5.
         */
        private fun Float.convertValueToVP(viewBox: Rect, canvas: ISVGCanvas): Float {

            val scaleX = viewBox.width().toFloat() / canvas.getWidth().toFloat()
            val scaleY = viewBox.height().toFloat() / canvas.getHeight().toFloat()
            // Assuming that the SVG will retain its aspect ratio
            val factor = max(scaleX, scaleY)
            return this / factor

        }

        fun Float.convertXToVP(viewBox: Rect, canvas: ISVGCanvas): Float {
            return this.convertValueToVP(viewBox, canvas)
        }

        private fun Float.convertYToVP(viewBox: Rect, canvas: ISVGCanvas): Float {
            return this.convertValueToVP(viewBox, canvas)
        }

        /**
         * Walks the string as name(params) groups separated by spaces; e.g. "translate(10 20)
         * scale(2)" finds '(' at 9, name translate and ')' at 15, then skips the space so scale
         * starts at 17. An unknown name returns an error at once, while a missing bracket or a bad
         * parameter count throws, which getTransformMatrix turns into a message.
         */
        private fun parseFunctions(transform: String): Pair<List<Transform>?, String?> {
            val transforms = mutableListOf<Transform>()
            var i = 0
            while (i < transform.length){
                val startBracket  = transform.indexOf("(", i)
                val functionName = transform.substring(i,startBracket)
                val endBracket = transform.indexOf(")", startBracket+1)
                val functionParams = transform.substring(startBracket+1, endBracket)
                when(functionName){
                    "matrix" -> {
                        transforms.add(MatrixTransform(functionParams))
                    }
                    "translate" -> {
                        transforms.add(TranslateTransform(functionParams))
                    }
                    "rotate" -> {
                        transforms.add(RotateTransform(functionParams))
                    }
                    "scale" -> {
                        transforms.add(ScaleTransform(functionParams))
                    }
                    else -> {
                        return Pair(null, "Invalid transform function $functionName")

                    }

                }

                i = endBracket + 1
                while (i < transform.length && transform[i] == ' ') {i += 1}
            }
            return Pair(transforms, null)
        }

        fun getTransformMatrix(transformStr: String?, canvas: ISVGCanvas, viewBox: Rect): Pair<Matrix?, String?> {
            var matrix = Matrix()

            if(transformStr != null) {
                try {
                    val parsedTransforms = parseFunctions(transformStr)
                    if (parsedTransforms.second != null) {
                        return Pair(null, parsedTransforms.second)
                    }
                    if (parsedTransforms.first == null) {
                        return Pair(null, "Failed to parse transforms")
                    }
                    // Each transform pre-concatenates, so the last one listed acts first on a
                    // point, matching SVG's right-to-left order.
                    for (transform in parsedTransforms.first!!) {
                        val attemptedTransform = transform.transform(matrix)
                        if (attemptedTransform.second != null){
                            return Pair(null, attemptedTransform.second)
                        }
                        if(attemptedTransform.first == null){
                            return Pair(null, "Failed to perform transform")
                        }
                        matrix = attemptedTransform.first!!
                    }
                }catch (e: Exception){
                    return Pair(null, e.message.toString())
                }
            }

            // The post-scale runs after all listed transforms and also when transformStr is null,
            // so every returned matrix includes the viewBox-to-canvas fit.
            matrix.postScale(1f.convertXToVP(viewBox, canvas), 1f.convertYToVP(viewBox, canvas)) // Scale the bit map
           return Pair(matrix, null)

        }
    }
}
