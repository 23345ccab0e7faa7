// Stand-in for the Epic MyChart SDK (core deep links): values handed along with a deep link.
package com.brivitra.patientengagement.core.deeplink

enum class DeepLinkParam { AlertProvider, OrgId }
