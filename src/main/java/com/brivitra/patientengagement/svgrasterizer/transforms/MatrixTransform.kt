/*
 * Implements the SVG matrix(a b c d e f) transform by parsing six numbers and pre-concatenating
 * them onto a running matrix.
 */
package com.brivitra.patientengagement.svgrasterizer.transforms

import android.graphics.Matrix

class MatrixTransform(parameters: String): Transform() {
    var a: Float? = null
    var b: Float? = null
    var c: Float? = null
    var d: Float? = null
    var e: Float? = null
    var f: Float? = null
    init {
        // Exactly six space-separated tokens are required; a trailing comma on each token is
        // stripped, and a token that still isn't a number becomes null and is reported later by
        // transform.
        val matrixList = parameters.split(" ")
        if (matrixList.size != 6){
            throw Exception("Invalid Matrix Parameters")
        }
        a = trimTrailingComma(matrixList[0]).toFloatOrNull()
        b = trimTrailingComma(matrixList[1]).toFloatOrNull()
        c = trimTrailingComma(matrixList[2]).toFloatOrNull()
        d = trimTrailingComma(matrixList[3]).toFloatOrNull()
        e = trimTrailingComma(matrixList[4]).toFloatOrNull()
        f = trimTrailingComma(matrixList[5]).toFloatOrNull()
    }
    private fun trimTrailingComma(stringToTrim: String): String {
        return stringToTrim.trimEnd { it == ',' }
    }
    override fun transform(matrix: Matrix): Pair<Matrix?, String?> {
        if (a == null || b == null || c == null || d == null || e == null || f == null){
            return Pair(null, "Invalid parameters for Matrix")
        }
        val transformMatrix = Matrix()
        // Android stores the nine values row by row, so this builds the rows [a c e], [b d f], [0
        // 0 1].
        transformMatrix.setValues(floatArrayOf(a!!, c!!, e!!, b!!, d!!, f!!, 0f, 0f, 1f))
        matrix.preConcat(transformMatrix)
        return Pair(matrix, null)
    }
}
