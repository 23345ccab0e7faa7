// Stand-in for the Epic MyChart SDK (core extensions): string checks.
package com.brivitra.patientengagement.core.extensions

fun String.isHexString(): Boolean = isNotEmpty() && all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }
