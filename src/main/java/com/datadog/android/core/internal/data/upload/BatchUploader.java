package com.datadog.android.core.internal.data.upload;

import com.datadog.android.api.context.DatadogContext;
import com.datadog.android.core.internal.persistence.BatchConfirmation;

import java.util.List;

/**
 * Entity responsible for uploading data batches.
 */
public interface BatchUploader {
    /**
     * Uploads a batch of data.
     *
     * @param context The Datadog context.
     * @param data     The batch data to upload.
     * @param token    Additional bytes sent along with the batch.
     * @param confirmation Confirmation on what to do with the batch after it is uploaded.
     * @return The status of the upload.
     */
    UploadStatus upload( DatadogContext context,  List data,  byte[] token,  BatchConfirmation confirmation);
}
