/*
 * Exposes phone-character stripping as a String extension in the facade class PhoneValidatorKt.
 */
@file:JvmName("PhoneValidatorKt")

package org.elroro.util

@InternalElroRoSDK
fun String.removeSpecialPhoneCharacters() = PhoneValidator.removeSpecialCharacters(this)
