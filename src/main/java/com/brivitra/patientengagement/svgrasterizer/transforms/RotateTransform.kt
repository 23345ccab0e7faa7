/*
 * Implements rotate(angle) or rotate(angle x y), pre-rotating a running matrix by the angle in
 * degrees, about the point (x, y) when both are given.
 */
package com.brivitra.patientengagement.svgrasterizer.transforms

import android.graphics.Matrix

class RotateTransform(parameters: String): Transform() {
    var angle: Float? = null
    var x: Float? = null
    var y: Float? = null

    init {
        val parametersList = parameters.split(" ")
        // Any other token count throws; an unparsable angle stays null and is reported by
        // transform.
        if (parametersList.size == 1){
            angle = parametersList[0].toFloatOrNull()
        }
        else if (parametersList.size == 3){
            angle = parametersList[0].toFloatOrNull()
            x = parametersList[1].toFloatOrNull()
            y = parametersList[2].toFloatOrNull()
        }
        else{
            throw Exception("Invalid Rotation Parameters")
        }
    }

    override fun transform(matrix: Matrix): Pair<Matrix?, String?> {
        if (angle == null){
            return Pair(null, "Invalid parameters for Rotation")
        }
        val xVal = x
        val yVal = y
        // If either centre coordinate failed to parse, rotation uses the origin, e.g. rotate(90 a
        // 5) turns about (0, 0).
        if (xVal != null && yVal != null){
            matrix.preRotate(angle!!, xVal, yVal)
        }
        else{
            matrix.preRotate(angle!!)
        }
        return Pair(matrix, null)
    }
}
