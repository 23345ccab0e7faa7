package com.datadog.android.core.internal.persistence;

import com.datadog.android.api.context.DatadogContext;
import com.datadog.android.core.internal.metrics.BatchMetrics;

import kotlin.jvm.functions.Function1;

/**
 * Strategy for dealing with persistence.
 */
public interface PersistenceStrategy {
    /**
     * Returns the writer of this strategy.
     * @return event writer
     */
    EventWriter getWriter();

    /**
     * Reads the next batch.
     * @param datadogContext datadog context
     * @param force boolean flag passed with the read
     * @param callback callback receiving the read result
     */
    void readNextBatch(DatadogContext datadogContext, boolean force, Function1 callback);

    /**
     * Writes a batch.
     *
     * @param batchResult The batch confirmation.
     * @param batchMetaResult The batch metrics.
     * @param forceNewBatch A boolean flag passed with the write.
     */
    void writeBatch( BatchConfirmation batchResult,  BatchMetrics batchMetaResult, boolean forceNewBatch);
}
