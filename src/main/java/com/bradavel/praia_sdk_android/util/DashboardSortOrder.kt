package com.bradavel.praia_sdk_android.util

/**
 * Order of the dashboard's sections; the SDK's Koin holds one.
 */
class DashboardSortOrder
