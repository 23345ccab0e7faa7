package org.elroro.logs

/**
 * The SDK's log: each entry names the object it comes from.
 */
interface Logger {
    fun d(origin: Any, message: String, vararg args: Any?)
    fun e(origin: Any, message: String, vararg args: Any?)
    fun i(origin: Any, message: String, vararg args: Any?)
    fun v(origin: Any, message: String, vararg args: Any?)
    fun w(origin: Any, message: String, vararg args: Any?)
    fun wtf(origin: Any, message: String, vararg args: Any?)
    fun e(origin: Any, throwable: Throwable)
    fun w(origin: Any, throwable: Throwable)
    fun wtf(origin: Any, throwable: Throwable)
}
