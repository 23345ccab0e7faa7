/*
 * Pairs a fixed analytics key with a per-instance, insertion-ordered data map that starts empty
 * and stays empty unless a caller fills it. The two AnalyticData getters hand back these exact
 * field references, not copies.
 */
package com.bradavel.praia_sdk_android.analytics.events;

import com.bradavel.analytics.AnalyticData;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RetailVisitConfirmedData implements AnalyticData {
    public final String key = "Retail Visit - Visit Confirmed - Back to Homepage";
    public final Map<String, Object> dataMap = new LinkedHashMap<String, Object>();

    public RetailVisitConfirmedData() {
    }

    @Override // com.bradavel.praia_sdk_android.analytics.events.AnalyticData
    public Map<String, Object> getDataMap() {
        // Returns the live map, so entries a caller adds here show up in later calls on the same
        // instance.
        return this.dataMap;
    }

    @Override // com.bradavel.praia_sdk_android.analytics.events.AnalyticData
    public String getKey() {
        return this.key;
    }
}
