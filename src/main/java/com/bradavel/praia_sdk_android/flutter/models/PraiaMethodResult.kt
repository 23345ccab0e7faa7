package com.bradavel.praia_sdk_android.flutter.models

/**
 * The result of a method call: either a value or an error.
 *
 * @param ReturnType
 * @param Failure
 */
sealed class PraiaMethodResult<out ReturnType, out Failure: Throwable> {

    /**
     * With Failure as Nothing, covariance lets a Success stand for any result type.
     */
    data class Success<out R>(val value: R): PraiaMethodResult<R, Nothing>()

    /**
     * With ReturnType as Nothing, a Failure fits any expected return type.
     */
    data class Failure<out E: Throwable>(val error: E): PraiaMethodResult<Nothing, E>()

}
