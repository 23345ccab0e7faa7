package com.bradavel.analytics

import com.bradavel.analytics.types.AnalyticProfile

/**
 * A change to the analytics profile, made with the profile as receiver.
 */
typealias ProfileUpdater = AnalyticProfile.() -> Unit
