// Stand-in for the Epic MyChart SDK (authentication): the login card's modes. The Epic ID container shows one of
// its three forms (one field, Epic ID, local account).
package com.brivitra.patientengagement.authentication.login.models

sealed class LoginMode {
    object UsernamePassword : LoginMode()
    object Secondary : LoginMode()
    object HideAll : LoginMode()
    sealed class EpicIDContainer : LoginMode()
    object OneField : EpicIDContainer()
    object EpicID : EpicIDContainer()
    object Local : EpicIDContainer()
}
