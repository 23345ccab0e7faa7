package com.bradavel.praia_sdk_android.flutter.models

/**
 * Configuration the dashboard's Flutter module is given (named Configuration on the Flutter side).
 */
class PraiaConfiguration
