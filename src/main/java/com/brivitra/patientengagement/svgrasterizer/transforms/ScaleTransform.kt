/*
 * Implements scale(x) or scale(x y) by pre-scaling a running matrix; one value scales both axes,
 * so scale(2) equals scale(2 2).
 */
package com.brivitra.patientengagement.svgrasterizer.transforms

import android.graphics.Matrix

class ScaleTransform(parameters: String): Transform() {
    var x: Float? = null
    var y: Float? = null

    init {
        val parametersList = parameters.split(" ")
        // One or two tokens are accepted and anything else throws; unparsable numbers stay null,
        // and a null y falls back to uniform scaling.
        if (parametersList.size == 1){
            x = parametersList[0].toFloatOrNull()
        }
        else if (parametersList.size == 2){
            x = parametersList[0].toFloatOrNull()
            y = parametersList[1].toFloatOrNull()
        }
        else{
            throw Exception("Invalid Translate Parameters")
        }
    }

    override fun transform(matrix: Matrix): Pair<Matrix?, String?> {
        if (x == null){
            return Pair(null, "Invalid parameters for Scale")
        }
        val yVal = y
        if (yVal == null){
            matrix.preScale(x!!, x!!) // If unspecified, assume equal value for x and y
        }
        else {
            matrix.preScale(x!!, yVal)
        }
        return Pair(matrix, null)
    }
}
