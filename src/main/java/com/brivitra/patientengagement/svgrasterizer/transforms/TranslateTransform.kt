/*
 * Implements translate(x) or translate(x y) by pre-translating a running matrix; a missing or
 * unparsable y counts as 0, so translate(5) moves by (5, 0).
 */
package com.brivitra.patientengagement.svgrasterizer.transforms

import android.graphics.Matrix

class TranslateTransform(parameters: String): Transform() {
    var x: Float? = null
    var y: Float? = null

    init {
        // One or two space-separated tokens are accepted and anything else throws; an unparsable x
        // is reported by transform.
        val parametersList = parameters.split(" ")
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
            return Pair(null, "Invalid parameters for Translate")
        }
        val yVal = y ?: 0f
        matrix.preTranslate(x!!, yVal)
        return Pair(matrix, null)
    }
}
