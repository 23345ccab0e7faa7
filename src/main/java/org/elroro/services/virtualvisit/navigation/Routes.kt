/*
 * Lists the fixed set of navigation destinations, each carrying its route path string.
 */
package org.elroro.services.virtualvisit.navigation

sealed class Routes(val path: String) {

    data object Chat : Routes("chat")

    data object ErrorState : Routes("error")

    /**
     * Only this path has a placeholder, visitUiState, which navigation must fill as an argument.
     */
    data object WaitingRoom : Routes("waitingRoom/{visitUiState}")

    data object OfflineWaitingRoom : Routes("offlineWaitingRoom")

    data object VideoCall : Routes("videoCall")

    data object CancelVisit : Routes("cancelVirtualVisit")

    data object PostVisitSurvey : Routes("postVisitSurvey")

    data object PhoneVisit : Routes("phoneVisit")
}
