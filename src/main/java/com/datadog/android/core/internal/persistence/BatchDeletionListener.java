package com.datadog.android.core.internal.persistence;

/**
 * Listens to batch deletions and can react to them.
 */
public interface BatchDeletionListener {
    /**
     * Notify on batch deletion.
     * @param key key of the deleted batch
     */
    public void onBatchDeleted(long key);
}
