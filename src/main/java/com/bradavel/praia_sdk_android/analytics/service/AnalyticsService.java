package com.bradavel.praia_sdk_android.analytics.service;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface AnalyticsService {
}
