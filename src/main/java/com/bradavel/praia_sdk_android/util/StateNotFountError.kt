/*
 * Defines a Throwable subclass with no message or cause, so only its type identifies it.
 */
package com.bradavel.praia_sdk_android.util

class StateNotFountError : Throwable()
