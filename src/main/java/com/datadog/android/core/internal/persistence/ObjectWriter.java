package com.datadog.android.core.internal.persistence;

/**
 * A writer interface.
 * @param <T> type of object it can write.
 */
public interface ObjectWriter<T> {
    /**
     * Write the object.
     * @param obj to be written.
     */
    void write(T obj);
}
