/*
 * Base for SVG transform functions, each returning the updated matrix or an error message.
 */
package com.brivitra.patientengagement.svgrasterizer.transforms

import android.graphics.Matrix

abstract class Transform() {
    abstract fun transform(matrix: Matrix): Pair<Matrix?, String?>

}
