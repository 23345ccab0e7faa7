// Stand-in for the Epic MyChart SDK (authentication): the workflow a two-factor step belongs to.
package com.brivitra.patientengagement.authentication.enums

enum class TwoFactorWorkflow { LOGIN, ENROLLMENT }
