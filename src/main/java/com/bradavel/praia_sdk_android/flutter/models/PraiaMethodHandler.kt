package com.bradavel.praia_sdk_android.flutter.models

/**
 * A named method handler.
 *
 * @property name
 * @property method
 */
data class PraiaMethodHandler(
    val name: String,
    val method: (Any?, Any?) -> Any?
)
