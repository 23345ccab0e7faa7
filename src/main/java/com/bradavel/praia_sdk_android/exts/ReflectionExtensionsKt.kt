package com.bradavel.praia_sdk_android.exts

import android.app.Service
import java.lang.reflect.Field

/**
 * Given a class and a name for the field, return the field out of the class heirarchy.
 */
fun Class<*>.getDeclaredFieldInHierarchy(name: String): Field? {
    var clazz: Class<*>? = this
    while (clazz != null) {
        try {
            // getDeclaredField sees only fields declared on this exact class, including private
            // ones, so inherited fields need the superclass walk.
            return clazz.getDeclaredField(name)
        } catch (e: Throwable) {
            // Continue up in the heirarchy
        }
        clazz = clazz.superclass
    }
    // No class up the chain declares the name.
    return null
}

/**
 * Sets a field on a given object
 */
fun Any.setField(name: String, value: Any): Boolean {
    val f = javaClass.getDeclaredFieldInHierarchy(name)
    if (f != null) {
        try {
            // Needed for private fields; any failure here, including a wrong value type, returns
            // false instead of throwing.
            f.isAccessible = true
            f[this] = value
        } catch (e: Throwable) {
            return false
        }
        return true
    }
    return false
}

/**
 * Sets the base context (mBase) of this Service
 */
fun Service.setBaseContext(context: Service) {
    setField("mBase", context)
}
