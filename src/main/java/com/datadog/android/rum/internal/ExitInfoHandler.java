package com.datadog.android.rum.internal;

import android.app.ApplicationExitInfo;

import com.datadog.android.api.storage.DataStorage;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Handles application exit info on Android 11+.
 */
public interface ExitInfoHandler {
    /**
     * Handles exit info when needed.
     * @param exitInfo the application exit info
     * @param json a JSON object passed with the exit info
     * @param dataStorage storage interface.
     */
    void handleExitInfo(ApplicationExitInfo exitInfo, JsonObject json, DataStorage dataStorage);

    /**
     * Persist metadata.
     * @param metadata map metadata
     * @param dataStorage storage interface.
     */
    void persistMetadata( Map metadata, DataStorage dataStorage);
}
