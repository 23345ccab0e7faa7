// Stand-in for the Epic MyChart SDK (core deep links): how a deep link is to be run.
package com.brivitra.patientengagement.core.deeplink

enum class DeepLinkOption { AwaitSecurity, ExternalDeepLink, ShowAlertForMismatchedOrg, SuppressH2GUnsupportedAlert, SwitchPersonContext }
