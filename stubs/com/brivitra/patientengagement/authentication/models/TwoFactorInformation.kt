// Stand-in for the Epic MyChart SDK (authentication): where the server sent the two-factor code.
package com.brivitra.patientengagement.authentication.models

import java.io.Serializable

class TwoFactorInformation(val destination: String) : Serializable
