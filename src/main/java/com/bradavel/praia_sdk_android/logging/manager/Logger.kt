/*
 * Declares a logging contract of info, logThrowable and overloads of logInfo, logError, logDebug
 * and logWarn, each overload taking a required category and a map with only String values.
 * LogManager in this document does not implement it, and its own methods accept Any? attribute
 * values.
 */
package com.bradavel.praia_sdk_android.logging.manager

interface Logger {
    /**
     * The args are passed alongside the message; how the two combine is left to the implementing
     * class.
     */
    fun info(message: String, vararg args: Any?)
    fun logThrowable(throwable: Throwable?, message: String)


    /**
     * logCategory has no default and comes after a defaulted parameter, so calls that leave out
     * attributeMap must name it.
     */
    fun logInfo(
        message: String,
        attributeMap: Map<String, String> = emptyMap(),
        logCategory: String
    )

    fun logError(
        message: String,
        attributeMap: Map<String, String> = emptyMap(),
        logCategory: String
    )


    fun logDebug(
        message: String,
        attributeMap: Map<String, String> = emptyMap(),
        logCategory: String
    )


    fun logWarn(
        message: String,
        attributeMap: Map<String, String> = emptyMap(),
        logCategory: String
    )

    /**
     * These throwable-first variants follow the same argument order as LogManager.logError.
     */
    fun logError(
        throwable: Throwable?,
        message: String,
        attributeMap: Map<String, String> = emptyMap(),
        logCategory: String
    )

    fun logDebug(
        throwable: Throwable?,
        message: String,
        attributeMap: Map<String, String> = emptyMap(),
        logCategory: String
    )

    fun logWarn(
        throwable: Throwable?,
        message: String,
        attributeMap: Map<String, String> = emptyMap(),
        logCategory: String
    )

    fun logInfo(
        throwable: Throwable?,
        message: String,
        attributeMap: Map<String, String> = emptyMap(),
        logCategory: String
    )

    /**
     * In these message-first variants, throwable can be left out and then defaults to null.
     */
    fun logDebug(
        message: String,
        throwable: Throwable? = null,
        attributeMap: Map<String, String> = emptyMap(),
        logCategory: String
    )

    fun logError(
        message: String,
        throwable: Throwable? = null,
        attributeMap: Map<String, String> = emptyMap(),
        logCategory: String
    )

    fun logInfo(
        message: String,
        throwable: Throwable? = null,
        attributeMap: Map<String, String> = emptyMap(),
        logCategory: String
    )

    fun logWarn(
        message: String,
        throwable: Throwable? = null,
        attributeMap: Map<String, String> = emptyMap(),
        logCategory: String
    )
}
