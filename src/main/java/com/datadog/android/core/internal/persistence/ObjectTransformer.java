package com.datadog.android.core.internal.persistence;

/**
 * An object transformer interface. Transforms an object of a certain type
 * into another one.
 * @param <T> type of object it can transform.
 */
public interface ObjectTransformer<T> {
    /**
     * Transforms an object.
     * @param object to be transformed.
     * @return the transformed object.
     */
    T transform(T object);
}
